/*
 * Looks up wrapped resource ids by raw int key.
 */
package io.channel.plugin.android.model.resource

import androidx.annotation.AnyRes

data class ResourceIds(
    private val resourceIds: Map<Int, ResourceId>
) {

    fun get(@AnyRes resId: Int): ResourceId? {
        return resourceIds[resId]
    }

    /**
     * Null when the key is absent or its entry is not a ColorResourceId.
     */
    fun getColorResourceId(@AnyRes resId: Int): ColorResourceId? {
        return resourceIds[resId] as? ColorResourceId
    }

    /**
     * Missing keys yield default.
     */
    @AnyRes
    fun getIntResourceId(@AnyRes resId: Int, @AnyRes default: Int): Int {
        return resourceIds[resId]?.resId ?: default
    }
}

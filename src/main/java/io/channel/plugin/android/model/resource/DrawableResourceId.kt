/*
 * Marks a resource id as a drawable; adds only a readable toString.
 */
package io.channel.plugin.android.model.resource

import androidx.annotation.DrawableRes

class DrawableResourceId(@DrawableRes resId: Int) : ResourceId(resId) {

    override fun toString(): String {
        return "DrawableResourceId($resId)"
    }
}

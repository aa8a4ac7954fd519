/*
 * Wraps a color resource id and resolves it to a color int on demand.
 */
package io.channel.plugin.android.model.resource

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

import com.dordavel.channel.plugin.android.util.ResUtils

class ColorResourceId(@ColorRes resId: Int) : ResourceId(resId) {
    /**
     * Resolved through ResUtils on every call, with the caller's context.
     */
    @ColorInt
    fun getColorInt(context: Context) = ResUtils.getColor(context, resId)

    override fun toString(): String {
        return "ColorResourceId($resId)"
    }
}

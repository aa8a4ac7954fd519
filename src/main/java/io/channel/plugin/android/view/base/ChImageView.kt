/*
 * Image view that takes its tint and background from inflation attributes and exposes tinting as a
 * ColorSpec; the Int background setter is final and error-deprecated.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.appsflyer.R
import com.google.errorprone.annotations.DoNotCall
import io.channel.plugin.android.model.color.ColorSpec

internal open class ChImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        attrs?.let {
            getThemedStateColorList(attrs, R.attr.tint)?.let { setTint(it) }
            overrideBackground(attrs = it)
        }
    }

    /**
     * Tints through an SRC_IN color filter. Null clears only that filter, not an image tint list
     * that the private overload applied from XML.
     */
    fun setTint(spec: ColorSpec?) {
        if (spec == null) {
            super.setColorFilter(null)
        } else {
            super.setColorFilter(getThemedColor(spec), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Used for the attribute-driven tint: a state list keeps per-state colors, and null removes
     * any tint list.
     */
    private fun setTint(list: ColorStateList?) {
        if (list == null) {
            super.setImageTintList(null)
        } else {
            super.setImageTintList(list)
            super.setImageTintMode(PorterDuff.Mode.SRC_IN)
        }
    }

    @Deprecated(
        message = "Channel SDK should use `fun ChImageView.setTint(spec: ColorSpec)` instead.",
        level = DeprecationLevel.ERROR,
    )
    @DoNotCall
    final override fun setBackgroundColor(color: Int) = super.setBackgroundColor(color)
}

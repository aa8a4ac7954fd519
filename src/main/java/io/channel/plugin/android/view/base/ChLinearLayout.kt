/*
 * LinearLayout with the same theming rules as the other layout bases: attributes trigger
 * overrideBackground, and background colors enter only as ColorSpec converted by getThemedColor,
 * because the Int setter is final and error-deprecated.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.errorprone.annotations.DoNotCall
import io.channel.plugin.android.model.color.ColorSpec

internal open class ChLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        attrs?.let { overrideBackground(attrs = it) }
    }

    /**
     * The view keeps only the resolved Int, so the color does not follow later theme changes by
     * itself.
     */
    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(getThemedColor(colorSpec))
    }

    @Deprecated(
        message = "Channel SDK should use `fun ChLinearLayout.setBackgroundColor(colorSpec: ColorSpec)` instead.",
        level = DeprecationLevel.ERROR,
    )
    @DoNotCall
    final override fun setBackgroundColor(color: Int) = super.setBackgroundColor(color)
}

/*
 * RelativeLayout whose background is overridden through ChannelThemedView at construction and
 * whose background colors are set only as ColorSpec, resolved by getThemedColor; the Int setter is
 * final and error-deprecated.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.google.errorprone.annotations.DoNotCall
import io.channel.plugin.android.model.color.ColorSpec

internal open class ChRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        // attrs is passed as-is, so overrideBackground also receives null for views built in code.
        overrideBackground(attrs = attrs)
    }

    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(getThemedColor(colorSpec))
    }

    @Deprecated(
        message = "Channel SDK should use " +
            "`fun ChRelativeLayout.setBackgroundColor(colorSpec: ColorSpec)` instead.",
        level = DeprecationLevel.ERROR,
    )
    @DoNotCall
    final override fun setBackgroundColor(color: Int) = super.setBackgroundColor(color)
}

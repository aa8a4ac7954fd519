/*
 * ConstraintLayout that applies a themed background from its inflation attributes and takes
 * background colors only as ColorSpec, which getThemedColor resolves to an Int; the Int setter is
 * final and error-deprecated.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.errorprone.annotations.DoNotCall
import io.channel.plugin.android.model.color.ColorSpec

internal open class ChConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        // Skipped when the view is built in code without attributes, leaving the default
        // background.
        attrs?.let { overrideBackground(attrs = it) }
    }

    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(getThemedColor(colorSpec))
    }

    @Deprecated(
        message = "Channel SDK should use `fun ChConstraintLayout.setBackgroundColor(colorSpec: ColorSpec)` instead.",
        level = DeprecationLevel.ERROR,
    )
    @DoNotCall
    final override fun setBackgroundColor(color: Int) = super.setBackgroundColor(color)
}

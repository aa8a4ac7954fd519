/*
 * Edit text that themes its background, hint color, text color and compound-drawable tint from
 * inflation attributes, each only when the attribute resolves to a value. Text and hint colors are
 * set as ColorSpec and resolved through getThemedColor, and the Int text and background setters
 * are final and error-deprecated.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.appsflyer.R
import com.google.errorprone.annotations.DoNotCall
import io.channel.plugin.android.model.color.ColorSpec

internal open class ChEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
): AppCompatEditText(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        attrs?.let {
            overrideBackground(attrs = it)
            getThemedStateColorList(attrs, android.R.attr.textColorHint)?.let { setHintTextColor(it) }
            getThemedStateColorList(attrs, android.R.attr.textColor)?.let { setTextColor(it) }
            // Tints the compound drawables that the superclass constructor already loaded from
            // XML.
            getThemedColor(attrs, 2130969191)?.let { setDrawableTint(it) }
        }
    }

    fun setTextColor(textColor: ColorSpec) = super.setTextColor(getThemedColor(textColor))

    @Deprecated(
        message = "Channel SDK should use `fun ChEditText.setTextColor(colorSpec: ColorSpec)` instead.",
        level = DeprecationLevel.ERROR,
    )
    @DoNotCall
    final override fun setTextColor(color: Int) = super.setTextColor(color)

    @Deprecated(
        message = "Channel SDK should use " +
            "`fun ChEditText.setBackgroundColor(colorSpec: ColorSpec)` instead.",
        level = DeprecationLevel.ERROR,
    )
    @DoNotCall
    final override fun setBackgroundColor(color: Int) = super.setBackgroundColor(color)

    /**
     * Applies an SRC_IN filter, which keeps each drawable's shape and alpha but replaces its
     * color, to the start, top, end and bottom slots. Empty slots are skipped, and drawables set
     * after this call are not tinted.
     */
    fun setDrawableTint(drawableTintColor: ColorSpec) {
        val drawables = compoundDrawablesRelative
        drawables.forEach { drawable ->
            drawable?.let {
                it.colorFilter = PorterDuffColorFilter(
                    getThemedColor(drawableTintColor),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    fun setHintTextColor(hintTextColor: ColorSpec) {
        super.setHintTextColor(getThemedColor(hintTextColor))
    }
}

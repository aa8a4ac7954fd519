/*
 * Card view whose colors are resolved through ChannelThemedView rather than passed as raw ints.
 * When it is built with attributes, it swaps in a themed foreground and card background. The
 * ColorSpec setters resolve a themed Int and hand it to CardView's setters, while the Int setters
 * are final and error-deprecated so SDK code cannot skip theming.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.google.errorprone.annotations.DoNotCall
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.DrawableResourceId
import io.channel.plugin.android.model.resource.ResourceId

internal open class ChCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        // Runs after CardView's constructor, so the themed values overwrite what CardView already
        // read from the same attributes.
        overrideColors(attrs)
    }

    fun setBackgroundColor(colorSpec: ColorSpec) = super.setBackgroundColor(getThemedColor(colorSpec))

    fun setCardBackgroundColor(colorSpec: ColorSpec) = super.setCardBackgroundColor(getThemedColor(colorSpec))

    @Deprecated(
        message = "Channel SDK should use `fun ChCardView.setCardBackgroundColor(colorSpec: ColorSpec)` instead.",
        level = DeprecationLevel.ERROR,
    )
    @DoNotCall
    final override fun setBackgroundColor(color: Int) = super.setBackgroundColor(color)

    @Deprecated(
        message = "Channel SDK should use `fun ChCardView.setBackgroundColor(colorSpec: ColorSpec)` instead.",
        level = DeprecationLevel.ERROR,
    )
    @DoNotCall
    final override fun setCardBackgroundColor(color: Int) = super.setCardBackgroundColor(color)

    private fun overrideColors(attrs: AttributeSet?) {
        attrs ?: return

        setForeground(getThemedResourceIdFrom(attrs, android.R.attr.foreground))

        // The background is replaced whenever attributes are present, falling back to
        // ColorSpec.TRANSPARENT when the attribute resolves to nothing.
        setCardBackgroundColor(
            getThemedColor(attrs, 2130968751) ?: ColorSpec.TRANSPARENT
        )
    }

    private fun setForeground(id: ResourceId?) {
        // Other ResourceId kinds and null leave the foreground that CardView set from XML
        // untouched.
        if (id is DrawableResourceId) {
            super.setForeground(getThemedDrawable(id.resId))
        }
    }
}

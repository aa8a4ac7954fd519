/*
 * Tab layout whose selected-tab indicator color is themed: both the attribute read at construction
 * and the ColorSpec setter resolve through getThemedColor before reaching TabLayout.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import io.channel.plugin.android.model.color.ColorSpec

internal class ChTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): TabLayout(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        attrs?.let {
            // Runs after TabLayout's constructor, so the themed color replaces any indicator color
            // it read from XML.
            getThemedColor(attrs, 2130969987)?.let { setSelectedTabIndicatorColor(it) }
        }
    }

    fun setSelectedTabIndicatorColor(colorSpec: ColorSpec) {
        super.setSelectedTabIndicatorColor(getThemedColor(colorSpec))
    }

    @Deprecated(
        message = "Channel SDK should use " +
            "`fun ChTabLayout.setSelectedTabIndicatorColor(colorSpec: ColorSpec)` instead.",
        level = DeprecationLevel.ERROR,
    )
    override fun setSelectedTabIndicatorColor(color: Int) = super.setSelectedTabIndicatorColor(color)
}

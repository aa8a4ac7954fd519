/*
 * One navigation tab: an icon, a translated label, an unread dot and an alert count badge.
 * setSelectedIconColor builds a single colour list and applies it to both icon tint and label, so
 * both follow the tab's pressed and selected states together. showBadge chooses between the two
 * badges so that at most one shows, and the alert count wins. The top-level factory fills in icon
 * and label from a screen type.
 */
package io.channel.plugin.android.feature.lounge.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewLoungeNavigationTabItemBinding
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.text.TextSpec

internal class LoungeNavigationTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewLoungeNavigationTabItemBinding>(context, attrs, defStyleAttr) {
    override fun initBinding(): ChViewLoungeNavigationTabItemBinding {
        return ChViewLoungeNavigationTabItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setSelectedIconColor(selectedIconColor: ColorSpec) {
        // States are matched in order and the first match wins, so a pressed tab shows the
        // selected colour even while unselected.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_selected)
        )

        // Each colour pairs with the state at the same index: pressed and selected use the given
        // colour, and unselected uses the dark text colour.
        val colors = intArrayOf(
            this.getThemedColor(selectedIconColor),
            this.getThemedColor(ColorSpec.Semantic(R.color.ch_txt_black_dark)),
            this.getThemedColor(selectedIconColor)
        )

        val colorStates = ColorStateList(states, colors)

        binding.chImageTabItem.imageTintList = colorStates
        binding.chTextTabItem.setTextColor(colorStates)
    }

    fun setTabContent(@DrawableRes iconRes: Int, descriptionKey: String) {
        binding.chImageTabItem.setImageResource(iconRes)
        // The label is set through a translation key rather than literal text.
        binding.chTextTabItem.setTextSpec(TextSpec.Translate(descriptionKey))
    }

    fun showBadge(alertCount: Int, unreadCount: Int) {
        binding.chImageUnread.apply {
            // The dot shows only when there are no alerts and there are unread items. For example,
            // alerts 0 and unread 3 shows the dot; alerts 2 and unread 3 hides it and shows the
            // count instead.
            if (alertCount > 0 || unreadCount <= 0) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
        binding.chTextAlert.apply {
            if (alertCount > 0) {
                visibility = View.VISIBLE
                text = Utils.getCount(alertCount, true)
            } else {
                visibility = View.GONE
            }
        }
    }
}

// Creates a tab item view showing the icon and description of the given screen type.
internal fun LoungeNavigationTabItemView(context: Context, screenType: LoungeScreenType): LoungeNavigationTabItemView {
    // With only a context, this resolves to the class constructor with default arguments, not back
    // to this function.
    return LoungeNavigationTabItemView(context).apply {
        setTabContent(screenType.iconDrawableRes, screenType.descriptionTranslationKey)
    }
}

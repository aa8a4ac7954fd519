/*
 * Supplies one page per screen type, building a new screen view for a position when the pager asks
 * and removing it when the pager discards it. The view itself is the key object the pager tracks,
 * so isViewFromObject compares the view with that key. Every screen gets the same activity
 * delegate. The page count is the size of the list given at construction.
 */
package io.channel.plugin.android.feature.lounge.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.chats.ChatsScreenView
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenView
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView

internal class LoungeScreenPagerAdapter(
    private val screenTypes: List<LoungeScreenType>,
    private val loungeActivityDelegate: LoungeActivityDelegate,
) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the view itself, so a page matches only its own view.
        return view.equals(`object`)
    }

    override fun getCount(): Int {
        return screenTypes.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Keys that are not views have nothing to remove and are skipped.
        if (`object` !is View) return
        container.removeView(`object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Out-of-range positions throw here.
        val screenType = screenTypes[position]
        val context = container.context

        // Because this when is used as a value with no else branch, each screen type needs its own
        // case.
        val view: TabScreenView = when (screenType) {
            LoungeScreenType.Home -> HomeScreenView(context, loungeActivityDelegate)
            LoungeScreenType.Chats -> ChatsScreenView(context, loungeActivityDelegate)
            LoungeScreenType.Settings -> SettingsScreenView(context, loungeActivityDelegate)
        }

        // The page must be added to the container to be shown, and returning it makes it the key
        // for isViewFromObject and destroyItem.
        container.addView(view)
        return view
    }
}

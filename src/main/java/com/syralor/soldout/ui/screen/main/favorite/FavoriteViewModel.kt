/*
 * Builds the fixed list of three favorite tabs, each a key paired with a title from string
 * resources, then signals tabsUpdated so observers can rebuild their tabs.
 */
package com.syralor.soldout.ui.screen.main.favorite

import android.app.Application
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.favorite.base.tabdata.FavoriteTabItem

class FavoriteViewModel(application: Application) : BaseViewModel(application) {
    val tabItems: ArrayList<FavoriteTabItem> = ArrayList()
    val tabsUpdated = SingleLiveEvent<Unit>()

    init { tabItems.clear() }

    fun loadTabs() {
        // Cleared first so a repeated loadTabs call replaces the three tabs rather than appending
        // duplicates.
        tabItems.clear()
        val context = appContext
        tabItems.add(
            FavoriteTabItem(
                "trade",
                context.getString(R.string.favorite_tab_shop)
            )
        )
        tabItems.add(
            FavoriteTabItem(
                "preowned",
                context.getString(R.string.favorite_tab_trade)
            )
        )
        tabItems.add(
            FavoriteTabItem(
                "recently_viewed",
                context.getString(R.string.favorite_tab_recently_viewed)
            )
        )
        tabsUpdated.value = Unit
    }
}

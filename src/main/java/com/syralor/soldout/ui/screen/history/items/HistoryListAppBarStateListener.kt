/*
 * Maps app bar state changes onto the list view model's scroll state. The direction is always
 * reported as none; only whether the list counts as scrolled to its end varies.
 */
package com.syralor.soldout.ui.screen.history.items

import com.syralor.soldout.ui.base.AppBarState
import com.syralor.soldout.utils.ListScrollStatus

class HistoryListAppBarStateListener(
    private val fragment: HistoryListFragment,
) : (AppBarState) -> Unit {
    override fun invoke(appBarState: AppBarState) {
        val scrollStatus = ListScrollStatus.NONE
        // Branches on ordinal, so reordering AppBarState's constants changes this mapping; other
        // ordinals leave the scroll state alone.
        when (appBarState.ordinal) {
            1 -> {
                getListViewModel(fragment).updateScrollState(
                    scrollStatus,
                    isEndScrolled = true,
                )
            }
            2, 5 -> {
                getListViewModel(fragment).updateScrollState(
                    scrollStatus,
                    isEndScrolled = false,
                )
            }
        }
    }

}

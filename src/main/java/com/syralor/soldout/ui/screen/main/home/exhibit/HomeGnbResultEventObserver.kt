/*
 * Applies a finished load to the list: it copies the shared scroll-request flag into the ranking
 * row, stops the spinner, may scroll to the first row and show the tabs, submits a copy of the
 * rows, and marks this category's tab initialized so onResume skips loading it again.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.ui.screen.main.home.base.data.HomeCode
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter

internal class HomeGnbResultEventObserver(
    private val fragment: HomeGnbExhibitFragment
) : Function1<Pair<Int?, Boolean>, Unit> {
    override fun invoke(pair: Pair<Int?, Boolean>) {
        (fragment.viewModel.itemsLive.value?.find {
            it.type == HomeCode.RANKING
        } as? HomeRankingData)?.isRankingTabExisted = fragment.exhibitViewModel.isScrollRequested
        with(fragment) {
            binding.refreshLayout.isRefreshing = false
            // Scrolls only when pair.first is 0, and never during a RESTORE refresh.
            if (refreshType != HomeGnbExhibitFragment.RefreshType.RESTORE &&
                pair.first == 0
            ) {
                scrollToFirstTab()
            }
            // This fragment calls requestList with false, and page loads post false, so its own
            // loads never show the tabs here.
            if (pair.second) {
                showTabs()
            }
            (binding.itemList.adapter as? HomeGnbExhibitAdapter?)?.submitList(
                viewModel.itemsLive.value?.toList(),
                FragmentStepRunnable(this, 1)
            )
            // Mark the tab of the current category as initialized
            exhibitViewModel.tabList.value?.firstOrNull {
                it.tabId == viewModel.categoryIdLive.value
            }?.isInitialized = true
        }
    }
}

/*
 * Refreshes the screen after a tab's list data arrives. It stops the shimmer, re-enables category
 * checks, feeds the tab titles to the top banner list and the default items to the sub filter
 * list, and clears that tab's refreshDelayed flag. Both submitList calls also receive a
 * PreownedListTask.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.view.View
import com.syralor.soldout.ui.screen.main.category.preownedlist.adapter.PreownedTopBannerListAdapter
import com.syralor.soldout.utils.scrollToTop

internal class ListUpdateObserver(
    private val fragment: PreownedListFragment,
) : (Int) -> Unit {
    override fun invoke(tabCategoryId: Int) {
        fragment.stopShimmer(false)
        fragment.sharedViewModel.isCategoryCheckEnabled = true
        fragment.viewDataBinding.includePreownedBanner.rvPreownedTopBanner.apply {
            (this.adapter as? PreownedTopBannerListAdapter)?.submitList(
                fragment.sharedViewModel.tabTitles.value?.toMutableList(),
                PreownedListTask(fragment, 2),
            )
        }
        // The banner container is hidden when the tab titles are null or empty.
        fragment.viewDataBinding.includePreownedBanner.clPreownedTopBannerListContainer.visibility =
            if (fragment.sharedViewModel.tabTitles.value.isNullOrEmpty()) View.GONE else View.VISIBLE

        val currentTabData = fragment.sharedViewModel.findTabData(tabCategoryId)
        currentTabData.refreshDelayed = false
        // On the initial load, the sub filter is hidden and its filter list is scrolled back to
        // the top.
        if (fragment.sharedViewModel.isInitialLoad) {
            fragment.setSubFilterVisible(false)
            fragment.viewDataBinding.includeSearchFilter.searchFilter.filterList.scrollToTop(15)
        }
        // Without a sub filter adapter the pending selection flags are cleared right away
        fragment.preownedSubFilterAdapter?.submitList(
            fragment.sharedViewModel.defaultItems?.toMutableList(),
            PreownedListTask(fragment, 1),
        ) ?: run {
            fragment.sharedViewModel.isInitialLoad = false
            fragment.sharedViewModel.hasDefaultSelection = false
        }
    }
}

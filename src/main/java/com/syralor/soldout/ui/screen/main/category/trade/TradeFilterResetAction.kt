/*
 * Resets every default item and main filter to unselected and reapplies the filter state without
 * scrolling. It then scrolls the chip list back and rebuilds the shared filterResult twice, with
 * tabs marked for delayed refresh between the two builds.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.utils.scrollToTop

/** 필터 초기화 액션. */
internal class TradeFilterResetAction(private val fragment: TradeFragment) : () -> Unit {
    override fun invoke() {
        fragment.sharedViewModel.defaultSelectedItems?.forEach { item -> item.isSelected = false }
        fragment.sharedViewModel.mainFilters?.forEach { filter -> filter.isFiltered = false }
        fragment.applyFilterState(null, scrollToTop = false)

        val rvSearchResultFilter = fragment.viewDataBinding.filterLayout.searchFilter.filterList
        rvSearchResultFilter.scrollToTop(15)

        fragment.sharedViewModel.apply {
            filterResult.apply {
                // The cleared selections flow from subFilter into defaultSelectedItems and back.
                // buildMainFilters runs after each assignment so the chip list redraws from the
                // first build.
                defaultSelectedItems = subFilter
                buildMainFilters()
                rvSearchResultFilter.adapter?.notifyDataSetChanged()
                markAllTabsRefreshDelayed()
                subFilter = defaultSelectedItems
                buildMainFilters()
            }
            filterResult.topCategoryId?.let { scrollToTabLiveData.value = it }
        }
    }
}

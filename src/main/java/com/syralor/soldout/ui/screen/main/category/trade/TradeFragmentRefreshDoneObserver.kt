/*
 * Finishes a refresh. It shows the filter, collapses it and scrolls its list back when auto-search
 * is on, then resubmits the default selected items to the sub-filter adapter. The auto-search and
 * default-selection flags are cleared after the adapter commits the list, or at once when there is
 * no adapter.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.utils.scrollToTop

internal class TradeFragmentRefreshDoneObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        fragment.showFilter()
        // This flag must be read here, before the submit callback or fallback below resets it to
        // false.
        if (fragment.sharedViewModel.isAutoSearchEnabled) {
            fragment.setFilterVisible(false)
            // 위치를 초기화
            fragment.binding.filterLayout.searchFilter.filterList.scrollToTop(15)
        }
        fragment.subFilterAdapter?.submitList(fragment.sharedViewModel.defaultSelectedItems?.toMutableList()) {
            // 목록 반영 후 기본 선택 상태 해제
            fragment.sharedViewModel.isAutoSearchEnabled = false
            fragment.sharedViewModel.hasDefaultSelection = false
        } ?: run {
            fragment.sharedViewModel.isAutoSearchEnabled = false
            fragment.sharedViewModel.hasDefaultSelection = false
        }
        return Unit
    }
}

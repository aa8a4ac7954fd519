/*
 * Handles the history list's filter bar events: search text changes, the option button, the search
 * toggle and price-change links. The option button hands the filter bottom sheet its data and two
 * callbacks through static fields on the sheet's class, so these are set before the sheet is shown
 * and later act on this fragment's view model. Search and applied filters both end in a list-only
 * reload, while price-change links go to the deep link handler.
 */
package com.syralor.soldout.ui.screen.history.items

import com.syralor.soldout.ui.screen.history.items.filter.HistoryTradeSelectFilterBottomSheet
import com.syralor.soldout.ui.screen.history.items.view.HistoryListFilterView
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.ui.screen.history.items.HistoryListFragment.Companion.trackTransactionButton

class HistoryListFilterEventListener(
    private val fragment: HistoryListFragment,
) : HistoryListFilterView.OnEvent {
    override fun onSearchTextChanged(keyword: String?) {
        // Empty or null keywords skip tracking but still reload the list, so clearing the search
        // refreshes it too.
        if (!keyword.isNullOrEmpty()) {
            fragment.context?.let {
                TrackingManager(it).logEventWithParams(
                    "transaction_searched",
                    hashMapOf("keyword" to keyword),
                )
            }
        }
        fragment.reloadList(HistoryListFragment.ListInitMode.ONLY_LIST)
    }

    override fun onOptionClick() {
        // Without loaded filter data the sheet is never opened.
        val filterItems = getListViewModel(fragment).filterData?.data ?: return
        HistoryTradeSelectFilterBottomSheet.btnInitClick = {
            getListViewModel(fragment).selectedFilterValues.clear()
        }
        // Rebuilds the selection from scratch: for each menu, the first selected item's key is
        // stored under the menu's key, skipping menus with no selection or a blank key.
        HistoryTradeSelectFilterBottomSheet.btnFindClick = {
            val viewModel = getListViewModel(fragment).apply {
                selectedFilterValues.clear()
                filterData?.data?.forEach { menu ->
                    val item = menu.list?.firstOrNull { it.isSelected } ?: return@forEach
                    if (menu.key.isNullOrEmpty() || item.key.isNullOrEmpty()) return@forEach
                    selectedFilterValues[menu.key.orEmpty()] = item.key.orEmpty()
                }
            }
            // 필터 트래킹
            fragment.context?.let { context ->
                viewModel.filterData?.data?.forEach { menu ->
                    TrackingManager(context).trackButtonClick(
                        "transaction_filter_applied",
                        menu.list?.firstOrNull { it.isSelected }?.title.orEmpty(),
                    )
                }
            }
            // 필터 리스트 조회
            fragment.reloadList(HistoryListFragment.ListInitMode.ONLY_LIST)
        }
        HistoryTradeSelectFilterBottomSheet.filterDataList = filterItems

        HistoryTradeSelectFilterBottomSheet().run {
            if (!isAdded) {
                this.show(fragment.childFragmentManager, this.tag)
            }
        }
    }

    override fun onSearchToggle() {
        fragment.setLoadingState(true)
    }

    override fun onPriceChangeClick(name: String?, link: String?) {
        fragment.trackTransactionButton(name, link)
        fragment.context?.let {
            if (!link.isNullOrEmpty()) {
                DeepLinkManager.handleDeepLink(
                    it,
                    link,
                    fragment.activityResultLauncher,
                )
            }
        }
    }
}

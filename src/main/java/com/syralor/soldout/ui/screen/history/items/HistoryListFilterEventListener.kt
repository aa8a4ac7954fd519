package com.syralor.soldout.ui.screen.history.items

import com.syralor.soldout.ui.screen.history.items.filter.HistoryTradeSelectFilterBottomSheet
import com.syralor.soldout.ui.screen.history.items.view.HistoryListFilterView
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager

/**
 * Turns filter-view events into reloads of the owning fragment's list, plus tracking and
 * navigation.
 */
class HistoryListFilterEventListener(
    private val fragment: HistoryListFragment,
) : HistoryListFilterView.OnEvent {
    /**
     * An empty keyword still reloads the list but is not tracked.
     */
    override fun onSearch(keyword: String) {
        if (keyword.isNotEmpty()) {
            fragment.context?.let {
                TrackingManager(it).trackEventWithParams(
                    "transaction_searched",
                    mapOf("keyword" to keyword),
                )
            }
        }
        fragment.reloadList(HistoryListFragment.ListInitMode.ONLY_LIST)
    }

    override fun onShowFilter() {
        // With no filter menus in the view model, nothing is shown and the previous callbacks are
        // left in place.
        val filterItems = getListViewModel(fragment).filterData?.selectFilters ?: return
        // The sheet reads its callbacks and items from shared static fields, so they must be set
        // before show, and each call overwrites the last ones.
        HistoryTradeSelectFilterBottomSheet.onClearFilter = {
            getListViewModel(fragment).selectedFilters.clear()
        }
        HistoryTradeSelectFilterBottomSheet.onApplyFilter = {
            val viewModel = getListViewModel(fragment).apply {
                // The map is rebuilt from scratch. A menu counts only if it has a non-empty key
                // and a selected item with a non-empty value, and the first selected item wins.
                selectedFilters.clear()
                filterData?.selectFilters?.forEach { menu ->
                    val item = menu.items?.firstOrNull { it.selected } ?: return@forEach
                    if (menu.key.isNullOrEmpty() || item.value.isNullOrEmpty()) return@forEach
                    selectedFilters[menu.key.orEmpty()] = item.value.orEmpty()
                }
            }
            // 필터 트래킹
            fragment.context?.let { context ->
                viewModel.filterData?.selectFilters?.forEach { menu ->
                    TrackingManager(context).trackEvent(
                        "transaction_filter_applied",
                        menu.items?.firstOrNull { it.selected }?.label.orEmpty(),
                    )
                }
            }
            // 필터 리스트 조회
            fragment.reloadList(HistoryListFragment.ListInitMode.ONLY_LIST)
        }
        HistoryTradeSelectFilterBottomSheet.filterItems = filterItems

        HistoryTradeSelectFilterBottomSheet().run {
            if (!isAdded) {
                this.show(fragment.childFragmentManager, this.tag)
            }
        }
    }

    override fun onRefresh() {
        fragment.setLoadingState(true)
    }

    /**
     * The click is tracked even when the link is empty; only navigation is skipped.
     */
    override fun onTransactionButtonClick(name: String, link: String) {
        trackTransactionButton(fragment, name, link)
        fragment.context?.let {
            if (link.isNotEmpty()) {
                DeepLinkManager.handleDeepLink(
                    it,
                    link,
                    fragment.activityResultLauncher,
                )
            }
        }
    }
}

/*
 * Reload observer: on true it redraws chips, submits items with a completion callback and pages
 * further while items remain; on false it reloads in FILTER_LIST mode.
 */
package com.syralor.soldout.ui.screen.history.items

class ObserveDataReload(private val fragment: HistoryListFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            // True once every item is loaded, e.g. totalCount 40 with 40 items held.
            val isRepeated = fragment.listViewModel.totalCount <= fragment.listViewModel.historyItems.size
            fragment.viewDataBinding.historyChipList.updateItems(fragment.listViewModel.chipItems)
            (fragment.viewDataBinding.rvHistoryList.adapter as? HistoryListAdapter)?.submitList(
                fragment.listViewModel.historyItems.toList(),
                HistoryListSubmitCallback(fragment, isRepeated)
            )
            // Paging waits while pendingItems is non-empty.
            if (!isRepeated && fragment.listViewModel.pendingItems.isEmpty())
                fragment.loadList(HistoryListFragment.ListInitMode.PAGING)
        } else {
            fragment.reloadList(HistoryListFragment.ListInitMode.FILTER_LIST)
        }
    }
}

/*
 * Filter-list observer: true redraws the chips and resubmits the current items; false reloads the
 * list in FILTER_LIST mode.
 */
package com.syralor.soldout.ui.screen.history.items

class ObserveDataFilterList(private val fragment: HistoryListFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            // toList submits a new list; the safe cast skips submission when the adapter is
            // missing or of another type.
            fragment.viewDataBinding.historyChipList.updateItems(fragment.listViewModel.chipItems)
            (fragment.viewDataBinding.rvHistoryList.adapter as? HistoryListAdapter)?.submitList(
                fragment.listViewModel.historyItems.toList()
            )
        } else {
            fragment.reloadList(HistoryListFragment.ListInitMode.FILTER_LIST)
        }
    }
}

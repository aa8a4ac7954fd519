/*
 * Runs after a tab's data arrives: it marks the tab loaded in the shared HistoryViewModel, sets up
 * or refreshes the chip list and filter bar, creates the list adapter when none is set, and
 * submits the current items. Each setup step is guarded by a check, so later calls update the
 * existing views instead of rebuilding them.
 */
package com.syralor.soldout.ui.screen.history.items

class ObserveDataTabs(private val fragment: HistoryListFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // The cast throws when the shared view model is not a HistoryViewModel.
        with(fragment.sharedViewModel.value as HistoryViewModel) {
            val type = fragment.listViewModel.tabType.key
            // Keys match ignoring case; only the first matching tab is marked.
            this.tabInfoList.find { it.key.equals(type, true) }?.let {
                it.isLoaded = true
            }

            fragment.listViewModel.isFirstLoad = false

            // Chips are initialised only while addedItems is null; updateItems below runs on every
            // call.
            if (fragment.viewDataBinding.historyChipList.addedItems == null) {
                fragment.viewDataBinding.historyChipList.initChips(
                    fragment.listViewModel.tabType,
                    fragment.listViewModel.chipItems
                )
            }
        }

        with(fragment.listViewModel) {
            fragment.viewDataBinding.historyChipList.updateItems(this.chipItems)

            // When filterData is null the safe assignment does nothing, so this branch repeats on
            // each call.
            if (this.filterData == null || this.filterData?.isInitialized == false) {
                this.filterData?.isInitialized = true

                fragment.viewDataBinding.historyListFilter.apply {
                    setItem(fragment.listViewModel.filterData)
                    setOnEvent(InitFilterListener(fragment))
                }
            } else {
                // Already-initialised filters are only updated with the current link and history
                // type.
                fragment.viewDataBinding.historyListFilter.updateFilter(this.filterData?.link,
                    this.filterData?.historyType)
            }
        }
        // The adapter is created only when none is attached, keeping its listener across calls.
        if (fragment.viewDataBinding.rvHistoryList.adapter == null) {
            fragment.viewDataBinding.rvHistoryList.adapter =
                HistoryListAdapter(
                    InitItemListListener(
                        fragment
                    )
                )
        }
        (fragment.viewDataBinding.rvHistoryList.adapter as? HistoryListAdapter)?.submitList(
            fragment.listViewModel.historyItems.toList(),
            fragment::invalidateMenu
        )
    }
}

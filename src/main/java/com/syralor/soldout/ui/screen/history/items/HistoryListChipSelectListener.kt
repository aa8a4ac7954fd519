/*
 * Selects the chip at a tapped index and reloads the list in filter mode; an out-of-range index is
 * ignored with no reload.
 */
package com.syralor.soldout.ui.screen.history.items

class HistoryListChipSelectListener(
    private val fragment: HistoryListFragment,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        getListViewModel(fragment).chipList.getOrNull(index)?.let {
            getListViewModel(fragment).selectedChip = it
            fragment.reloadList(HistoryListFragment.ListInitMode.FILTER_LIST)
        }
    }
}

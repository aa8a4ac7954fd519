/*
 * Copies the first selected tab filter into filterResult.selectedSort, then posts Unit to
 * filterLiveData; with no selected tab the old sort stays but the signal still fires.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

class TradeItemsApplySortObserver(private val fragment: TradeItemsFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.sharedViewModel.tabFilters?.firstOrNull { f -> f.isSelected }?.let {
            fragment.sharedViewModel.filterResult.selectedSort = it
        }

        fragment.sharedViewModel.filterLiveData.value = Unit
    }
}

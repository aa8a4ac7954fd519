/*
 * Redraws the sort row when the sorting sheet's selected item differs from the sort stored in the
 * shared filter result; equal values leave the list untouched.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.sorting.SearchResultSortingSheet

class TradeItemsSortChangedObserver(private val fragment: TradeItemsFragment) : Function1<Unit?, Unit> {
    override fun invoke(p1: Unit?) {
        // selectedItem is read from SearchResultSortingSheet itself, not an instance; if no row
        // has view type 3, indexOfFirst gives -1 and the bound check skips the redraw.
        if (SearchResultSortingSheet.selectedItem != fragment.sharedViewModel.filterResult.selectedSort) {
            (fragment.viewDataBinding.rvTradeItems.adapter as? TradeItemsAdapter)?.run {
                // Redraw the first row whose view type is 3
                currentList.indexOfFirst { cl -> cl.viewType == 3 }.takeIf { f ->
                    f >= 0 && f < currentList.size
                }?.also { f ->
                    notifyItemChanged(f)
                }
            }
        }
    }
}

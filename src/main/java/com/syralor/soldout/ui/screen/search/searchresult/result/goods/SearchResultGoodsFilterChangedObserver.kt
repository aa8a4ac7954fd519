/*
 * Copies the view model's filter result to the shared view model on every event.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

internal class SearchResultGoodsFilterChangedObserver(private val fragment: SearchResultGoodsFragment) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(isChangedToPair: Pair<Boolean, Boolean>) {
        fragment.apply {
            sharedViewModel.setSelectedFilterResult(viewModel.filterResultLiveData.value, false)
            // A first page is requested only when the first flag is true, with the second flag as
            // refresh.
            if (isChangedToPair.first) requestFirstList(isChangedToPair.second)
        }
    }
}

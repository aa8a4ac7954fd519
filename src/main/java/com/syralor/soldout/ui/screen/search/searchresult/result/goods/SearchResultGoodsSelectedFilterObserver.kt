/*
 * Passes each selected filter result to the view model's updateFilterResult, marked as coming from
 * the list and as equal to the current filter.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult

internal class SearchResultGoodsSelectedFilterObserver(private val fragment: SearchResultGoodsFragment) : (ProductFilterResult) -> Unit {
    override fun invoke(filterResult: ProductFilterResult) {
        fragment.apply { viewModel.updateFilterResult(filterResult, isFromList = true, isSameWithCurrent = true) }
    }
}

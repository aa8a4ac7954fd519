/*
 * Action handed to the result-code handler; invoking it calls refresh on the shared view model's
 * showToastEvent.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

internal class SearchResultGoodsErrorEventAction(private val fragment: SearchResultGoodsFragment) : () -> Unit {
    override fun invoke() {
        fragment.sharedViewModel.showToastEvent.refresh()
    }
}

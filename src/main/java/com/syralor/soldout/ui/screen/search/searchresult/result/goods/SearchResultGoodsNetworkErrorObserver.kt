/*
 * Handles a network error event: loading and shimmers are stopped, then, if the fragment still has
 * a context, NetworkManager shows its error dialog with ObserveDataLambda1Action.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.utils.NetworkManager

internal class SearchResultGoodsNetworkErrorObserver(private val fragment: SearchResultGoodsFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.apply {
            dismissLoading()
            stopShimmers()
            context?.run { NetworkManager(this).showErrorDialog(ObserveDataLambda1Action) }
        }
    }
}

/*
 * Handles a network error by hiding loading, resetting the view model's loadMoreEvent and showing
 * the error dialog with a callback that does nothing.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.utils.NetworkManager

class TradeItemsNetworkErrorObserver(private val fragment: TradeItemsFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.dismissLoading()
        fragment.viewModel.loadMoreEvent.reset()
        fragment.context?.let {
            NetworkManager(it).showErrorDialog(TradeItemsObserveDataNoOp)
        }
    }
}

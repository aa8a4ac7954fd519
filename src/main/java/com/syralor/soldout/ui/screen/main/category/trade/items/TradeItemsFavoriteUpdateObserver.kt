/*
 * Completes a favorite change reported as a triple of page, row position and broadcast data. Only
 * when the page still equals the view model's page does it redraw that row, hide loading and
 * forward the broadcast with the flag set to true.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsAdapter
import com.syralor.soldout.utils.FavoriteUpdateManager

class TradeItemsFavoriteUpdateObserver(private val fragment: TradeItemsFragment) : Function1<Triple<Int, Int, FavoriteUpdateManager.FavoriteBroadcastData>, Unit> {
    override fun invoke(it: Triple<Int, Int, FavoriteUpdateManager.FavoriteBroadcastData>) {
        // A result for another page is dropped, so this observer neither redraws nor dismisses
        // loading in that case.
        fragment.viewModel.page.takeIf { p -> p == it.first }?.let { _ ->
            (fragment.viewDataBinding.rvTradeItems.adapter as? TradeItemsAdapter)?.notifyItemChanged(
                it.second)
            fragment.dismissLoading()
            fragment.context?.let { context ->
                FavoriteUpdateManager.sendFavoriteBroadcast(
                    context, it.third, true
                )
            }
        }
    }
}

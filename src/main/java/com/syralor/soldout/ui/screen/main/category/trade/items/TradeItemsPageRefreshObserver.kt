/*
 * Refreshes this tab's items only when the emitted page equals the view model's page, so null
 * never matches.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

class TradeItemsPageRefreshObserver(private val fragment: TradeItemsFragment) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        fragment.viewModel.page.takeIf { p -> p == it }?.let {
            fragment.refreshItems()
        }
    }
}

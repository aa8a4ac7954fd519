package com.syralor.soldout.ui.screen.main.category.trade.items

class TradeItemsObserveData9(private val fragment: TradeItemsFragment) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        (fragment.viewModel as TradeItemsViewModel).page.takeIf { p -> p == it }?.let {
            fragment.refreshItems()
        }
    }
}

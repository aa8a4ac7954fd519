/*
 * Scrolls this tab's item list to the top only when the emitted id equals its view model's page;
 * null or another tab's id does nothing.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.utils.scrollToTop

class TradeItemsScrollToTopObserver(private val fragment: TradeItemsFragment) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        fragment.viewModel.page.takeIf { p -> p == it }?.let {
            fragment.viewDataBinding.rvTradeItems.scrollToTop()
        }
    }
}

/*
 * Refreshes the trade view and, when a top category is set, publishes that category to
 * bottomBarLiveData.
 */
package com.syralor.soldout.ui.screen.main.category.trade

/** 새로고침 액션. */
internal class TradeRefreshAction(private val fragment: TradeFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            viewDataBinding.tradeView.refresh()
            sharedViewModel.filterResult.topCategoryId?.let { sharedViewModel.bottomBarLiveData.value = it }
        }
    }
}

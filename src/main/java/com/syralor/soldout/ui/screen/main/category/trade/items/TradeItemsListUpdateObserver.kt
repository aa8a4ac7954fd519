/*
 * Pushes a fresh copy of the current tab's rows into the TradeItemsAdapter and runs UI task 3 once
 * the list is committed; without that adapter nothing happens.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsAdapter

class TradeItemsListUpdateObserver(private val fragment: TradeItemsFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        (fragment.viewDataBinding.rvTradeItems.adapter as? TradeItemsAdapter)?.run {
            // A new list instance is needed because the adapter ignores a resubmitted identical
            // instance.
            val newList = fragment.currentTabData?.list?.toMutableList()
            submitList(
                newList,
                TradeItemsUiTask(fragment, 3))
        }
    }
}

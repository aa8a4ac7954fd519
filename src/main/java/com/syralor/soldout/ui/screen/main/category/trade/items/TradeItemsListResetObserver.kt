/*
 * Rebuilds the list from a copy of the current tab's rows; when the RecyclerView has no
 * TradeItemsAdapter, it posts UI task 2 and hides loading instead.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsAdapter

class TradeItemsListResetObserver(private val fragment: TradeItemsFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        val newList = fragment.currentTabData?.list?.toMutableList()
        (fragment.viewDataBinding.rvTradeItems.adapter as? TradeItemsAdapter)?.run {
            // The new copy is submitted only in the commit callback of the null submit, so it is
            // never diffed against the old rows.
            submitList(null) {
                submitList(newList) { }
            }
        } ?: run {
            fragment.viewDataBinding.rvTradeItems.post(TradeItemsUiTask(fragment, 2))
            fragment.dismissLoading()
        }
    }
}

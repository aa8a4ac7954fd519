/*
 * Ends a load cycle by stopping the swipe-to-refresh spinner and showing content, whatever the
 * payload.
 */
package com.syralor.soldout.ui.screen.main.category.trade

internal class TradeFragmentLoadingDoneObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        fragment.binding.swipeRefresh.isRefreshing = false
        fragment.showContent()
        return Unit
    }
}

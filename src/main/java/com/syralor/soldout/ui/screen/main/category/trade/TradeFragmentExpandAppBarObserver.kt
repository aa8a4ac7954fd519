/*
 * Expands the trade screen's app bar without animation whenever the event fires, and ignores the
 * payload.
 */
package com.syralor.soldout.ui.screen.main.category.trade

internal class TradeFragmentExpandAppBarObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        fragment.binding.appBar.setExpanded(true, false)
        return Unit
    }
}

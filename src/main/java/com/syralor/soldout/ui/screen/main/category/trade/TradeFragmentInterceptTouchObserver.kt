/*
 * Passes a Boolean event to the pager's parent so the pager can claim or release touch gestures
 * from its ancestors. A null or non-Boolean payload throws.
 */
package com.syralor.soldout.ui.screen.main.category.trade

internal class TradeFragmentInterceptTouchObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val disallow = p1 as Boolean
        fragment.binding.vpTrade.parent.requestDisallowInterceptTouchEvent(disallow)
        return Unit
    }
}

/*
 * A no-argument callback that asks the trade fragment to refresh.
 */
package com.syralor.soldout.ui.screen.main.category.trade

internal class TradeFragmentRequestRefreshAction (
    val fragment: TradeFragment
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.requestRefresh()
        return Unit
    }
}

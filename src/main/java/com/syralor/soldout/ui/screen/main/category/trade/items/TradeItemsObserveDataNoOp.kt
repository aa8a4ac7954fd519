/*
 * A shared callback that does nothing, passed where a Function0 is required, such as the network
 * error dialog.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

object TradeItemsObserveDataNoOp : Function0<Unit> {
    override fun invoke() = Unit
}

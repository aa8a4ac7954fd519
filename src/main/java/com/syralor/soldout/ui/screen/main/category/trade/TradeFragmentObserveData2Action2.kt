package com.syralor.soldout.ui.screen.main.category.trade

/**
 * No-op callback for the error dialog; it always returns Unit.
 */
internal object TradeFragmentObserveData2Action2 : () -> Any? {
    override fun invoke(): Any? {
        return Unit
    }
}

package com.syralor.soldout.ui.screen.main.category.trade

/**
 * No-op retry callback for the network error dialog; it always returns Unit.
 */
internal object TradeNetworkErrorRetryAction : () -> Any? {
    override fun invoke(): Any? {
        return Unit
    }
}

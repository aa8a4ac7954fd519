package com.syralor.soldout.ui.screen.main.category.trade

/**
 * No-op callback for stopKeywordListShimmer; it always returns Unit.
 */
internal object TradeNetworkErrorShimmerDoneAction : () -> Any? {
    override fun invoke(): Any? {
        return Unit
    }
}

/*
 * A stateless no-op callback that returns Unit, run after the error path stops its keyword
 * shimmer.
 */
package com.syralor.soldout.ui.screen.main.category.trade

internal object TradeErrorShimmerDoneAction : () -> Any? {
    override fun invoke(): Any? {
        return Unit
    }
}

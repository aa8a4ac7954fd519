package com.syralor.soldout.ui.screen.main.category.trade

/**
 * 아무 동작도 하지 않는 액션.
 */
internal object TradeEmptyAction : () -> Unit {
    /**
     * Stateless shared instance for callers that need a () -> Unit that does nothing.
     */
    override fun invoke() {
        // no-op
    }
}

/*
 * Does nothing, for callers that require a callback but need no action.
 */
package com.syralor.soldout.ui.screen.productfilter

object ProductFilterEmptyAction : Function0<Unit> {
    override fun invoke() {}
}

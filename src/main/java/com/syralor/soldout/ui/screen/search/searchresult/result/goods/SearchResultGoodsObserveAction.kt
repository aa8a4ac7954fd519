/*
 * A no-op action for any place that expects a () -> Unit callback.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

internal object SearchResultGoodsObserveAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}

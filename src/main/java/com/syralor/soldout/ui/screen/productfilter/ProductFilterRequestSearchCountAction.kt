/*
 * Wraps the activity's search count request as a no-argument callback.
 */
package com.syralor.soldout.ui.screen.productfilter

class ProductFilterRequestSearchCountAction(private val activity: ProductFilterActivity) : Function0<Unit> {
    override fun invoke() {
        ProductFilterActivity.requestSearchCount(activity)
    }
}

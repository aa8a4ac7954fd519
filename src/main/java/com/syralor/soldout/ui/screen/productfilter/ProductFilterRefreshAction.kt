/*
 * Closes the filter screen through finishWithResult, passing false as its flag.
 */
package com.syralor.soldout.ui.screen.productfilter

class ProductFilterRefreshAction(private val activity: ProductFilterActivity) : Function0<Unit> {
    override fun invoke() {
        ProductFilterActivity.finishWithResult(activity, false)
    }
}

/*
 * Wraps the activity's requestFilters as a no-argument callback.
 */
package com.syralor.soldout.ui.screen.productfilter

class ProductFilterRequestFiltersAction(private val activity: ProductFilterActivity) : Function0<Unit> {
    override fun invoke() {
        activity.requestFilters()
    }
}

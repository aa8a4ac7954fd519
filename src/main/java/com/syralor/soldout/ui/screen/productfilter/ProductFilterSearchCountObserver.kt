/*
 * Observer form of the search count request, which ignores the posted Unit value.
 */
package com.syralor.soldout.ui.screen.productfilter

class ProductFilterSearchCountObserver(private val activity: ProductFilterActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        ProductFilterActivity.requestSearchCount(activity)
    }
}

/*
 * Sets the filter pager's offscreen page limit to 3 only while it is still -1, so a limit already
 * set is left unchanged.
 */
package com.syralor.soldout.ui.screen.productfilter

import com.syralor.soldout.databinding.ActivityProductFilterBinding

class ProductFilterPageLimitObserver(private val activity: ProductFilterActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        if ((activity.viewDataBinding as ActivityProductFilterBinding).vpProductFilter.offscreenPageLimit == -1) {
            (activity.viewDataBinding as ActivityProductFilterBinding).vpProductFilter.offscreenPageLimit = 3
        }
    }
}

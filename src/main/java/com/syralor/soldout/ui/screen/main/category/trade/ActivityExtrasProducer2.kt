/*
 * Produces CreationExtras for an activity-scoped view model by invoking
 * BottomSheetUtils.getActivityViewModelCreationExtras on the held fragment, packaged as a () ->
 * CreationExtras function object.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class ActivityExtrasProducer2(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        val factory = extrasProducer
        // The elvis falls back to the BottomSheetUtils lookup whenever extrasProducer yields null.
        return factory?.invoke() ?: BottomSheetUtils.getActivityViewModelCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras")
    }
}

/*
 * Supplies CreationExtras for an activity-scoped view model by invoking
 * BottomSheetUtils.getActivityViewModelCreationExtras with the wrapped fragment, as a function
 * object usable wherever a () -> CreationExtras lambda is expected.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class ActivityExtrasProducer(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        val factory = extrasProducer
        // A non-null extrasProducer result wins; otherwise the BottomSheetUtils lookup supplies
        // the extras.
        return factory?.invoke() ?: BottomSheetUtils.getActivityViewModelCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras")
    }
}

/*
 * Produces the CreationExtras used to build an activity-scoped view model. A producer set on the
 * instance takes precedence; otherwise the activity's default extras are read through
 * BottomSheetUtils.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class TradeFragmentActivityViewModels2(
    val fragment: Fragment
) : () -> Any? {
    val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): Any? {
        // A producer that returns null also falls back to the activity defaults, not only a
        // missing producer.
        return extrasProducer?.invoke()
            ?: BottomSheetUtils.getActivityViewModelCreationExtras(
                fragment,
                "requireActivity().defaultViewModelCreationExtras"
            )
    }
}

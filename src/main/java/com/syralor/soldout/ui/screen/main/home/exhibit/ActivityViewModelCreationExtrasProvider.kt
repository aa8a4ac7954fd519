/*
 * Acts as a () -> CreationExtras that yields the extras for view models scoped to the held
 * fragment's activity.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class ActivityViewModelCreationExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {
    // No producer is supplied, so the activity's default extras are used.
    private val extrasProducer: (()->CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Because extrasProducer is a private val fixed to null, every call falls through to
        // BottomSheetUtils.getActivityViewModelCreationExtras.
        return extrasProducer?.invoke()
            ?: BottomSheetUtils.getActivityViewModelCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras")
    }
}

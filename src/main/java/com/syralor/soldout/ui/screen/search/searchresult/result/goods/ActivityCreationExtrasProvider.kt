/*
 * Supplies CreationExtras for an activity-scoped ViewModel lookup from the given fragment, for use
 * anywhere a () -> CreationExtras lambda is expected.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class ActivityCreationExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {
    private val extrasProvider: (() -> CreationExtras)? = null

    /**
     * Uses extrasProvider when it is set; otherwise asks BottomSheetUtils for the extras tied to
     * the fragment.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke()
            ?: BottomSheetUtils.getActivityViewModelCreationExtras(
                fragment,
                "requireActivity().defaultViewModelCreationExtras"
            )
}

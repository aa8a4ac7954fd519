/*
 * Supplies CreationExtras for an activity-scoped ViewModel lookup by passing the fragment and a
 * text label to BottomSheetUtils. The delegate calls it as a no-argument function whenever it
 * needs the extras.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

/** Part of the activityViewModels delegate of SearchResultFragment. */
class ActivityViewModelCreationExtrasLambda(private val fragment: Fragment) : () -> CreationExtras {
    private val function: (() -> CreationExtras?)? = null

    override fun invoke() =
        function?.invoke() ?: BottomSheetUtils.getActivityViewModelCreationExtras(
            fragment,
            "requireActivity().defaultViewModelCreationExtras"
        )
}

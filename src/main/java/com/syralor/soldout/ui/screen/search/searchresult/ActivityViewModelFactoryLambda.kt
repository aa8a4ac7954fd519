/*
 * Supplies the ViewModelProvider.Factory for an activity-scoped ViewModel by asking
 * BottomSheetUtils with the fragment and a text label. The delegate calls it as a no-argument
 * function.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

/** Part of the activityViewModels delegate of SearchResultFragment. */
class ActivityViewModelFactoryLambda(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() =
        BottomSheetUtils.getActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
}

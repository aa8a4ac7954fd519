/*
 * Supplies the ViewModelStore that scopes the ViewModel to the activity by asking BottomSheetUtils
 * with the fragment and a text label, called lazily by the delegate.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

/** Part of the activityViewModels delegate of SearchResultFragment. */
class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() =
        BottomSheetUtils.getActivityViewModelStore(fragment, "requireActivity().viewModelStore")
}

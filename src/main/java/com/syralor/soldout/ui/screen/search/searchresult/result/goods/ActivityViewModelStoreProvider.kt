/*
 * Exposes the ViewModelStore that BottomSheetUtils returns for the fragment as a () ->
 * ViewModelStore; the lookup reruns on every invoke.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        BottomSheetUtils.getActivityViewModelStore(fragment, "requireActivity().viewModelStore")
}

/*
 * Returns a ViewModelStore on each invocation by passing the held fragment and a description
 * string to BottomSheetUtils.getActivityViewModelStore; this class keeps no copy between calls.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return BottomSheetUtils.getActivityViewModelStore(fragment, "requireActivity().viewModelStore")
    }
}

/*
 * Lazily returns the ViewModelStore of the fragment's activity through BottomSheetUtils, so view
 * models created through it are shared with the activity rather than the fragment.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        BottomSheetUtils.getActivityViewModelStore(fragment, "requireActivity().viewModelStore")
}

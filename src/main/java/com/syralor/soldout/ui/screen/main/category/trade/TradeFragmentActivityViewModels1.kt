/*
 * Returns the hosting activity's ViewModelStore through BottomSheetUtils each time it is invoked,
 * so view models looked up with it are scoped to the activity rather than the fragment.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.fragment.app.Fragment
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class TradeFragmentActivityViewModels1(
    val fragment: Fragment
) : () -> Any? {
    override fun invoke(): Any? {
        return BottomSheetUtils.getActivityViewModelStore(fragment, "requireActivity().viewModelStore")
    }
}

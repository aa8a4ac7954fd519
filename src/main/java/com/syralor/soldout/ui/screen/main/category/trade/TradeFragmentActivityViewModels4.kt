/*
 * Returns the hosting activity's ViewModelStore through BottomSheetUtils on each call, behaving
 * exactly like TradeFragmentActivityViewModels1 while existing as a separate provider.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.fragment.app.Fragment
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class TradeFragmentActivityViewModels4(
    val fragment: Fragment
) : () -> Any? {
    override fun invoke(): Any? {
        return BottomSheetUtils.getActivityViewModelStore(fragment, "requireActivity().viewModelStore")
    }
}

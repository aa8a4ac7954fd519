/*
 * Returns the hosting activity's default ViewModelProvider factory through BottomSheetUtils on
 * each call, pairing with the store and extras providers to create activity-scoped view models.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.fragment.app.Fragment
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class TradeFragmentActivityViewModels3(
    val fragment: Fragment
) : () -> Any? {
    override fun invoke(): Any? {
        return BottomSheetUtils.getActivityViewModelFactory(
            fragment,
            "requireActivity().defaultViewModelProviderFactory"
        )
    }
}

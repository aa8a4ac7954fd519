/*
 * Returns the ViewModelProvider.Factory that BottomSheetUtils.getActivityViewModelFactory gives
 * for the held fragment, as a () -> ViewModelProvider.Factory function object for activity-scoped
 * view model creation.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return BottomSheetUtils.getActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
    }
}

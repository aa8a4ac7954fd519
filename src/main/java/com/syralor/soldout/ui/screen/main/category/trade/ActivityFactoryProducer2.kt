/*
 * Supplies a ViewModelProvider.Factory by delegating to
 * BottomSheetUtils.getActivityViewModelFactory with the stored fragment, shaped as a function
 * object so it fits a factory-producer parameter.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class ActivityFactoryProducer2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return BottomSheetUtils.getActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
    }
}

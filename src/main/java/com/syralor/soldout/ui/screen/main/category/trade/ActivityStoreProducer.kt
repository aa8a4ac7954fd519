/*
 * Returns the ViewModelStore that BottomSheetUtils.getActivityViewModelStore yields for the held
 * fragment, as a function object usable as a store producer.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return BottomSheetUtils.getActivityViewModelStore(fragment, "requireActivity().viewModelStore")
    }
}

/*
 * Wraps a fragment as a no-argument function that yields a ViewModelStore. The store is looked up
 * through BottomSheetUtils each time, with a label naming the activity's store.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import androidx.fragment.app.Fragment
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class PreownedListActivityViewModelStore1(
  private val fragment: Fragment,
) : Function0<androidx.lifecycle.ViewModelStore> {
  override fun invoke(): androidx.lifecycle.ViewModelStore = BottomSheetUtils.getActivityViewModelStore(fragment, "requireActivity().viewModelStore")
}

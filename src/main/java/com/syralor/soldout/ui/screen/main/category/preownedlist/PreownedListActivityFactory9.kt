/*
 * Wraps a fragment as a no-argument function that yields a ViewModelProvider.Factory. The factory
 * is fetched through BottomSheetUtils on every call, not once at construction.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import androidx.fragment.app.Fragment
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class PreownedListActivityFactory9(
  private val fragment: Fragment,
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
  override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = BottomSheetUtils.getActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
}

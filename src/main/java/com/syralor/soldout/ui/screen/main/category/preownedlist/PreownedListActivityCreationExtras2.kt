/*
 * Hands over CreationExtras for a view model lookup as a no-argument function, so it fits anywhere
 * a () -> CreationExtras is expected.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import androidx.fragment.app.Fragment
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class PreownedListActivityCreationExtras2(
  private val fragment: Fragment,
) : Function0<androidx.lifecycle.viewmodel.CreationExtras> {
  private val extrasProvider: Function0<androidx.lifecycle.viewmodel.CreationExtras>? = null

  /**
   * Each call asks BottomSheetUtils again with the held fragment. Nothing is cached here, so the
   * result reflects the fragment's host at call time.
   */
  override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
    extrasProvider?.invoke()?.let { return it }
    return BottomSheetUtils.getActivityViewModelCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras")
  }
}

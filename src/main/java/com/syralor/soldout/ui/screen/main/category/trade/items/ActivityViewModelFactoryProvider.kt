/*
 * Supplies the activity-level view model factory for a fragment on demand by handing the fragment
 * and a label string to BottomSheetUtils; use it wherever a () -> ViewModelProvider.Factory is
 * expected.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        BottomSheetUtils.getActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
}

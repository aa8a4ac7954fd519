/*
 * Hands out the ViewModelProvider.Factory that BottomSheetUtils returns for the fragment as a ()
 * -> ViewModelProvider.Factory, fetched again on every invoke rather than cached.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        BottomSheetUtils.getActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
}

/*
 * When invoked, returns what BottomSheetUtils.getActivityViewModelFactory gives for the wrapped
 * fragment and the fixed expression string it passes.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import androidx.fragment.app.Fragment
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

internal class ActivityViewModelFactoryLambda(
    private val fragment: Fragment,
) : () -> Any? {
    override fun invoke(): Any? =
        BottomSheetUtils.getActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
}

/*
 * Supplies the CreationExtras used to create view models scoped to the fragment's activity, so an
 * instance can be passed wherever a () -> CreationExtras producer is expected.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils

/**
 * Keeps the fragment and resolves the extras only when invoked, not when constructed.
 */
class ActivityViewModelExtrasProvider(
    private val fragment: Fragment
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is set
        return extrasProducer?.invoke()
            ?: BottomSheetUtils.getActivityViewModelCreationExtras(
                fragment,
                "requireActivity().defaultViewModelCreationExtras"
            )
    }
}

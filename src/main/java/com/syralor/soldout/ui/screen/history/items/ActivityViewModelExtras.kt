/*
 * Supplies the hosting activity's default CreationExtras, so view models made with it get the
 * activity's creation data.
 */
package com.syralor.soldout.ui.screen.history.items

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras(private val fragment: Fragment) : () -> CreationExtras {

    private val producer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached.
        return producer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

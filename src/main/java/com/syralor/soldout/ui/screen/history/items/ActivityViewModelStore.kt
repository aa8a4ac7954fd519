/*
 * Supplies the hosting activity's ViewModelStore, so view models fetched through it are shared at
 * activity scope.
 */
package com.syralor.soldout.ui.screen.history.items

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

/*
 * Hands a fragment the default ViewModel factory of its host activity, read only when invoked.
 */
package com.syralor.soldout.ui.screen.history.items

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HistoryListFragmentActivityViewModelFactory(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Throws if the fragment is not attached to an activity yet.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}

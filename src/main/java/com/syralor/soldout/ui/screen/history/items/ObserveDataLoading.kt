/*
 * Loading observer that ends the loading state, then runs a network check with an empty callback
 * while the fragment has a context.
 */
package com.syralor.soldout.ui.screen.history.items

import com.syralor.soldout.utils.NetworkManager

class ObserveDataLoading(private val fragment: HistoryListFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.stopLoading(true)
        fragment.context?.let { c ->
            NetworkManager(c).checkNetwork {}
        }
    }
}

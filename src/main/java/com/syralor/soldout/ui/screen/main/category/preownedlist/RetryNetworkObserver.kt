package com.syralor.soldout.ui.screen.main.category.preownedlist

import com.syralor.soldout.utils.NetworkManager

internal class RetryNetworkObserver(
    private val fragment: PreownedListFragment,
) : (Unit) -> Unit {
    /**
     * Stops loading with the error flag; the dialog needs an attached context.
     */
    override fun invoke(unused: Unit) {
        fragment.stopShimmer(true)
        fragment.context?.let { NetworkManager(it).showErrorDialog(NoopAction) }
    }
}

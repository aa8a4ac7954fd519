/*
 * Stops the shimmer in its error state, then shows the network error dialog with a no-op action
 * when a context exists.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import com.syralor.soldout.utils.NetworkManager

internal class RetryNetworkObserver(
    private val fragment: PreownedListFragment,
) : (Any) -> Unit {
    override fun invoke(unused: Any) {
        fragment.stopShimmer(true)
        fragment.context?.let { NetworkManager(it).showErrorDialog(NoopAction) }
    }
}

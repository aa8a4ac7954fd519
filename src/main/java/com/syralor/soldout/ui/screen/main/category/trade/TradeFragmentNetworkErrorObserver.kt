/*
 * Network-failure counterpart of the error observer. It settles the shimmers, filter and content
 * the same way, then shows a network error dialog whose callback runs
 * TradeNetworkErrorRetryAction.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.utils.NetworkManager

internal class TradeFragmentNetworkErrorObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        fragment.hideCategoryShimmer()
        fragment.showFilter()
        fragment.stopKeywordListShimmer({ TradeNetworkErrorShimmerDoneAction() }, true)
        fragment.showContent()

        // The dialog is skipped when the fragment has no context.
        fragment.context?.let { context ->
            NetworkManager(context).showErrorDialog { TradeNetworkErrorRetryAction() }
        }
        return Unit
    }
}

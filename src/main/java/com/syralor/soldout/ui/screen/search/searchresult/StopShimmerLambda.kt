/*
 * Ends the loading shimmer by hiding the fragment's sflSearchResult view with a fade through
 * setVisibilityWithFade(false).
 */
package com.syralor.soldout.ui.screen.search.searchresult

import com.syralor.soldout.utils.setVisibilityWithFade

/** @see com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment.stopShimmer */
internal class StopShimmerLambda(private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewDataBinding.sflSearchResult.setVisibilityWithFade(false)
    }
}

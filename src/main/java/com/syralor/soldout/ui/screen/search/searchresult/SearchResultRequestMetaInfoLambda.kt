/*
 * Turns the fragment's loadInitData into a no-argument callback, so a caller can ask for the
 * initial data load again.
 */
package com.syralor.soldout.ui.screen.search.searchresult

/** @see com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment.requestMetaInfo */
internal class SearchResultRequestMetaInfoLambda(private val fragment: SearchResultFragment) :
    () -> Unit {
    override fun invoke() = fragment.loadInitData()
}

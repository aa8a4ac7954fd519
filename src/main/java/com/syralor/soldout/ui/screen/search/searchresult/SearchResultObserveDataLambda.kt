/*
 * Adapts the fragment's loadInitData to a (Unit) -> Unit callback that ignores its argument, so
 * each Unit event triggers a reload.
 */
package com.syralor.soldout.ui.screen.search.searchresult

/** @see com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment.observeData */
internal class SearchResultObserveDataLambda(private val fragment: SearchResultFragment) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) = fragment.loadInitData()
}

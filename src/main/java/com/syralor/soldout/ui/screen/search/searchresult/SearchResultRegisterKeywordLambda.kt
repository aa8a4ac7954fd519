/*
 * Turns SearchResultFragment.registerPreownedKeyword for the captured fragment into a no-argument
 * callback that runs only when it is invoked.
 */
package com.syralor.soldout.ui.screen.search.searchresult

/** @see com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment.requestRegisterPreownedKeyword */
internal class SearchResultRegisterKeywordLambda(private val fragment: SearchResultFragment) :
    () -> Unit {
    override fun invoke() = SearchResultFragment.registerPreownedKeyword(fragment)
}

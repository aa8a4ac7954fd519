/*
 * Keeps a fragment and a non-null keyword so that a later no-argument call runs
 * SearchResultFragment.requestPushAgreement with that keyword.
 */
package com.syralor.soldout.ui.screen.search.searchresult

/** @see com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment.requestPreownedKeywordPushAgreement */
internal class SearchResultPushAgreementLambda(
    private val fragment: SearchResultFragment,
    private val keyword: String
) : () -> Unit {
    override fun invoke() = SearchResultFragment.requestPushAgreement(fragment, keyword)
}

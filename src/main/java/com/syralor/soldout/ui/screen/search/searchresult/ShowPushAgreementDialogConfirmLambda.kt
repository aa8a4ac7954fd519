/*
 * Makes the same call as SearchResultPushAgreementLambda, but the captured keyword may be null and
 * is passed on unchanged when the confirm callback runs.
 */
package com.syralor.soldout.ui.screen.search.searchresult

/** @see com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment.showPreownedKeywordPushAgreementDialog */
internal class ShowPushAgreementDialogConfirmLambda(
    private val fragment: SearchResultFragment,
    private val keyword: String?
) : () -> Unit {
    override fun invoke() = SearchResultFragment.requestPushAgreement(fragment, keyword)
}

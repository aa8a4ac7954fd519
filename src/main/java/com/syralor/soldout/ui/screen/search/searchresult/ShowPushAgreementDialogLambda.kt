/*
 * Asks the fragment's view model to show a keyword message built from a string resource and the
 * current keyword.
 */
package com.syralor.soldout.ui.screen.search.searchresult

/** @see com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment.showPreownedKeywordPushAgreementDialog */
internal class ShowPushAgreementDialogLambda(private val fragment: SearchResultFragment) :
    () -> Unit {
    override fun invoke() {
        // The string and keyword.value are read when the callback runs, not when it is created.
        fragment.viewModel.showKeywordMessage(
            null,
            fragment.getString(2131952963),
            fragment.viewModel.keyword.value
        )
    }
}

/*
 * Hides loading, then shows a CommonDialog built from three string resources, asking to register
 * push notices for the given keyword. Of its two callbacks, the first does nothing and the second
 * passes the keyword to the view model's onPreownedPushAgreed.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import com.syralor.soldout.R
import com.syralor.soldout.ui.base.CommonDialog

internal class SearchResultPushAgreementObserver(
    private val fragment: SearchResultFragment,
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        fragment.dismissLoading()
        val title = fragment.getString(R.string.label_preowned_keyword_push_agreement)
        val confirmLabel = fragment.getString(R.string.label_preowned_keyword_push_register)
        val dismissLabel = fragment.getString(R.string.label_preowned_keyword_push_agreement_dismiss)

        val dialog = CommonDialog.newInstance(
            title,
            null,
            null,
            dismissLabel,
            confirmLabel,
            {},
            {
                fragment.viewModel.onPreownedPushAgreed(keyword)
            },
            false
        )

        // The dialog is created just above, so this check normally passes; the tag names it within
        // the parent fragment manager.
        if (!dialog.isAdded) {
            dialog.show(fragment.parentFragmentManager, "searchResultPreownedKeywordPushAgreementDialog")
        }
    }
}

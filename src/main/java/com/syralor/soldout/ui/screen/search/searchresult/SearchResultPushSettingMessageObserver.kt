/*
 * Hides loading and, only for a non-empty message, shows a CustomSnackBar on the fragment root
 * whose action opens the preowned keyword list; an empty message only dismisses loading.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import com.syralor.soldout.R
import com.syralor.soldout.utils.customviews.customsnackbar.CustomSnackBar

internal class SearchResultPushSettingMessageObserver(
    private val fragment: SearchResultFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.dismissLoading()
        if (message.isNotEmpty()) {
            CustomSnackBar(
                fragment.binding.root,
                message,
                fragment.getString(R.string.label_preowned_keyword_snackbar_action),
                {
                    fragment.navigateToPreownedKeywordList()
                }
            ).snackbar.show()
        }
    }
}

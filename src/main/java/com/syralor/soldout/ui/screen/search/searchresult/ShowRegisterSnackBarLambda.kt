/*
 * Opens PreownedKeywordRegisterActivity from the search result fragment. FLAG_ACTIVITY_CLEAR_TOP
 * makes Android reuse an instance already in the task and close the activities above it.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import android.content.Intent
import com.syralor.soldout.ui.screen.preowned.keyword.register.PreownedKeywordRegisterActivity

/** @see com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment.showPreownedKeywordRegisterSnackBar */
internal class ShowRegisterSnackBarLambda(private val fragment: SearchResultFragment) :
    () -> Unit {
    override fun invoke() {
        // Fragment.context is null while the fragment is detached. In that case the callback does
        // nothing instead of throwing.
        fragment.context?.let { context ->
            fragment.startActivity(
                Intent(
                    context,
                    PreownedKeywordRegisterActivity::class.java
                ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
            )
        }
    }
}

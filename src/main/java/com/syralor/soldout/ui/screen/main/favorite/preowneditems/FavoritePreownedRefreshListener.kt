/*
 * Turns both a swipe-to-refresh gesture and a returning activity with RESULT_OK into a reload of
 * the fragment's list; any other result code is ignored.
 */
package com.syralor.soldout.ui.screen.main.favorite.preowneditems

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 찜 리스트 중고 테이블 Refresh Listener
 */
class FavoritePreownedRefreshListener(
    private val fragment : FavoritePreownedItemsFragment
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    override fun onRefresh() {
        fragment.reloadList()
    }

    override fun onActivityResult(result: ActivityResult) {
        with(fragment) {
            if (result.resultCode == Activity.RESULT_OK) {
                reloadList()
            }
        }
    }
}

/*
 * Handles results from activities launched off SnapPopularListActivity and swipe-to-refresh
 * gestures on its list. The resultType given at construction picks the branch, so each launcher
 * needs its own instance. A successful type 0 result reloads the view model's login state and user
 * id and may hand a saved list bundle back through restoreBundleEvent. Any other type, like a
 * refresh gesture, only calls the activity's requestMetaData.
 */
package com.syralor.soldout.ui.screen.snap.list.popular

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syralor.soldout.ui.base.DataHolder
import com.syralor.soldout.ui.base.removeDataFromIntent
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBundle
import com.syralor.soldout.utils.UserInfoManager

class PopularListCallback(
    private val activity: SnapPopularListActivity,
    private val resultType: Int,
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        when (this@PopularListCallback.resultType) {
            0 -> {
                // Results other than RESULT_OK, such as a cancel, leave the screen untouched in
                // every branch.
                if (result.resultCode == Activity.RESULT_OK) {
                    (activity.viewModel as SnapPopularListViewModel)?.loadLoginState()
                    (activity.viewModel as SnapPopularListViewModel)?.userId?.value = UserInfoManager.loginId

                    val data: Intent? = result?.data

                    if (data != null) {
                        // A missing extra gives an empty id, so the lookup key becomes plain
                        // "KEY_SNAP_LIST_BUNDLE"; with id "a1" it is "KEY_SNAP_LIST_BUNDLE a1"
                        // without the space.
                        val uniqueId = data?.getStringExtra("KEY_UNIQUE_ID") ?: ""
                        val key = "KEY_SNAP_LIST_BUNDLE${uniqueId}"

                        (DataHolder.get(key) as? SnapListBundle)?.let {
                            (activity.viewModel as SnapPopularListViewModel)?.restoreBundleEvent?.postValue(it)
                            data.removeDataFromIntent("KEY_SNAP_LIST_BUNDLE")
                        }
                    }
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.requestMetaData()
                }
            }
            else -> {
                // Any type other than 0 and 1 behaves the same as type 1.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.requestMetaData()
                }
            }
        }
    }

    override fun onRefresh() {
        this@PopularListCallback.activity?.requestMetaData()
    }
}

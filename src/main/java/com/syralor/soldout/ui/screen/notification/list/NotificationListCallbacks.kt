/*
 * Routes two screen events for NotificationListActivity. An OK result from a launched activity
 * re-evaluates the marketing banner against the stored push agreement, with no delay. A
 * swipe-to-refresh calls requestFirstList(true).
 */
package com.syralor.soldout.ui.screen.notification.list

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syralor.soldout.utils.UserInfoManager

class NotificationListCallbacks(private val activity: NotificationListActivity) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code leaves the banner unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            (activity.viewModel as NotificationListViewModel).setPushMarketingVisibility(
                !UserInfoManager.isPushAgreed,
                false
            )
        }
    }

    override fun onRefresh() {
        activity.requestFirstList(true)
    }
}

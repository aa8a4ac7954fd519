/*
 * Reloads the activity's list through requestList(true) on a swipe-to-refresh gesture, or when a
 * launched activity returns RESULT_OK. Any other result code, such as a cancel, leaves the list as
 * it is.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.items

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SimplePaymentManagementRefreshListener (
    private val activity: SimplePaymentManagementActivity
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.requestList(true)
        }
    }

    override fun onRefresh() {
        activity.requestList(true)
    }
}

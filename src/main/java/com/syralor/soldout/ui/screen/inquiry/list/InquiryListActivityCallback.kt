/*
 * Sends both a pull-to-refresh gesture and a successful result from a launched activity to the
 * same reload, InquiryListActivity.requestFirstList.
 */
package com.syralor.soldout.ui.screen.inquiry.list

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class InquiryListActivityCallback(private val activity: InquiryListActivity) :
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    override fun onRefresh() {
        activity.requestFirstList()
    }

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or any other result code leaves the list as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.requestFirstList()
        }
    }
}

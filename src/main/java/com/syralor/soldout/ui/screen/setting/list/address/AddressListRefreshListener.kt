/*
 * Sends two triggers, a swipe-to-refresh gesture and an activity result that came back with
 * RESULT_OK, to the same requestList call on the owning AddressListActivity. Any other result code
 * is ignored.
 */
package com.syralor.soldout.ui.screen.setting.list.address

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class AddressListRefreshListener(private val activity: AddressListActivity): SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.requestList()
        }
    }

    override fun onRefresh() {
        activity.requestList()
    }

}

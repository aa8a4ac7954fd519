/*
 * Sends two refresh triggers to requestFirstList on the given CouponListActivity. A returning
 * activity result counts only when its code is RESULT_OK, and other codes are ignored. A
 * swipe-to-refresh gesture always triggers it.
 */
package com.syralor.soldout.ui.screen.coupon.items

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CouponListRefreshListener(private val activity: CouponListActivity) : ActivityResultCallback<ActivityResult>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.requestFirstList()
        }
    }

    override fun onRefresh() {
        activity.requestFirstList()
    }

}

/*
 * Reloads the pre-inventory detail screen by calling requestDetail on its activity, either after a
 * pull-to-refresh gesture or when an activity launched from the screen returns. One instance
 * serves both roles, as a SwipeRefreshLayout listener and as an activity result callback.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PreInventoryDetailedRefreshListener(
    val activity: PreInventoryDetailedActivity,
    val mode: Int
) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult> {

    /**
     * Whatever mode holds, each branch does the same thing: only a RESULT_OK result reloads the
     * detail, and a cancelled or other result leaves the shown data as it is.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            1 -> {
                // 상세를 다시 불러와 갱신한다.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.requestDetail()
                }
            }
            2 -> {
                // 상세를 다시 불러와 갱신한다.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.requestDetail()
                }
            }
            else -> {
                // 상세를 다시 불러와 갱신한다.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.requestDetail()
                }
            }
        }
    }

    override fun onRefresh() {
        activity.requestDetail()
    }
}

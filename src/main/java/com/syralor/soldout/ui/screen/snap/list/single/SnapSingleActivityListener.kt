/*
 * Routes pull-to-refresh and a launched activity's result back into the snap detail screen.
 * Refresh reloads the snap. The type given at construction picks how a result is handled, so one
 * class serves two kinds of launch.
 */
package com.syralor.soldout.ui.screen.snap.list.single

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syralor.soldout.utils.UserInfoManager

class SnapSingleActivityListener(private val activity: SnapSingleActivity, private val type: Int) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onRefresh() {
        activity.requestSnapInfo()
    }

    override fun onActivityResult(result: ActivityResult) {
        (activity.viewModel as SnapSingleViewModel).let {
            when(type) {
                // For type 1, an OK result sets the activity's own result to OK, flags the view
                // model as edited and reloads the snap.
                1 -> {
                    if (result.resultCode == Activity.RESULT_OK) {
                        activity.setResult(Activity.RESULT_OK)
                        it.edited = true
                        activity.requestSnapInfo()
                    }
                }
                else -> {
                    // Any other type acts only on an OK result when the loaded writer's loginId
                    // equals the stored customer id.
                    if (result.resultCode == Activity.RESULT_OK && it.itemData.value?.data?.writer?.loginId == UserInfoManager.customerId) {
                        activity.optionsSheet?.m()
                    }
                }
            }
        }
    }
}

/*
 * Routes two kinds of input from the hashtag list screen back into its activity: a
 * swipe-to-refresh gesture and the result of a launched activity. The constructor's resultType
 * picks how a result is handled. With 1 it may dismiss the open bottom sheet, with 2 it removes or
 * reloads the item at the activity's pendingPosition, and with any other value it requests the
 * list again. It reads activity state directly, so pendingPosition must be set before the launched
 * activity returns.
 */
package com.syralor.soldout.ui.screen.snap.list.hashtag

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syralor.soldout.ui.screen.snap.list.hashtag.adapter.SnapHashTagListAdapter
import com.syralor.soldout.utils.UserInfoManager

class SnapHashTagListCallback(private val activity: SnapHashTagListActivity, private val resultType: Int) :
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult> {
    override fun onRefresh() {
        activity.binding.recyclerView.adapter.let { adapter ->
            if (adapter is SnapHashTagListAdapter) {
                // Submitting null clears the adapter, and the runnable is the commit callback, so
                // it runs only after the empty list has been applied.
                adapter.submitList(null, SnapHashTagListActionRunnable(activity, 0))
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (resultType) {
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val item = (activity.binding.recyclerView.adapter as? SnapHashTagListAdapter)?.currentList?.getOrNull(activity.pendingPosition)?.data // 현재 리스트의 아이템 데이터 구함
                    // The sheet stays open when the item belongs to another user; if no item
                    // exists at pendingPosition, the code falls through and still dismisses it.
                    if (item != null && item.writer?.loginId != UserInfoManager.customerId) {
                        return
                    }
                    activity.bottomSheetDialog?.dismiss()
                }
            }
            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    (activity.binding.recyclerView.adapter as? SnapHashTagListAdapter)?.let { adapter ->
                        adapter.currentList.getOrNull(activity.pendingPosition)?.data?.let { item -> // 현재 리스트의 아이템 데이터 구함
                            if (result.data?.getBooleanExtra("KEY_SNAP_DETAILED_IS_DELETED", false) == true) {
                                activity.viewModel.removeItem(activity.pendingPosition)
                            } else {
                                activity.updateItem(activity.pendingPosition, item.id, item.srcType)
                            }
                        }
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (result.data?.getBooleanExtra("KEY_SNAP_DETAILED_IS_DELETED", false) != true) {
                        activity.requestList(null)
                    }
                }
            }
        }
    }
}

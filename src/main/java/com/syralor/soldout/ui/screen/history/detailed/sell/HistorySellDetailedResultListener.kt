/*
 * Routes the results of screens launched from the sell-detail activity back into it, and also
 * serves as its pull-to-refresh handler.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

// kind selects which launched screen's result this callback handles
class HistorySellDetailedResultListener(private val activity: HistorySellDetailedActivity, private val kind: Int) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        with(activity) {
            when (kind) {
                0 -> {
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.let { intent ->
                            if (intent.hasExtra("KEY_CHANGE_PRICE_RESULT_DELETE_BID_TYPE")) {
                                // An OK result that carries the delete-bid extra only refreshes
                                // bidDeleted. Any other OK result, with or without data, reloads
                                // the detail.
                                viewModel.bidDeleted.refresh()
                            } else {
                                requestDetailed()
                            }
                        }?: run {
                            requestDetailed()
                        }
                    }
                }
                1 -> {
                    if (result.resultCode == Activity.RESULT_OK) {
                        requestDetailed()
                    } else {
                        // A cancelled result sets a pending flag on the activity and does not
                        // reload.
                        deliveryRegisterPending = true
                    }
                }
                else -> {
                    // This flag is set for every result, whether OK or not.
                    penaltyRegisterPending = true
                    if (result.resultCode == Activity.RESULT_OK) {
                        // A missing intent and a missing extra both give -1, and -1 is still
                        // passed on.
                        val newCardId = result.data?.getIntExtra("CARD_ID",-1) ?: -1
                        requestChangePenaltyCard(newCardId)
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads through the same path as an OK result.
        activity.requestDetailed()
    }
}

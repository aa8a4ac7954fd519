/*
 * Routes the result of a launched activity back into ChangePriceActivity, and the constructor's
 * type picks one of three handling modes. A failed result either forces a logout, when the
 * returned intent has a true KEY_RELATED_FLOW_CLEAR flag, or shows the bottom sheet. A successful
 * result finishes the activity. The exception is mode 0: if a buy or sell order info comes back,
 * it is handed to the view model and the bottom sheet is shown instead.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.domain.model.common.ImmediatelyBuyOrderInfoResponse
import com.syralor.soldout.domain.model.common.ImmediatelySellOrderInfoResponse
import com.syralor.soldout.utils.getParcelableExtraCompat

class ChangePriceResultCallback(
    private val activity: ChangePriceActivity,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode != Activity.RESULT_OK) {
                    val data = result.data
                    // A null intent or a missing flag never equals true, so both fall through to
                    // the bottom sheet.
                    if (data?.getBooleanExtra("KEY_RELATED_FLOW_CLEAR", false) == true) {
                        activity.forceLogout()
                    } else {
                        activity.showBottomSheet()
                    }
                    return
                }

                // Becomes true only when a parcelled order info is found; it stays false when the
                // intent is null or holds neither extra.
                var handledByInfo = false

                result.data?.let { intent ->
                    val buyInfo = intent.getParcelableExtraCompat(
                        "KEY_RESULT_IMMEDIATELY_BUY_ORDER_INFO",
                        ImmediatelyBuyOrderInfoResponse::class.java
                    )

                    // The buy extra is checked first and the sell extra is read only when there is
                    // no buy info, so a result carrying both updates only immediatelyBuyInfo.
                    if (buyInfo != null) {
                        activity.showBottomSheet()
                        handledByInfo = true
                        activity.viewModel.immediatelyBuyInfo.value = buyInfo
                    } else {
                        val sellInfo = intent.getParcelableExtraCompat(
                            "KEY_RESULT_IMMEDIATELY_SELL_ORDER_INFO",
                            ImmediatelySellOrderInfoResponse::class.java
                        )
                        if (sellInfo != null) {
                            activity.showBottomSheet()
                            handledByInfo = true
                            activity.viewModel.immediatelySellInfo.value = sellInfo
                        }
                    }
                }

                // Reached on RESULT_OK without any order info; the bid change is tracked before
                // the activity finishes with false.
                if (!handledByInfo) {
                    activity.trackBidChanged()
                    activity.finishWithResult(false)
                }
            }

            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finishWithResult(false)
                } else {
                    val data = result.data
                    if (data?.getBooleanExtra("KEY_RELATED_FLOW_CLEAR", false) == true) {
                        activity.forceLogout()
                    } else {
                        activity.showBottomSheet()
                    }
                }
            }

            else -> {
                // Only this mode finishes with true, and its failure path never checks the
                // flow-clear flag.
                if (result.resultCode == Activity.RESULT_OK) {
                    // 성공
                    activity.finishWithResult(true)
                } else {
                    activity.showBottomSheet()
                }
            }
        }
    }

}

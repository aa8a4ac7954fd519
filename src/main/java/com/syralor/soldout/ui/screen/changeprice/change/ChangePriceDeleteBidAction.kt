/*
 * Builds an intent for DeleteBidActivity with the bid price and a delete type taken from the
 * history and change types. It then passes the intent and the activity's launcher to
 * hideBottomSheet instead of starting the activity itself.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.content.Intent
import com.syralor.soldout.ui.screen.changeprice.base.data.DeleteBidType
import com.syralor.soldout.ui.screen.changeprice.deletebid.DeleteBidActivity
import java.io.Serializable

class ChangePriceDeleteBidAction(
    private val activity: ChangePriceActivity
) : () -> Unit {

    override fun invoke() {
        val deleteBidIntent: Intent = Intent(activity, DeleteBidActivity::class.java)
        // With CLEAR_TOP, an existing DeleteBidActivity instance in the task is brought forward
        // and the activities above it are removed.
        deleteBidIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // When bidPrice is unset, a null extra is stored under this key.
        deleteBidIntent.putExtra("KEY_DELETE_BID_PRODUCT_ID", activity.viewModel.bidPrice.value as Serializable?)
        deleteBidIntent.putExtra(
            "KEY_DELETE_BID_TYPE", DeleteBidType.fromHistoryAndChangeType(
                activity.viewModel.historyType.value,
                activity.viewModel.changePriceType.value
            )
        )

        activity.hideBottomSheet(deleteBidIntent, activity.changePriceLauncher)
    }

}

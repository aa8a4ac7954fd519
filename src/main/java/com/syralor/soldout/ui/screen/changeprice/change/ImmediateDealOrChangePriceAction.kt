/*
 * Decides what confirming does. For an immediate buy or sell, it hides the bottom sheet and opens
 * ConfirmImmediateDealActivity through changePriceLauncher. Any other bid type instead asks the
 * activity to change the bid price.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.content.Intent
import android.os.Parcelable
import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType
import com.syralor.soldout.ui.screen.changeprice.immediate.ConfirmImmediateDealActivity
import java.io.Serializable

internal class ImmediateDealOrChangePriceAction(private val activity: ChangePriceActivity) : Function1<Unit, Unit> {

    private val viewModel get() = activity.viewModel

    override fun invoke(unit: Unit) {
        // Both immediate branches build the same intent; the deal type extra tells the two apart,
        // since it holds the current bid type.
        if (viewModel.bidType.value == ChangePriceBidType.IMMEDIATE_BUY) {
            activity.hideBottomSheet(Intent(activity, ConfirmImmediateDealActivity::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing ConfirmImmediateDealActivity forward
                // and finishes the activities above it, rather than stacking another copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The casts select the Serializable and Parcelable overloads of putExtra; a null
                // LiveData value is stored as a null extra.
                putExtra("KEY_CONFIRM_IMMEDIATE_DEAL_TYPE", viewModel.bidType.value as Serializable?)
                putExtra("KEY_CONFIRM_IMMEDIATE_BUY_INFO", viewModel.immediatelyBuyInfo.value as Parcelable?)
                putExtra("KEY_CONFIRM_IMMEDIATE_SELL_INFO", viewModel.immediatelySellInfo.value as Parcelable?)
                putExtra("KEY_CONFIRM_IMMEDIATE_SELL_MY_PRODUCT_ID", viewModel.bidPrice.value as Serializable?)
            }, activity.changePriceLauncher)
        } else if (viewModel.bidType.value == ChangePriceBidType.IMMEDIATE_SELL)  {
            activity.hideBottomSheet(Intent(activity, ConfirmImmediateDealActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("KEY_CONFIRM_IMMEDIATE_DEAL_TYPE", viewModel.bidType.value as Serializable?)
                putExtra("KEY_CONFIRM_IMMEDIATE_BUY_INFO", viewModel.immediatelyBuyInfo.value as Parcelable?)
                putExtra("KEY_CONFIRM_IMMEDIATE_SELL_INFO", viewModel.immediatelySellInfo.value as Parcelable?)
                putExtra("KEY_CONFIRM_IMMEDIATE_SELL_MY_PRODUCT_ID", viewModel.bidPrice.value as Serializable?)
            }, activity.changePriceLauncher)
        } else {
            activity.requestChangeBidPrice()
        }
    }
}

/*
 * Handles a price-check response in three steps. It stops the loading indicator, then packs the
 * response and the view model's current values into an intent for the confirmation screen. It then
 * passes that intent, with the activity's check launcher, to the bottom-sheet hiding step.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.content.Intent
import com.syralor.soldout.domain.model.inventory.InventoryDetailedCheckSellBidPriceResponse
import com.syralor.soldout.ui.screen.changeprice.confirm.ConfirmPriceActivity
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import java.io.Serializable

internal class ConfirmPriceNavigator(
    private val activity: ChangePriceActivity
) : (InventoryDetailedCheckSellBidPriceResponse) -> Unit {

    override operator fun invoke(
        priceInfo: InventoryDetailedCheckSellBidPriceResponse
    ) {
        val initializer = activity
        initializer.dismissLoading()

        val intent = Intent(initializer, ConfirmPriceActivity::class.java)
        // Assigning rather than adding flags leaves CLEAR_TOP as the only one; if the confirmation
        // screen is already in the task, the activities above it are closed.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("KEY_CONFIRM_PRICE_DATA", priceInfo)
        // The Serializable? casts pick putExtra's Serializable overload; a null value is stored as
        // null, while a value that is not Serializable would throw.
        intent.putExtra(
            "KEY_CONFIRM_PRICE_ITEM_ID",
            initializer.viewModel.lowestPrice.value as Serializable?
        )
        intent.putExtra(
            "KEY_CONFIRM_PRICE_PRODUCT_ID",
            initializer.viewModel.bidPrice.value as Serializable?
        )
        intent.putExtra(
            "KEY_IS_BUY_DEAL_TYPE",
            initializer.viewModel.historyType.value == HistoryType.BUY
        )
        intent.putExtra(
            "KEY_CONFIRM_PRICE_BID_ORDER_ID",
            initializer.viewModel.currentPrice.value as Serializable?
        )

        initializer.apply {
            hideBottomSheet(intent, checkLauncher)
        }
    }
}

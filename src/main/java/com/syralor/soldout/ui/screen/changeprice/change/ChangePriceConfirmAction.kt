/*
 * Checks the price the user entered against the view model's limits and fires exactly one
 * view-model event for it. The checks run from top to bottom and the first match wins. Price-unit,
 * maximum, bid-type and quantity problems each fire their own event, a price that is not a
 * multiple of the shortcut step fires a toast, and every other case fires confirmEvent.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType

class ChangePriceConfirmAction(
    private val activity: ChangePriceActivity
) : () -> Unit {

    override fun invoke() {
        // Inside this block, unqualified names such as selectedPrice, priceUnit and confirmEvent
        // resolve against the activity's view model.
        with(activity.viewModel) {
            // Every branch that fires confirmEvent uses this flag, so a BUY history always
            // confirms as BUY and any other history confirms as SELL.
            val isBuyFlow: Boolean = historyType.value == HistoryType.BUY

            // An unset price counts as 0 in every comparison, so an empty input fails here
            // whenever priceUnit is above 0.
            if ((selectedPrice.value ?: 0) < priceUnit) {
                belowPriceUnitEvent.value = Unit
            } else if ((selectedPrice.value ?: 0) > maxPrice) {
                // A price above maxPrice fires navigateEvent, not an error event.
                navigateEvent.value = Unit
            } else if (bidType.value == ChangePriceBidType.IMMEDIATE_BUY || bidType.value == ChangePriceBidType.IMMEDIATE_SELL) {
                // Immediate-buy and immediate-sell bids stop here and never reach confirmEvent.
                invalidBidEvent.value = Unit
            } else if (quantity > 0 && (selectedPrice.value ?: 0) < quantity) {
                // The quantity check applies only when quantity is positive, so a quantity of 0
                // skips it.
                belowQuantityEvent.value = Unit
            } else if ((selectedPrice.value ?: 0) > 0 && historyType.value == HistoryType.BUY && (selectedPrice.value!! >= (graphData.value?.threshold ?: 0))) {
                // Case: Buy && >= threshold
                confirmEvent.value =
                    if (isBuyFlow) ChangePriceBidType.BUY else ChangePriceBidType.SELL
            } else if ((selectedPrice.value ?: 0) > 0 && historyType.value == HistoryType.SELL && (selectedPrice.value!! <= (graphData.value?.threshold ?: 0))) {
                // Case: Sell && <= threshold
                confirmEvent.value =
                    if (isBuyFlow) ChangePriceBidType.BUY else ChangePriceBidType.SELL
            } else if (selectedPrice.value == graphData.value?.threshold) {
                // Case: price == threshold
                confirmEvent.value =
                    if (isBuyFlow) ChangePriceBidType.BUY else ChangePriceBidType.SELL
            } else if (shortcutPrice.value != null && shortcutPrice.value!! > 0 && (selectedPrice.value
                    ?: 0) % shortcutPrice.value!! > 0
            ) {
                // Case: price is not a multiple of the unit, round it down
                val roundPrice =
                    (selectedPrice.value ?: 0) - (selectedPrice.value
                        ?: 0) % shortcutPrice.value!!
                // The rounded value is only carried by the toast event, and confirmEvent does not
                // fire. For example, price 12345 with a shortcut step of 1000 leaves a remainder
                // of 345, so the toast gets 12000.
                toastEvent.value = roundPrice
            } else {
                // Case: Buy/Sell confirm
                confirmEvent.value =
                    if (isBuyFlow) ChangePriceBidType.BUY else ChangePriceBidType.SELL
            }
        }
    }

}

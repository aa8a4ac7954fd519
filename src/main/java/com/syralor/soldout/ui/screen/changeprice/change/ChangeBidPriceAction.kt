/*
 * Wraps the activity's change-bid-price request as a no-argument callback.
 */
package com.syralor.soldout.ui.screen.changeprice.change

internal class ChangeBidPriceAction(
    private val activity: ChangePriceActivity
) : () -> Unit {

    override operator fun invoke() {
        activity.requestChangeBidPrice()
    }
}

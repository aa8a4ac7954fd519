/*
 * Wraps the activity's price-check request as a no-argument callback, with the bid type fixed at
 * construction.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType

internal class CheckPriceAction(
    private val activity: ChangePriceActivity,
    private val bidType: ChangePriceBidType
) : () -> Unit {

    override operator fun invoke() {
        activity.requestCheckPrice(bidType)
    }
}

/*
 * Forwards each bid type it receives to the activity's requestCheckPrice, adapting that call to a
 * one-argument function.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType

internal class ChangePriceCheckPriceAction(private val activity: ChangePriceActivity) : Function1<ChangePriceBidType, Unit> {

    override fun invoke(bidType: ChangePriceBidType) {
        activity.requestCheckPrice(bidType)
    }
}

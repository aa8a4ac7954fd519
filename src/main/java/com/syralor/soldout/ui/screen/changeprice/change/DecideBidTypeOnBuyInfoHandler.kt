/*
 * On every buy-info update, asks the view model to decide the bid type again; the info passed in,
 * even null, is not read here.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.domain.model.common.ImmediatelyBuyOrderInfoResponse

internal class DecideBidTypeOnBuyInfoHandler(private val activity: ChangePriceActivity) : Function1<ImmediatelyBuyOrderInfoResponse?, Unit> {

    private val viewModel get() = activity.viewModel

    override fun invoke(highestBidPriceInfo: ImmediatelyBuyOrderInfoResponse?) {
        viewModel.decideBidType()
    }
}

/*
 * Reacts to an immediate-sell order info response by asking the activity's view model to decide
 * the bid type.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.domain.model.common.ImmediatelySellOrderInfoResponse

internal class DecideBidTypeHandler(
    private val activity: ChangePriceActivity
) : (ImmediatelySellOrderInfoResponse) -> Unit {

    override operator fun invoke(
        immediatelySellOrderInfo: ImmediatelySellOrderInfoResponse
    ) {
        activity.viewModel.decideBidType()
    }
}

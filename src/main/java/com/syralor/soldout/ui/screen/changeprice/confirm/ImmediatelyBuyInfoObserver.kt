/*
 * Handles the immediate-buy lookup result. An offer whose id and price are both present and whose
 * price is within the confirmed price is posted to the view model. Any other result sends the
 * price change straight away.
 */
package com.syralor.soldout.ui.screen.changeprice.confirm

import com.syralor.soldout.domain.model.common.ImmediatelyBuyOrderInfoResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class ImmediatelyBuyInfoObserver(
    private val viewModel: ConfirmPriceViewModel
) : BaseDisposableObserver<ImmediatelyBuyOrderInfoResponse?>(viewModel) {

    override fun onSuccess(data: ImmediatelyBuyOrderInfoResponse?) {

        if (data?.productId != null && data.price != null) {
            val marketPrice = viewModel.marketPrice.value ?: 0
            // With marketPrice 120, offers at 100 or 120 are posted and one at 130 triggers the
            // change.
            if (data.price <= marketPrice) {
                viewModel.immediatelyBuyInfo.postValue(data)
            }
            else
            {
                viewModel.requestChangeBidPrice()
            }
        }
        else
        {
            viewModel.requestChangeBidPrice()
        }
    }
}

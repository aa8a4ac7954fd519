/*
 * Handles the immediate-sell lookup result. An offer whose id and price are both present and whose
 * price is at or above the confirmed price is posted. Any other result sends the price change
 * straight away.
 */
package com.syralor.soldout.ui.screen.changeprice.confirm

import com.syralor.soldout.domain.model.common.ImmediatelySellOrderInfoResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class ImmediatelySellInfoObserver(
    private val viewModel: ConfirmPriceViewModel
) : BaseDisposableObserver<ImmediatelySellOrderInfoResponse?>(viewModel) {

    override fun onSuccess(data: ImmediatelySellOrderInfoResponse?) {

        if (data?.productId != null && data.price != null) {
            val marketPrice = viewModel.marketPrice.value ?: 0
            // With marketPrice 100, offers at 100 or 110 are posted and one at 90 triggers the
            // change.
            if (data.price >= marketPrice) {
                viewModel.immediatelySellInfo.postValue(data)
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

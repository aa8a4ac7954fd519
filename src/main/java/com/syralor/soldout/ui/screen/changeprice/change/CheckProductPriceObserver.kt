/*
 * Reacts to the server's answer to a price check. A response with isPopup equal to 1 is posted to
 * priceCheckedEvent. Any other result, including a null response, refetches the opposite side's
 * best listing for the bid's side. That listing then goes through ImmediatelyBuyInfoObserver or
 * ImmediatelySellInfoObserver into the view model.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.HistoryApi
import com.syralor.soldout.domain.model.inventory.InventoryDetailedCheckSellBidPriceResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import io.reactivex.schedulers.Schedulers

class CheckProductPriceObserver(val viewModel: ChangePriceViewModel) :
        BaseDisposableObserver<InventoryDetailedCheckSellBidPriceResponse?>(viewModel) {

    override fun onSuccess(response: InventoryDetailedCheckSellBidPriceResponse?) {
        if ((response != null) && (response.isPopup == 1)) {
            viewModel.priceCheckedEvent.postValue(response)
        } else {
            val historyType = viewModel.historyType.value
            // A null historyType falls to the sell branch.
            if (historyType == HistoryType.BUY) {
                // Repeats loadInitialData's buy request, with a missing bid id sent as 0 and
                // currentPrice passed as it is.
                ApiService.getRetrofit().create(HistoryApi::class.java)!!.fetchBidOrderInfo(
                        "buy",
                        viewModel.bidPrice.value ?: 0,
                        viewModel.currentPrice.value
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribeWith(ImmediatelyBuyInfoObserver(viewModel))
            } else {
                ApiService.getRetrofit()
                        .create(HistoryApi::class.java)!!
                        .fetchSellOrderInfo("sell", viewModel.bidPrice.value ?: 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribeWith(ImmediatelySellInfoObserver(viewModel))
            }
        }
    }
}

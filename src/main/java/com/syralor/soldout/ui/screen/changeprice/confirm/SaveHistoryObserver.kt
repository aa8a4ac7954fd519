/*
 * Turns a successful price check into an order-info lookup for the same item. It picks the buy or
 * sell endpoint by isPurchase and hands the result to the matching immediate-info observer, which
 * then posts an offer or requests the price change. The check's own response data is not read
 * here.
 */
package com.syralor.soldout.ui.screen.changeprice.confirm

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.HistoryApi
import com.syralor.soldout.domain.model.inventory.InventoryDetailedCheckSellBidPriceResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import io.reactivex.schedulers.Schedulers

class SaveHistoryObserver(
    private val viewModel: ConfirmPriceViewModel
) :
    BaseDisposableObserver<InventoryDetailedCheckSellBidPriceResponse?>(viewModel) {

    override fun onSuccess(data: InventoryDetailedCheckSellBidPriceResponse?) {

        // A false or null isPurchase takes the sell branch.
        if (viewModel.isPurchase.value == true) {
            ApiService.getRetrofit().create(HistoryApi::class.java)
                .fetchBidOrderInfo("buy", viewModel.bidPrice.value ?: 0, viewModel.optionId.value)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribeWith(ImmediatelyBuyInfoObserver(viewModel))
        } else {
            ApiService.getRetrofit().create(HistoryApi::class.java)
                .fetchSellOrderInfo("sell", viewModel.bidPrice.value ?: 0)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribeWith(ImmediatelySellInfoObserver(viewModel))
        }
    }
}

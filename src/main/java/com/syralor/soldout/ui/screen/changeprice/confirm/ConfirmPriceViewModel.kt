/*
 * Holds the state of the price-change confirmation step and sends the final price change. The
 * observers in this package read bidPrice, marketPrice, isPurchase and optionId from it. They post
 * a matching offer into immediatelyBuyInfo or immediatelySellInfo, or else call
 * requestChangeBidPrice, whose success logs the analytics event and fires closeEvent.
 */
package com.syralor.soldout.ui.screen.changeprice.confirm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.InventoryApi
import com.syralor.soldout.domain.body.inventory.ChangeBidPriceBody
import com.syralor.soldout.domain.model.common.AmplitudeResponse
import com.syralor.soldout.domain.model.inventory.InventoryDetailedCheckSellBidPriceResponse
import com.syralor.soldout.domain.model.common.ImmediatelyBuyOrderInfoResponse
import com.syralor.soldout.domain.model.common.ImmediatelySellOrderInfoResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import io.reactivex.schedulers.Schedulers

class ConfirmPriceViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * Sent as productId in the change request and used as the id for the buy and sell order-info
     * lookups.
     */
    val bidPrice = MutableLiveData<Int>()
    // the item's id (KEY_CONFIRM_PRICE_ITEM_ID)
    val confirmEnabled = MutableLiveData<Int>()
    val isPurchase = MutableLiveData<Boolean>()
    val optionId = MutableLiveData<Int>()

    val immediatelyBuyInfo = MutableLiveData<ImmediatelyBuyOrderInfoResponse?>()
    val immediatelySellInfo = MutableLiveData<ImmediatelySellOrderInfoResponse?>()
    // the price check's warning the sheet shows
    val errorMessage = MutableLiveData<InventoryDetailedCheckSellBidPriceResponse>()
    /**
     * Sent as the request's price and used as the limit the buy and sell observers compare offer
     * prices against; a null value counts as 0 in both places.
     */
    val marketPrice = MutableLiveData<Int>()
    val closeEvent = SingleLiveEvent<Any>()

    fun requestChangeBidPrice() {

        val request = ChangeBidPriceBody()
        // bidPrice must be set before this runs, or the !! throws before any request is built or
        // sent.
        request.productId = bidPrice.value!!
        request.price = marketPrice.value?: 0

        ApiService.getRetrofit().create(InventoryApi::class.java)
            .setPriceChangeProduct(request)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribeWith(object : BaseDisposableObserver<AmplitudeResponse?>(this) {
                override fun onSuccess(data: AmplitudeResponse?) {
                    // A false or null isPurchase is treated as a sale, so the event name falls
                    // back to sell_bid_change.
                    val eventName = if(isPurchase.value == true){ "purchase_bid_change" }else{ "sell_bid_change" }
                    val eventProperties = data?.amplitudeInfo?.toEventProperties(eventName)
                    // Passes Session.Ended along with the event, since a successful change
                    // finishes this flow.
                    AmplitudeManager.trackEvent(eventName, eventProperties, AmplitudeManager.Session.Ended)
                    // Fired only after the change request succeeds, never from the lookup
                    // observers directly.
                    this@ConfirmPriceViewModel.closeEvent.refreshAsync()
                }
            })
    }

}

package com.syralor.soldout.ui.screen.changeprice.change

import android.app.Application
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.HistoryApi
import com.syralor.soldout.domain.body.inventory.BuyImmediatelyBody
import com.syralor.soldout.domain.model.common.ChangePriceMetadataResponse
import com.syralor.soldout.domain.model.common.ImmediatelyBuyOrderInfoResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The payment of an immediate buy that ChangePriceActivity starts for a buy bid: the bid's item, the
 * lowest ask it buys (get-mybid-order-info) and the payment itself (POST /api/v3/order/payment/pay),
 * with the bid as the pre-bid order the purchase replaces.
 */
class PaymentConfirmViewModel(application: Application) : BaseViewModel(application) {

    /** The buy bid the purchase replaces (Parcelables.KEY_PRODUCT_ID). */
    var productId: Int = -1

    /** The price the sheet offered (Parcelables.KEY_SELECTED_PRICE), 0 when absent. */
    var selectedPrice: Int = 0

    val metadata = MutableStateFlow<ChangePriceMetadataResponse?>(null)
    val orderInfo = MutableStateFlow<ImmediatelyBuyOrderInfoResponse?>(null)
    val paying = MutableStateFlow(false)

    /** The payment went through: the toast text of the order (may be empty). */
    val paidEvent = SingleLiveEvent<String>()

    private fun api(): HistoryApi = ApiService.getRetrofit().create(HistoryApi::class.java)

    fun requestOrderInfo() {
        val meta = object : BaseDisposableObserver<ChangePriceMetadataResponse>(this) {
            override fun onSuccess(data: ChangePriceMetadataResponse?) { metadata.value = data }
        }
        api().fetchChangeProductPriceMetadata(productId)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(meta)
        addDisposable("metadata", meta)
        val info = object : BaseDisposableObserver<ImmediatelyBuyOrderInfoResponse>(this) {
            override fun onSuccess(data: ImmediatelyBuyOrderInfoResponse?) { orderInfo.value = data }
        }
        api().fetchBidOrderInfo("buy", productId, null)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(info)
        addDisposable("info", info)
    }

    /** Pays for the lowest ask; nothing happens while no ask is known or a payment runs. */
    fun requestPay() {
        val info = orderInfo.value ?: return
        val askId = info.productId ?: return
        if (paying.value) return
        paying.value = true
        val body = BuyImmediatelyBody().apply {
            productId = askId
            isConfirm = info.isConfirm
            isInsurance = info.isInsurance
            price = info.price ?: 0
            productSizeOptionId = info.productSizeOptionId
            customerAddressId = info.customerAddressId
            cardId = info.cardId.takeIf { it > 0 }
            preBidOrderId = this@PaymentConfirmViewModel.productId
        }
        val observer = object : BaseDisposableObserver<Any>(this) {
            override fun onSuccess(data: Any?) {
                paying.value = false
                paidEvent.postValue(info.immediatelyOrderToastMessage ?: "")
            }

            override fun onFailure() {
                paying.value = false
            }

            override fun onError(e: Throwable) {
                paying.value = false
                super.onError(e)
            }
        }
        api().payImmediateBuy(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("pay", observer)
    }
}

/*
 * Holds the state of the change-price sheet and runs its server calls. requestPriceMetadata and
 * loadInitialData fill the LiveData fields through PriceMetadataObserver and the two
 * immediate-info observers. onPriceChanged then tracks the user's choice, and the check, change
 * and immediate actions act on selectedPrice. Every request subscribes and observes on
 * Schedulers.io(), so the observers write back with postValue. decideBidType, onPriceChanged,
 * purchaseImmediately and checkSellInspect use setValue, so they must run on the main thread.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.HistoryApi
import com.syralor.soldout.data.api.trade.InventoryApi
import com.syralor.soldout.domain.body.inventory.ChangeBidPriceBody
import com.syralor.soldout.domain.model.common.ChangePriceMetadataResponse
import com.syralor.soldout.domain.model.common.ImmediatelyBuyOrderInfoResponse
import com.syralor.soldout.domain.model.common.ImmediatelySellOrderInfoResponse
import com.syralor.soldout.domain.model.inventory.InventoryDetailedCheckSellBidPriceResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceData
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceGraphData
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceType
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.formatKoreanCurrency
import com.syralor.soldout.utils.formatNumberCapped
import io.reactivex.schedulers.Schedulers

class ChangePriceViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Sent as the bid's id in every request below, and used as productId in loadInitialData.
     */
    val bidPrice = MutableLiveData<Int>()
    /**
     * Filled with the metadata's itemId and sent as the first argument of checkSellBidPrice.
     * currentPrice likewise holds the metadata's bidOrderId and goes into the buy-side order info
     * fetch.
     */
    val lowestPrice = MutableLiveData<Int>()
    val currentPrice = MutableLiveData<Int>()
    val lastPrice = MutableLiveData<Int>()
    val bidPriceText = MutableLiveData<String>()
    /**
     * The user's chosen price, set by onPriceChanged. decideBidType and onPriceChanged compare it
     * with the immediate prices, and a null value counts as 0.
     */
    val selectedPrice = MutableLiveData<Int>()
    val changePriceType = MutableLiveData<ChangePriceType>()
    val historyType = MutableLiveData<HistoryType>()
    val shortcutPrice = MutableLiveData<Int>()

    /**
     * Plain fields that PriceMetadataObserver assigns directly on an io thread, before it posts
     * any LiveData value. Missing limits become 2,100,000,000 and 10,000.
     */
    var maxPrice = 0
    var priceUnit = 0
    var quantity = 0

    val graphData = MutableLiveData<ChangePriceGraphData>()
    val priceInfoList = MutableLiveData<ArrayList<ChangePriceData>>()
    val shortcutList = MutableLiveData<ArrayList<ChangePriceShortcutData>>()
    /**
     * Reset to BUY or SELL on every metadata load. decideBidType and checkSellInspect raise it to
     * an immediate type, and onPriceChanged drops it back.
     */
    val bidType = MutableLiveData<ChangePriceBidType>()

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val buyNotice = MutableLiveData<String>()
    // true when the sheet was opened from a web page (KEY_CHANGE_PRICE_FROM_WEBVIEW)
    val tradeInfo = MutableLiveData<Boolean>()
    val notice = MutableLiveData<String>()
    val guide = MutableLiveData<String>()

    /**
     * A null posted here by an immediate-info observer makes purchaseImmediately or
     * checkSellInspect return without acting.
     */
    val immediatelyBuyInfo = MutableLiveData<ImmediatelyBuyOrderInfoResponse?>()
    val immediatelySellInfo = MutableLiveData<ImmediatelySellOrderInfoResponse?>()

    val dataLoadedEvent = SingleLiveEvent<Any>()
    val priceCheckedEvent = SingleLiveEvent<InventoryDetailedCheckSellBidPriceResponse>()
    val changeCompletedEvent = SingleLiveEvent<Any>()
    val navigateEvent = SingleLiveEvent<Any>()
    val belowPriceUnitEvent = SingleLiveEvent<Any>()
    val belowQuantityEvent = SingleLiveEvent<Any>()
    val toastEvent = SingleLiveEvent<Any>()
    val confirmEvent = SingleLiveEvent<Any>()

    val invalidBidEvent = SingleLiveEvent<Any>()

    /**
     * The bid type a price check is running for: the immediate-order info that the check fetches
     * then decides the bid type (decideBidType). Null while no check runs.
     */
    var pendingCheck: ChangePriceBidType? = null

    companion object

    /**
     * Picks an immediate type only when the selected price crosses the opposite side's best
     * listing. For example, a BUY with an immediate buy price of 150,000 and a selected 160,000
     * gives IMMEDIATE_BUY, since 150,000 <= 160,000, while a selected 140,000 fires
     * invalidBidEvent. A SELL at 120,000 with a selected 110,000 gives IMMEDIATE_SELL. A missing
     * price or productId, or a null historyType, ends in invalidBidEvent, and bidType then stays
     * unchanged.
     */
    fun decideBidType() {
        if ((historyType.value == HistoryType.BUY) &&
            (immediatelyBuyInfo.value?.price != null) &&
            (immediatelyBuyInfo.value?.productId != null) &&
            (immediatelyBuyInfo.value?.price ?: 0) <= (selectedPrice.value ?: 0)
        ) {
            bidType.value = ChangePriceBidType.IMMEDIATE_BUY
        } else if ((historyType.value == HistoryType.SELL) &&
            (immediatelySellInfo.value?.price != null) &&
            (immediatelySellInfo.value?.productId != null) &&
            (immediatelySellInfo.value?.price ?: 0) >= (selectedPrice.value ?: 0)
        ) {
            bidType.value = ChangePriceBidType.IMMEDIATE_SELL
        } else {
            invalidBidEvent.refresh()
        }
    }

    fun onPriceChanged(price: Int) {
        selectedPrice.value = price
        // Zero or negative prices clear the text instead of being formatted.
        bidPriceText.value =
            if (price > 0) price.toString().formatNumberCapped().formatKoreanCurrency() else ""
        // The graph is changed in place and set again, because LiveData notifies on every setValue
        // even with the same instance. Nothing happens before a graph has arrived.
        graphData.value?.apply {
            selectItem(price.toLong())
            graphData.value = this
        }

        // Leaves an immediate type once the price moves off the immediate price. When that info is
        // missing, the graph's threshold and then 0 are compared instead. For example,
        // IMMEDIATE_BUY at 150,000 with a new price of 155,000 goes back to BUY, while 150,000
        // keeps it.
        if (bidType.value == ChangePriceBidType.IMMEDIATE_BUY &&
            (selectedPrice.value ?: 0) != (immediatelyBuyInfo.value?.price
                ?: graphData.value?.threshold
                ?: 0)
        ) {
            bidType.value = ChangePriceBidType.BUY
        } else if (bidType.value == ChangePriceBidType.IMMEDIATE_SELL &&
            (selectedPrice.value ?: 0) != (immediatelySellInfo.value?.price
                ?: graphData.value?.threshold
                ?: 0)
        ) {
            bidType.value = ChangePriceBidType.SELL
        }
    }

    /**
     * A new API proxy is created from ApiService's Retrofit instance on each call.
     */
    private fun historyApi(): HistoryApi = ApiService.getRetrofit().create(HistoryApi::class.java)

    private fun inventoryApi(): InventoryApi = ApiService.getRetrofit().create(InventoryApi::class.java)

    /** The bid's price metadata (PriceMetadataObserver fills the sheet from it). */
    fun requestPriceMetadata() {
        val observer = PriceMetadataObserver(this)
        historyApi().fetchChangeProductPriceMetadata(bidPrice.value)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("metadata", observer)
    }

    /**
     * The opposite side's best listing for this bid, for both sides: the immediate-buy info (the
     * lowest ask) and the immediate-sell info (the highest bid). They label the immediate button.
     */
    fun loadInitialData() {
        // With no id, neither request is sent.
        val productId = bidPrice.value ?: return
        val buy = ImmediatelyBuyInfoObserver(this)
        // The two requests run independently, so their observers may post in either order. Only
        // the buy request carries currentPrice.
        historyApi().fetchBidOrderInfo("buy", productId, currentPrice.value)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(buy)
        addDisposable("buyInfo", buy)
        val sell = ImmediatelySellInfoObserver(this)
        historyApi().fetchSellOrderInfo("sell", productId)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(sell)
        addDisposable("sellInfo", sell)
    }

    /**
     * Checks the selected price with the server (CheckProductPriceObserver): a warning popup goes to
     * the confirm screen, otherwise the immediate-order info decides the bid type.
     */
    fun requestCheckProductPrice(type: ChangePriceBidType) {
        pendingCheck = type
        val observer = CheckProductPriceObserver(this)
        // Null values are sent as 0, and type.key carries the bid type.
        inventoryApi().checkSellBidPrice(lowestPrice.value ?: 0, bidPrice.value ?: 0, selectedPrice.value ?: 0, type.key)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("check", observer)
    }

    /** Saves the selected price as the bid's new price (ChangeBidPriceObserver). */
    fun requestChangeBidPrice() {
        val body = ChangeBidPriceBody(bidPrice.value ?: 0, selectedPrice.value ?: 0)
        val observer = ChangeBidPriceObserver(this)
        inventoryApi().setPriceChangeProduct(body)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("change", observer)
    }

    /** Buys the lowest ask now: the payment screen for this bid at the ask's price. */
    fun purchaseImmediately() {
        // Returns without navigating when the info, its price or its productId is missing.
        val info = immediatelyBuyInfo.value ?: return
        val price = info.price ?: return
        if (info.productId == null) return
        // The bid id goes in second and the ask's price, not selectedPrice, goes in last.
        navigateEvent.value = ChangePriceNavigationConfig.PushPaymentConfirm(
            ChangePriceBidType.IMMEDIATE_BUY, bidPrice.value ?: 0, 0, price
        )
    }

    /** Sells to the highest bid now: the immediate-sell confirm at that bid's price. */
    fun checkSellInspect() {
        val info = immediatelySellInfo.value ?: return
        val price = info.price ?: return
        if (info.productId == null) return
        // The selection moves to the highest bid first, and setting the type afterwards leaves it
        // IMMEDIATE_SELL whatever onPriceChanged decided.
        onPriceChanged(price)
        bidType.value = ChangePriceBidType.IMMEDIATE_SELL
    }

    /**
     * After a payment: a bid the payment used up ends the flow (the metadata call fails for it),
     * one still open reloads the sheet.
     */
    fun inspectRemainingPurchases() {
        // Both branches use postValue because the request observes on Schedulers.io().
        val observer = object : BaseDisposableObserver<ChangePriceMetadataResponse>(this) {
            override fun onSuccess(data: ChangePriceMetadataResponse?) {
                navigateEvent.postValue(ChangePriceNavigationConfig.Reload)
            }

            override fun onFailure() {
                navigateEvent.postValue(ChangePriceNavigationConfig.InspectedOfRemainingPurchases)
            }
        }
        historyApi().fetchChangeProductPriceMetadata(bidPrice.value)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("inspect", observer)
    }
}

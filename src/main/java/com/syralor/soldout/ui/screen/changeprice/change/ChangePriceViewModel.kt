package com.syralor.soldout.ui.screen.changeprice.change

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.common.ImmediatelyBuyOrderInfoResponse
import com.syralor.soldout.domain.model.common.ImmediatelySellOrderInfoResponse
import com.syralor.soldout.domain.model.inventory.InventoryDetailedCheckSellBidPriceResponse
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

class ChangePriceViewModel(application: Application) : BaseViewModel(application) {

    val bidPrice = MutableLiveData<Int>()
    val lowestPrice = MutableLiveData<Int>()
    val currentPrice = MutableLiveData<Int>()
    val lastPrice = MutableLiveData<Int>()
    val bidPriceText = MutableLiveData<String>()
    val selectedPrice = MutableLiveData<Int>()
    val changePriceType = MutableLiveData<ChangePriceType>()
    val historyType = MutableLiveData<HistoryType>()
    val shortcutPrice = MutableLiveData<Int>()

    var maxPrice = 0
    var priceUnit = 0
    var quantity = 0

    val graphData = MutableLiveData<ChangePriceGraphData>()
    val priceInfoList = MutableLiveData<ArrayList<ChangePriceData>>()
    val shortcutList = MutableLiveData<ArrayList<ChangePriceShortcutData>>()
    val bidType = MutableLiveData<ChangePriceBidType>()

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val buyNotice = MutableLiveData<String>()
    val tradeInfo = MutableLiveData<String>()
    val notice = MutableLiveData<String>()
    val guide = MutableLiveData<String>()

    val immediatelyBuyInfo = MutableLiveData<ImmediatelyBuyOrderInfoResponse?>()
    val immediatelySellInfo = MutableLiveData<ImmediatelySellOrderInfoResponse?>()

    val dataLoadedEvent = SingleLiveEvent<Any>()
    val priceCheckedEvent = SingleLiveEvent<InventoryDetailedCheckSellBidPriceResponse?>()
    val changeCompletedEvent = SingleLiveEvent<Any>()
    val navigateEvent = SingleLiveEvent<Any>()
    val messageEvent2 = SingleLiveEvent<Any>()
    val dialogEvent2 = SingleLiveEvent<Any>()
    val toastEvent = SingleLiveEvent<Any>()
    val confirmEvent = SingleLiveEvent<Any>()

    val invalidBidEvent = SingleLiveEvent<Any>()

    companion object

    /**
     * Chooses an immediate bid type only when the matching immediate-order info has both a price
     * and a product id. A buy qualifies when that price is at or below the selected price, and a
     * sell when it is at or above it. Otherwise bidType is left as it was and invalidBidEvent
     * fires. A missing selectedPrice counts as 0.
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
        // Zero or negative prices clear the text instead of formatting the amount.
        bidPriceText.value =
            if (price > 0) formatKoreanCurrency(formatNumberCapped(3, price.toString(), 0L)) else ""
        // selectItem changes the graph in place, so the same instance is reassigned to notify
        // observers again.
        graphData.value?.apply {
            selectItem(price.toLong())
            graphData.value = this
        }

        // Once the selected price moves off the immediate price, the type drops back to the plain
        // bid type. Without immediate info the graph threshold is compared instead, then 0.
        // Example: immediate buy price 100000 and a pick of 110000 turns IMMEDIATE_BUY into BUY.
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
}

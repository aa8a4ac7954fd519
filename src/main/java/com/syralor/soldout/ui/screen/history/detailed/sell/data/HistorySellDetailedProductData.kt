package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderInfo
import com.syralor.soldout.domain.model.trade.HistoryPriceInfoItem

/**
 * data and priceData are set independently, so either can be null on its own.
 */
data class HistorySellDetailedProductData(
    override val dataType: Int,
    var data: HistoryOrderInfo? = null,

    var priceData: ArrayList<HistoryPriceInfoItem>? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for data.
    var orderInfo: HistoryOrderInfo?
        get() = data
        set(value) { data = value }
}

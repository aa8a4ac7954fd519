package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderInfo

/**
 * data and priceData are set independently, so either can be null on its own.
 */
data class HistorySellDetailedProductData(
    dataType: Int,
    var data: HistoryOrderInfo? = null,

    var priceData: ArrayList<TradeTextComponent>? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
)

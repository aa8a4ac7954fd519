package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderInfo

/**
 * centerAddress is separate from data and can be null even when data is set.
 */
data class HistorySellDetailedOrderDateData(
    dataType: Int,
    var data: HistoryOrderInfo? = null,

    var centerAddress: String? = null,

    ) : HistorySellDetailedBaseData(
    dataType = dataType
)

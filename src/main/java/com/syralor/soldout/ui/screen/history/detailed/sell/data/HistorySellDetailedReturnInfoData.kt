package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderPickup

/**
 * orderStatus is required, while the pickup data may be null.
 */
data class HistorySellDetailedReturnInfoData(
    dataType: Int,
    var orderStatus: Int,
    var data: HistoryOrderPickup? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
)

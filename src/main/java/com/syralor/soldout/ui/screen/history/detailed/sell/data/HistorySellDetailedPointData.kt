package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderInfo

/**
 * notices is a mutable list that copy() shares, so a change shows in every copy.
 */
data class HistorySellDetailedPointData(
    dataType: Int,
    var data: HistoryOrderInfo? = null,

    var notices: ArrayList<String>? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
)

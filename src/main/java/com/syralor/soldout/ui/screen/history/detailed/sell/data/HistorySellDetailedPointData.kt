package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderInfo

/**
 * notices is a mutable list that copy() shares, so a change shows in every copy.
 */
data class HistorySellDetailedPointData(
    override val dataType: Int,
    var data: HistoryOrderInfo? = null,

    var notices: ArrayList<String>? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for data.
    var orderInfo: HistoryOrderInfo?
        get() = data
        set(value) { data = value }
}

package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderPickup

/**
 * orderStatus is required, while the pickup data may be null.
 */
data class HistorySellDetailedReturnInfoData(
    override val dataType: Int,
    var orderStatus: Int,
    var data: HistoryOrderPickup? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for data.
    var pickup: HistoryOrderPickup?
        get() = data
        set(value) { data = value }
}

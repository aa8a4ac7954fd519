package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderInfo

/**
 * centerAddress is separate from data and can be null even when data is set.
 */
data class HistorySellDetailedOrderDateData(
    override val dataType: Int,
    var data: HistoryOrderInfo? = null,

    var centerAddress: String? = null,

    ) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for data.
    var orderInfo: HistoryOrderInfo?
        get() = data
        set(value) { data = value }
}

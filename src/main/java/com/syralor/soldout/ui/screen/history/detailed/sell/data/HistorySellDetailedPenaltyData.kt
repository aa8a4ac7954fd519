package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderPaymentInfo

/**
 * The penalty reads HistoryOrderPaymentInfo, which may be null.
 */
data class HistorySellDetailedPenaltyData(
    override val dataType: Int,
    var data: HistoryOrderPaymentInfo? = null
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for data.
    var paymentInfo: HistoryOrderPaymentInfo?
        get() = data
        set(value) { data = value }
}

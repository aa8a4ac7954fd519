package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryPaymentComponent

/**
 * data may be null, so readers must check it before use.
 */
data class HistorySellDetailedPaymentData(
    override val dataType: Int,
    var data: HistoryPaymentComponent? = null
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for data.
    var paymentComponent: HistoryPaymentComponent?
        get() = data
        set(value) { data = value }
}

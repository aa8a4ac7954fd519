package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryPaymentComponent

/**
 * data may be null, so readers must check it before use.
 */
data class HistorySellDetailedPaymentData(
    dataType: Int,
    var data: HistoryPaymentComponent? = null
) : HistorySellDetailedBaseData(
    dataType = dataType
)

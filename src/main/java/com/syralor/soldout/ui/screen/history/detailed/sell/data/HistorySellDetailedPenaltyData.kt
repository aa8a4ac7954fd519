package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderPaymentInfo

/**
 * The penalty reads HistoryOrderPaymentInfo, which may be null.
 */
data class HistorySellDetailedPenaltyData(
    dataType: Int,
    var data: HistoryOrderPaymentInfo? = null
) : HistorySellDetailedBaseData(
    dataType = dataType
)

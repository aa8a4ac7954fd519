package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderDeliveryInfo

/**
 * isDisplayChangeButton has no default and must be passed even when data is null.
 */
data class HistorySellDetailedSendInfoData(
    dataType: Int,
    var data: HistoryOrderDeliveryInfo? = null,
    var isDisplayChangeButton: Int,
) : HistorySellDetailedBaseData(
    dataType = dataType
)

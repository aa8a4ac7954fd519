package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderAccountInfo

/**
 * data defaults to null, so an instance built from dataType alone has no account info to read.
 */
data class HistorySellDetailedAccountData(
    dataType: Int,
    var data: HistoryOrderAccountInfo? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
)

package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryProductConfirmCSInfo

/**
 * data is a var, so the CS info can be replaced after construction.
 */
data class HistorySellDetailedProductConfirmCSInfoData(
    dataType: Int,
    var data: HistoryProductConfirmCSInfo? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
)

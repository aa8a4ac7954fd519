package com.syralor.soldout.ui.screen.history.detailed.sell.data

/**
 * Data class copy() is shallow, so a copy shares this same list instance.
 */
data class HistorySellDetailedCashReceiptData(
    dataType: Int,
    var data: ArrayList<HistoryCashReceiptComponent>? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
)

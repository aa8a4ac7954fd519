package com.syralor.soldout.ui.screen.history.detailed.sell.data

/**
 * msg defaults to null, so a warning can exist before its text is set.
 */
data class HistorySellDetailedDeliveryWarningData(
    dataType: Int,
    var msg: String? = null
) : HistorySellDetailedBaseData(
    dataType = dataType
)

package com.syralor.soldout.ui.screen.history.detailed.sell.data

/**
 * msg and deepLink are set independently, so either can be null without the other.
 */
data class HistorySellDetailedOrderConfirmCSData(
    dataType: Int,
    var msg: String? = null,
    var deepLink: String? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
)

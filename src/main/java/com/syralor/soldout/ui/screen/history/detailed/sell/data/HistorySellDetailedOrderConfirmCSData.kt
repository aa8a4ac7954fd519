package com.syralor.soldout.ui.screen.history.detailed.sell.data

/**
 * msg and deepLink are set independently, so either can be null without the other.
 */
data class HistorySellDetailedOrderConfirmCSData(
    override val dataType: Int,
    var msg: String? = null,
    var deepLink: String? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for msg.
    var message: String?
        get() = msg
        set(value) { msg = value }
}

package com.syralor.soldout.ui.screen.history.detailed.sell.data

/**
 * msg defaults to null, so a warning can exist before its text is set.
 */
data class HistorySellDetailedDeliveryWarningData(
    override val dataType: Int,
    var msg: String? = null
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for msg.
    var message: String?
        get() = msg
        set(value) { msg = value }
}

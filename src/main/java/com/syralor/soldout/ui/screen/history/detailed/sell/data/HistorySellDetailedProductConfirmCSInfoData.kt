package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryProductConfirmCSInfo

/**
 * data is a var, so the CS info can be replaced after construction.
 */
data class HistorySellDetailedProductConfirmCSInfoData(
    override val dataType: Int,
    var data: HistoryProductConfirmCSInfo? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for data.
    var productConfirmCSInfo: HistoryProductConfirmCSInfo?
        get() = data
        set(value) { data = value }
}

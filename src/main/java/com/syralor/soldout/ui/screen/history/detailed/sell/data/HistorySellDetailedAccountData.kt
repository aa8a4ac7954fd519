package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderAccountInfo

/**
 * data defaults to null, so an instance built from dataType alone has no account info to read.
 */
data class HistorySellDetailedAccountData(
    override val dataType: Int,
    var data: HistoryOrderAccountInfo? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for data.
    var accountInfo: HistoryOrderAccountInfo?
        get() = data
        set(value) { data = value }
}

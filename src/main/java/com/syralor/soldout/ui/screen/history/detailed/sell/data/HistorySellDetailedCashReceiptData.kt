package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.home.BaseFooterItem

/**
 * Data class copy() is shallow, so a copy shares this same list instance.
 */
data class HistorySellDetailedCashReceiptData(
    override val dataType: Int,
    var data: ArrayList<BaseFooterItem>? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for data.
    var receipts: ArrayList<BaseFooterItem>?
        get() = data
        set(value) { data = value }
}

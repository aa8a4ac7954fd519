package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryPreownedProduct

/**
 * data may stay null until a product is assigned after construction.
 */
data class HistorySellDetailedPreOwnedProductData(
    override val dataType: Int,
    var data: HistoryPreownedProduct? = null
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for data.
    var preownedProduct: HistoryPreownedProduct?
        get() = data
        set(value) { data = value }
}

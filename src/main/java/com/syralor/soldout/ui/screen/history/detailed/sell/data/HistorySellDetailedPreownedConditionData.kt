package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.PreownedProductConditionItem

/**
 * Copies share this list instance, so editing one edits all of them.
 */
data class HistorySellDetailedPreownedConditionData(
    override val dataType: Int,
    var data: ArrayList<PreownedProductConditionItem>? = null
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for data.
    var conditions: ArrayList<PreownedProductConditionItem>?
        get() = data
        set(value) { data = value }
}

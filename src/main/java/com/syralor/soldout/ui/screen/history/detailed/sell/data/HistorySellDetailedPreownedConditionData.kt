package com.syralor.soldout.ui.screen.history.detailed.sell.data

/**
 * Copies share this list instance, so editing one edits all of them.
 */
data class HistorySellDetailedPreownedConditionData(
    dataType: Int,
    var data: ArrayList<TradeTextComponent>? = null
) : HistorySellDetailedBaseData(
    dataType = dataType
)

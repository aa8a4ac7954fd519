/*
 * Pairs a row's dataType with a required integer orderLevel, no default.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.data

data class HistorySellDetailedOrderStatusData(
    override val dataType: Int,
    var orderLevel: Int,
) : HistorySellDetailedBaseData(
    dataType = dataType
)

/*
 * Pairs a row's dataType with an optional email string, null when absent.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.data

data class HistorySellDetailedFooterData(
    override val dataType: Int,
    var email: String? = null
) : HistorySellDetailedBaseData(
    dataType = dataType
)

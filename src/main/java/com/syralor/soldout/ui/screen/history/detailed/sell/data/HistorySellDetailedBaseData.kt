package com.syralor.soldout.ui.screen.history.detailed.sell.data

/**
 * Common parent of the sell-detail data types. dataType is the only field they all share.
 */
open class HistorySellDetailedBaseData(
    val dataType: Int,
) {
    /**
     * The empty companion lets other files attach extension members that are called on the class
     * name.
     */
    companion object
}

/*
 * Holds an order's number and status texts, all nullable, plus a required integer orderStatus for
 * one row.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.data

data class HistorySellDetailedOrderNumberData(
    override val dataType: Int,
    var orderNumber: String? = null,
    var displayOrderStatus: String? = null,
    var orderStatus: Int,
    var appOrderStatus: String? = null,
) : HistorySellDetailedBaseData(
    dataType = dataType
)

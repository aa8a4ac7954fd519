/*
 * Maps the JSON keys sell, buy and inventory to per-tab info; any of them may be null.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryTradeTab(
    @SerializedName("sell")
    val sellInfo: HistoryTradeTabInfo?,
    @SerializedName("buy")
    val buyInfo: HistoryTradeTabInfo?,
    @SerializedName("inventory")
    val inventoryInfo: HistoryTradeTabInfo?,
)

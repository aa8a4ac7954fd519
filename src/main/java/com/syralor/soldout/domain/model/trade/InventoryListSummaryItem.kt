/*
 * Pairs a summary key string with its total, giving one entry of the response's summary list.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class InventoryListSummaryItem(
    @SerializedName("key")
    var key: String?,
    @SerializedName("total")
    var total: Int
)

/*
 * Wraps one page of inventory entries from the trade list call, with page, total, count and size
 * counters and a nullable summary list.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class InventoryListResponse(
    @SerializedName("list")
    var list: ArrayList<InventoryListItem>?,
    @SerializedName("page")
    var page: Int,
    @SerializedName("total")
    var total: Int,
    @SerializedName("count")
    var count: Int,
    @SerializedName("size")
    var size: Int,
    @SerializedName("summary")
    var summary: ArrayList<InventoryListSummaryItem>?
)

/*
 * One page of inventory order history, whose list of rows may be null while page, total, count and
 * size carry its paging numbers.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryInventoryOrderHistoryResponse(
    @SerializedName("list") val list: ArrayList<InquiryInventoryOrderHistoryItem>?,
    @SerializedName("page") val page: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("size") val size: Int
)

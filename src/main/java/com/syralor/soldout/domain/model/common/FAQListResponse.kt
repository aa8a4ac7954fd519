/*
 * Carries one page of FAQ results decoded by Gson: the items, paging numbers and a FAQEmptyInfo
 * block.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * This class is not Parcelable, unlike its items; list and emptyInfo are nullable.
 */
data class FAQListResponse(
    @SerializedName("list")
    var list: ArrayList<FAQListItem>?,
    @SerializedName("page")
    private var page: Int,
    @SerializedName("total")
    var total: Int,
    @SerializedName("count")
    private var count: Int,
    @SerializedName("size")
    private var size: Int,
    @SerializedName("empty_info")
    var emptyInfo: FAQEmptyInfo?
)

/*
 * Paged recent-view favorites deserialized by Gson, whose entries reuse the shared ProductResponse
 * model.
 */
package com.syralor.soldout.domain.model.favorite

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.ProductResponse

/**
 * The paging fields size, count, page and total are non-null Int, and only the list may be null.
 */
data class FavoriteRecentListResponse(
    @SerializedName("size")
    val size: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("list")
    val list: ArrayList<ProductResponse>?
)

/*
 * Holds one Gson-mapped page of favorites: a nullable item list, an optional personal
 * recommendation block, and the total count and page size.
 */
package com.syralor.soldout.domain.model.favorite

import com.google.gson.annotations.SerializedName

data class FavoriteListResponse(
    @SerializedName("list")
    val list: ArrayList<FavoriteListItem>?,

    @SerializedName("personal_recommend")
    val personalRecommend: FavoritePersonalRecommendResponse?,

    @SerializedName("total")
    val total: Int,

    @SerializedName("page_size")
    val pageSize: Int,
)

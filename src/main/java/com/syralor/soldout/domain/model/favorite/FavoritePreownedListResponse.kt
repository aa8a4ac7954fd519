/*
 * One page of preowned favorites from Gson, with the total count and the page number.
 */
package com.syralor.soldout.domain.model.favorite

import com.google.gson.annotations.SerializedName

/**
 * Both the list and each of its elements may be null.
 */
data class FavoritePreownedListResponse(
    @SerializedName("list")
    val list: ArrayList<FavoritePreownedListItem?>?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("page")
    val page: Int
)

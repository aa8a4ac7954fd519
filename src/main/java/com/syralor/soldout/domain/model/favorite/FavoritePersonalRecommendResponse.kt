/*
 * Gson-mapped payload of personal recommendations, with an optional title and an optional item
 * list.
 */
package com.syralor.soldout.domain.model.favorite

import com.google.gson.annotations.SerializedName

data class FavoritePersonalRecommendResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("list")
    val list: ArrayList<FavoritePersonalRecommendItem>?
)

/*
 * Gson wrapper for the recommendation items under the JSON key "list".
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomePersonalRecommendListResponse(
    @SerializedName("list")
    var list: ArrayList<HomePersonalRecommendListItem>?,
)

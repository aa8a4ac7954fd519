/*
 * Search screen data decoded by Gson: recommended keyword strings, popular keyword items and
 * recently viewed products.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Any of the three lists may be null.
 */
data class SearchingResponse(
    @SerializedName("recommend")
    val recommend: ArrayList<String>?,

    @SerializedName("popular")
    val popular: ArrayList<SearchingPopularKeywordItem>?,

    @SerializedName("item_recently_viewed")
    val itemRecentlyViewed: ArrayList<ProductResponse>?
)

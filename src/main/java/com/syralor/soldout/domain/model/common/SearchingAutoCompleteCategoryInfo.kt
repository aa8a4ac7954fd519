/*
 * Holds the category group of an autocomplete response: a title, a count and a nullable list of
 * category entries, mapped from JSON by Gson.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class SearchingAutoCompleteCategoryInfo (
    @SerializedName("title")       val title : String?,                                       // 제목    :
    @SerializedName("cnt")         val cnt : Int,                                             // 합계    :
    @SerializedName("list")        val list : ArrayList<SearchingAutoCompleteCategoryInfoItem>?,
)

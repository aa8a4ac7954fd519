/*
 * Holds the product group of an autocomplete response, with its own numeric id and a type string
 * besides the title, count and nullable list of product entries.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class SearchingAutoCompleteProductInfo (
    @SerializedName("id")       val id : Int,
    @SerializedName("type")       val type : String?,                                          // 타입    :
    @SerializedName("title")       val title : String?,                                          // 제목    :
    @SerializedName("cnt")         val cnt : Int,                                             // 합계    :
    @SerializedName("list")        val list : ArrayList<SearchingAutoCompleteProductInfoItem>?,
)

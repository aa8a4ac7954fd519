/*
 * Holds the keyword group of an autocomplete response, shaped like the category group but listing
 * keyword entries; cnt is a non-null Int.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class SearchingAutoCompleteKeywordInfo (
    @SerializedName("title")       val title : String?,                                       // 제목    :
    @SerializedName("cnt")         val cnt : Int,                                             // 합계    :
    @SerializedName("list")        val list : ArrayList<SearchingAutoCompleteKeywordInfoItem>?,
)

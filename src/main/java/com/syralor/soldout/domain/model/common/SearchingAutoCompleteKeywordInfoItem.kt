/*
 * Holds one keyword suggestion: the keyword text and its search date, both kept as nullable,
 * unparsed strings.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class SearchingAutoCompleteKeywordInfoItem (
    @SerializedName("name")         val name : String?,                                            // 키워드    :
    @SerializedName("search_date")  val search_date : String?,                                 // 검색일    :
)

/*
 * Holds one category suggestion from autocomplete, with every field a nullable string that Gson
 * reads from the snake_case key it names.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Property names keep the JSON snake_case keys, and the id and top category id stay strings, so
 * callers compare them as text.
 */
data class SearchingAutoCompleteCategoryInfoItem (
    @SerializedName("id")         val id : String?,                                            // 고유번호    :
    @SerializedName("category_name")  val category_name : String?,                                 // 카테고리명    :
    @SerializedName("category_fullname") val category_fullname : String?,                                      // 카테고리 명   :
    @SerializedName("brand_name")         val brand_name : String?,                                        // 브랜드명    :
    @SerializedName("path")         val path : String?,                                        // 경로    :
    @SerializedName("top_category_id") val top_category_id : String?,
    @SerializedName("deep_link") val deep_link : String?
)

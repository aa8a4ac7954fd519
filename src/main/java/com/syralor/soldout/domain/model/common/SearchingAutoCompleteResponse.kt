/*
 * Holds one autocomplete search reply decoded by Gson, mapping snake_case JSON keys to fields;
 * every section besides total is nullable, so a reply may carry any subset.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class SearchingAutoCompleteResponse(
    @SerializedName("total")
    val total: Int,

    @SerializedName("tag")
    val tag: String?,

    @SerializedName("keyword_info")
    val keywordInfo: SearchingAutoCompleteKeywordInfo?,

    @SerializedName("product_info")
    val productInfo: SearchingAutoCompleteProductInfo?,

    @SerializedName("category_info")
    val categoryInfo: SearchingAutoCompleteCategoryInfo?,

    @SerializedName("report_info")
    val reportInfo: SearchResultReportInfo?
)

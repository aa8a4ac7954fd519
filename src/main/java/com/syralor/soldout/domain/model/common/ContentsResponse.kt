/*
 * Gson model for one page of contents, carrying the last content number and a nullable item list;
 * the JSON keys total and size map to total_count and page_size.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ContentsResponse(
    @SerializedName("total")
    val total_count: Int,
    @SerializedName("size")
    val page_size: Int,
    @SerializedName("last_content_no")
    val lastContentNo: Int,
    @SerializedName("list")
    val list: ArrayList<ContentsItem>?
)

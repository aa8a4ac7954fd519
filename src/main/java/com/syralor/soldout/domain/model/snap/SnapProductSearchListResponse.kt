/*
 * Gson model for one page of snap product search results, holding header and sub text, report
 * info, a default image and the item list. Of the paging values, page, count and size are private,
 * so outside code can read only total.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.SearchResultReportInfo

data class SnapProductSearchListResponse(
    @SerializedName("header_text")
    val headerTxt: String?,
    @SerializedName("sub_text")
    val subTxt: String?,
    @SerializedName("report_info")
    val reportInfo: SearchResultReportInfo?,
    @SerializedName("default_image")
    val defaultImage: SnapProductSearchDefaultImage?,
    @SerializedName("list")
    val list: ArrayList<SnapProductSearchItem>?,
    @SerializedName("page")
    private val page: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("count")
    private val count: Int,
    @SerializedName("size")
    private val size: Int
)

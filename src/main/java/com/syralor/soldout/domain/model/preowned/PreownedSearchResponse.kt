/*
 * Holds one page of preowned search results parsed by Gson: the PreownedSearchItem list, its
 * paging numbers, and the header, link, image, banner and report data shown around it.
 */
package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.domain.model.inventory.PreInventorySearchDefaultImage
import com.syralor.soldout.domain.model.inventory.PreInventorySearchLink
import java.util.ArrayList

/**
 * total, count, size and page are Int, so Gson leaves them 0 when absent. The list and nested
 * objects stay null instead, so callers must check them.
 */
data class PreownedSearchResponse(
    @SerializedName("sub_text")
    val subTxt: String?,
    @SerializedName("header_text")
    val headerTxt: String?,
    @SerializedName("link")
    val link: PreInventorySearchLink?,
    @SerializedName("list")
    val list: ArrayList<PreownedSearchItem>?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("default_image")
    val defaultImage: PreInventorySearchDefaultImage?,
    @SerializedName("floating")
    val floating: PreownedSearchFloatingBanner?,
    @SerializedName("report_info")
    val reportInfo: SearchResultReportInfo?
)

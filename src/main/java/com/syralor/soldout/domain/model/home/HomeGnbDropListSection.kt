/*
 * Holds one page of drop items, with page, total, count and size counters and an optional footer,
 * all filled by Gson from the matching JSON keys.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeGnbDropListSection(
    @SerializedName("list")
    val list: ArrayList<HomeGnbDropListSectionItem>?,
    @SerializedName("page")
    val page: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("footer")
    val footer: BaseFooter?
)

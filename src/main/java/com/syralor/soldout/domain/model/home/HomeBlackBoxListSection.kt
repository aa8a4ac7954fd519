/*
 * Gson-mapped section payload: a nullable list of items, the integer paging fields page, total,
 * count and size, and an optional footer.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeBlackBoxListSection (
    @SerializedName("list") val list : ArrayList<HomeBlackBoxListSectionItem>?,
    @SerializedName("page") val page : Int,
    @SerializedName("total") val total : Int,
    @SerializedName("count") val count : Int,
    @SerializedName("size") val size : Int,
    @SerializedName("footer") val footer : BaseFooter?
)

/*
 * Gson-mapped paging block for a home section, holding its drop items, the page, total, count and
 * size numbers, and an optional footer.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeDropListSection (

    @SerializedName("list"  ) var list  : ArrayList<HomeDropListSectionItem>? = arrayListOf(),
    @SerializedName("page"  ) var page  : Int,
    @SerializedName("total" ) var total : Int,
    @SerializedName("count" ) var count : Int,
    @SerializedName("size"  ) var size  : Int,
    @SerializedName("footer") var footer: BaseFooter?
)

/*
 * Gson-mapped home category: an id, two nullable name fields and a replaceable, nullable list of
 * section data items.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeCategoryItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name_kor") val nameKor: String?,
    @SerializedName("name_eng") val nameEng: String?,
    @SerializedName("list") var list: ArrayList<HomeSectionDataItem>?
)

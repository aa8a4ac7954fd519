/*
 * Gson-mapped display group of a plan: ids, sequence, group and sort types, brand and category
 * ids, keyword, links, an image and its items, plus a derived brand name.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

/**
 * brandName never returns null: a blank Korean name " " with English "ABC" gives "ABC", and both
 * names null gives an empty string.
 */
data class HomeDisplayGroupItem(
    @SerializedName("plan_group_id") val planGroupId: Int,
    @SerializedName("plan_id") val planId: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("seq") val seq: Int,
    @SerializedName("group_type") val groupType: String?,
    @SerializedName("sort_type") val sortType: String?,
    @SerializedName("brand_id") val brandId: Int,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("keyword") val keyword: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("image") val image: HomeSectionImageData?,
    @SerializedName("item_count") val itemCount: Int,
    @SerializedName("item_list") val itemList: ArrayList<HomeDisplayGroupItemListItem>?,
    @SerializedName("brand_name_kor") val brandNameKor: String?,
    @SerializedName("brand_name_eng") val brandNameEng: String?
) {
    // Korean brand name, falling back to the English one when blank or missing
    val brandName: String
        get() = (brandNameKor?.ifBlank { null } ?: brandNameEng) ?: ""
}

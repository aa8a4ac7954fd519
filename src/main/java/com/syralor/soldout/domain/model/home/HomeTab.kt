/*
 * Models one home tab entry, pairing an item with its brand, Korean and English names, image and
 * titles.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeTab(
    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("name_kor")
    val nameKor: String?,

    @SerializedName("name_eng")
    val nameEng: String?,

    @SerializedName("brand_id")
    val brandId: Int,

    @SerializedName("brand_name_kor")
    val brandNameKor: String?,

    @SerializedName("brand_name_eng")
    val brandNameEng: String?,

    @SerializedName("image_path")
    val imagePath: String?,

    @SerializedName("is_viewed")
    val isViewed: Boolean,

    @SerializedName("marked_title")
    val markedTitle: String?,

    @SerializedName("title")
    val title: String?
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString. Two tabs
     * that differ only in selected compare equal.
     */
    var selected: Boolean = false
}

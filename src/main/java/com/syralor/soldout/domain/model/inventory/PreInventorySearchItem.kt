/*
 * Carries one pre-inventory search result decoded by Gson: a non-null Int id plus nullable names,
 * image, brand, link, size and model text.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * The properties imgPath and sizeTxt differ from their JSON keys image_path and size_text, which
 * SerializedName keeps linked.
 */
data class PreInventorySearchItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name_kor")
    val nameKor: String?,
    @SerializedName("name_eng")
    val nameEng: String?,
    @SerializedName("image_path")
    val imgPath: String?,
    @SerializedName("brand_color")
    val brandColor: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("size_text")
    val sizeTxt: String?,
    @SerializedName("brand_name_eng")
    val brandNameEng: String?,
    @SerializedName("model_no")
    val modelNo: String?
)

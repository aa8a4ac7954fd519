/*
 * Holds one preowned search result item parsed by Gson, where each @SerializedName key, not the
 * Kotlin property name, picks the JSON field.
 */
package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

/**
 * Only id and productSizeOptionId are non-null Int, and Gson leaves either at 0 when its key is
 * missing.
 */
data class PreownedSearchItem(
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
    val sizeText: String?,
    @SerializedName("product_size_option_id")
    val productSizeOptionId: Int,
    @SerializedName("brand_name_eng")
    val brandNameEng: String?,
    @SerializedName("model_no")
    val modelNo: String?
)

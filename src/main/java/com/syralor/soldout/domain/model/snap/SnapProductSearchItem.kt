/*
 * Gson and Parcelable model for one product in a snap product search, holding Korean and English
 * product and brand names, the source type, image path, deep link and background color.
 */
package com.syralor.soldout.domain.model.snap

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SnapProductSearchItem(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name_kor")
    var nameKor: String?,
    @SerializedName("name_eng")
    var nameEng: String?,
    @SerializedName("brand_name_kor")
    val brandNameKor: String?,
    @SerializedName("brand_name_eng")
    val brandNameEng: String?,
    @SerializedName("source_type")
    val sourceType: String?,
    @SerializedName("image_path")
    var imagePath: String?,
    @SerializedName("deep_link")
    var deepLink: String?,
    @SerializedName("bg_color")
    var bgColor: String?,
    @SerializedName("brand_id")
    var brandId: Int = 0
) : Parcelable {
    /**
     * The no-arg constructor sets id to zero and every string to null, and brandId keeps its
     * default of 0.
     */
    constructor() : this(
        0,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )
}

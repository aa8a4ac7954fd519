/*
 * Mutable Gson model for the product linked to a snap, nested as info inside
 * SnapRegisterProductItem.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor that Gson can call;
 * keys missing from the JSON then stay at 0 or null. The var fields let callers fill or edit an
 * instance after parsing.
 */
data class SnapRegisterProductInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("brand_id")
    var brandId: Int = 0,
    @SerializedName("brand_name_kor")
    var brandNameKor: String? = null,
    @SerializedName("brand_name_eng")
    var brandNameEng: String? = null,
    @SerializedName("name_kor")
    var nameKor: String? = null,
    @SerializedName("name_eng")
    var nameEng: String? = null,
    @SerializedName("deep_link")
    var deepLink: String? = null,
    @SerializedName("bg_color")
    var bgColor: String? = null,
    @SerializedName("image_path")
    var imagePath: String? = null,
    @SerializedName("source_type")
    var sourceType: String? = null

)

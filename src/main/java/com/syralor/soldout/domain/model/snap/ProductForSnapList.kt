/*
 * Parcelable product summary used with snaps, read by Gson from snake_case JSON keys; `itemId` is
 * the only field that cannot be null.
 */
package com.syralor.soldout.domain.model.snap

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductForSnapList(
    @SerializedName("item_id") val itemId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("image_path") val imagePath: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("bg_color") val bgColor: String?,
    @SerializedName("brand_id") val brandId: Int?,
    @SerializedName("model_no") val modelNo: String?,
) : Parcelable {
    /**
     * Shorter constructor: its argument order differs from the primary one, with `itemId` fourth,
     * and `deepLink`, `brandId` and `modelNo` are set to null.
     */
    constructor(name: String?, brandName: String?, imagePath: String?, itemId: Int, bgColor: String?)
            : this(itemId, name, brandName, imagePath, null, bgColor, null, null)

}

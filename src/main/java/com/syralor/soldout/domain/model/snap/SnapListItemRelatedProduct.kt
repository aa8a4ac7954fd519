/*
 * Describes a product linked to a snap, with brand, name, type, image, deep link, background color
 * and price as Gson reads them, and is Parcelable.
 */
package com.syralor.soldout.domain.model.snap

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * mainYn is a Y/N string rather than a Boolean, and price and bgColor also come as nullable
 * strings, so any check on them compares text.
 */
@Parcelize
data class SnapListItemRelatedProduct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("brand_id")
    val brandId: Int,
    @SerializedName("brand_name")
    val brandName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("image_path")
    val imagePath: String?,
    @SerializedName("deep_link")
    val deepLink: String?,      //다이렉트 링크
    @SerializedName("main_yn")
    val mainYn: String?,        //대표상품여부 Y/N
    @SerializedName("bg_color")
    val bgColor: String?,
    @SerializedName("price")
    val price: String?
) : Parcelable

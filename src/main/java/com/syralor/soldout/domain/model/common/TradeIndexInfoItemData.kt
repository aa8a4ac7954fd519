/*
 * One Gson-decoded item with title, count, image path, link, colour and description strings plus
 * banner identification.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * count is a String, so it keeps the server's text as sent; bold and bannerId are plain Ints, so
 * absent keys leave them 0.
 */
data class TradeIndexInfoItemData(
    @SerializedName("title")
    val title: String?,

    @SerializedName("count")
    val count: String?,

    @SerializedName("image_path")
    val imgPath: String?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("color")
    val color: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("bold")
    val bold: Int,

    @SerializedName("banner_id")
    val bannerId: Int,

    @SerializedName("banner_name")
    val bannerName: String?
)

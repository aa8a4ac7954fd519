/*
 * Gson model for a single entry nested in DealListItem.data, with text, link, colour and banner
 * fields.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Several properties are renamed from their JSON keys, for example image_path to imgPath and
 * banner_id to bannerId, and bold is read as an integer, not a boolean.
 */
data class DealListItemData(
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

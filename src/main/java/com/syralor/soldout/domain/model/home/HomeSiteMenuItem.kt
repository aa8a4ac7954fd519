/*
 * Describes one home site menu entry with its title, image, deep link and id.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, id included.
 */
data class HomeSiteMenuItem(
    @SerializedName("title")
    val title: String?,

    @SerializedName("image_path")
    val imagePath: String?,

    @SerializedName("deep_link")
    val deepLink: String?,

    @SerializedName("id")
    val id: Int?
)

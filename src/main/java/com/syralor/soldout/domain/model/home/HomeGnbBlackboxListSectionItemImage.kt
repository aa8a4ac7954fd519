/*
 * Describes one image of a deal, read by Gson from the image_type and image_path keys.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeGnbBlackboxListSectionItemImage(
    @SerializedName("image_type")
    val imgType: Int,
    @SerializedName("image_path")
    val imgPath: String?
)

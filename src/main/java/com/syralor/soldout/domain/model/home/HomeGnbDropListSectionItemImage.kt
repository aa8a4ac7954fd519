/*
 * Holds one drop-list image, read by Gson from image_type and image_path.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeGnbDropListSectionItemImage(
    @SerializedName("image_type")
    val imgType: Int,
    @SerializedName("image_path")
    val imgPath: String?
)

/*
 * Gson-mapped image entry: an integer image type with a nullable path.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeBlackBoxListSectionItemImage (
    @SerializedName("image_type") val imgType : Int,
    @SerializedName("image_path") val imgPath : String?
)

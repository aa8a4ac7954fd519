/*
 * Wraps one inquiry image path that Gson reads from the image_path key.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryDetailedImageItem (
    @field:SerializedName("image_path")
    val imgPath: String?
)

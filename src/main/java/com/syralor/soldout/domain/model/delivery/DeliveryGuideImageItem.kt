/*
 * One guide image entry: its path, its caption text and an Int containCode read from contain_code.
 */
package com.syralor.soldout.domain.model.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryGuideImageItem(
    @SerializedName("image_path")
    val imgPath: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("contain_code")
    val containCode: Int
)

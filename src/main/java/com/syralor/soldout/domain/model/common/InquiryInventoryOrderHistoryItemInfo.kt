/*
 * Image path, background color, name and size for one order history item, all nullable strings.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryInventoryOrderHistoryItemInfo(
    @SerializedName("image_path") val imagePath: String?,
    @SerializedName("bg_color") val bgColor: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("size") val size: String?
)

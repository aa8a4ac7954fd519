/*
 * Gson model for a main banner entry. It has the same fields as ContentsItem, with board_full_name
 * declared last, and Gson matches fields by key rather than by order.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ContentsMainBannerItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("deep_link")
    val deep_link: String?,
    @SerializedName("image_path")
    val image_path: String?,
    @SerializedName("board_full_name")
    val board_full_name: String?
)

/*
 * One banner decoded by Gson: a required integer id plus a title, deep link and image path that
 * may be null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class MyPageMarketingBannerItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("image_path")
    val imagePath: String?
)

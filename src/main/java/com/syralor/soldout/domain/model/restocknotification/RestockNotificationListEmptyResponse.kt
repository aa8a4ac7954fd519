package com.syralor.soldout.domain.model.restocknotification

import com.google.gson.annotations.SerializedName

// 재입고 알림 리스트
data class RestockNotificationListEmptyResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("button_text")
    val buttonTxt: String?,
    @SerializedName("image_path")
    val imagePath: String?,
    @SerializedName("image_width")
    val imageWidth: Int,
    @SerializedName("image_height")
    val imageHeight: Int
)

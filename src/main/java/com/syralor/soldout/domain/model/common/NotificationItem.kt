/*
 * Gson model for one notification entry, such as its title, item and option names, message, image
 * path, link, time, background colour and code. Each property is read from the snake_case key in
 * its @SerializedName; only notifyId is non-null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class NotificationItem (
    @SerializedName("notify_id") var notifyId: Int,
    @SerializedName("title") var title: String?,
    @SerializedName("item_name") var itemName: String?,
    @SerializedName("option_name") var optionName: String?,
    @SerializedName("message") var message: String?,
    @SerializedName("item_image_path") var itemImagePath: String?,
    @SerializedName("link") var link: String?,
    @SerializedName("created_at") var createdAt: String?,
    @SerializedName("bg_color") var bgColor: String?,
    @SerializedName("code") var code: String?
)

/*
 * Gson model that pairs a notification type id with its name.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class NotificationTypeItem (
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?
)

/*
 * Gson target for one notice-list row, whose id is a nullable String, unlike the Int id of
 * NoticeDetailedResponse.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class NoticeListItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("deep_link")
    val deepLink: String?
)

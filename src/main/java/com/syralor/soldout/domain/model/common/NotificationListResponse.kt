/*
 * Gson model for one page of notifications: the entries in list, the notification types in types,
 * the total and page_size counts, and the push marketing text and flag.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class NotificationListResponse(
    @SerializedName("total") var total: Int,
    @SerializedName("page_size") var page_size: Int,
    @SerializedName("types") var types: ArrayList<NotificationTypeItem>?,
    @SerializedName("list") var list: ArrayList<NotificationItem>?,
    @SerializedName("push_marketing_text") var pushMarketingText: String?,
    @SerializedName("is_push_marketing") var isPushMarketing: Boolean
)

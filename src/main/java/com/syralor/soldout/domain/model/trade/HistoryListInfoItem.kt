/*
 * Gson maps a title and a deep_link pair, and the Kotlin field for deep_link is deepLink.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryListInfoItem(
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("title")
    val title: String?
)

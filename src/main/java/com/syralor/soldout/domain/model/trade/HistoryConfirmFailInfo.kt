/*
 * Gson maps a title and a deeplink for a failed confirmation, and either may be null.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryConfirmFailInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("deeplink")
    val deeplink: String?
)

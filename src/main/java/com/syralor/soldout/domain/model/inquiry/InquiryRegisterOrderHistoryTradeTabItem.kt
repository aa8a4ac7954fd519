/*
 * Gson-mapped tab entry holding a key, a title, a count and a color string read from JSON.
 */
package com.syralor.soldout.domain.model.inquiry

import com.google.gson.annotations.SerializedName

data class InquiryRegisterOrderHistoryTradeTabItem(
    @SerializedName("key") val key: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("count") val count: Int,
    @SerializedName("color") val color: String?
)

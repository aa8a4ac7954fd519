/*
 * A summary entry: a type, a color and a list of trade tab info data.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryTradeSummary(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val `data`: ArrayList<HistoryTradeTabInfoResponse>?,
    @SerializedName("color")
    val color: String?
)

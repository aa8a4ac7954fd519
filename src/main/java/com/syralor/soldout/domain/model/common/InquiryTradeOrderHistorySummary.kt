/*
 * Holds four Int values, keyed all, bid, deal and end, that Gson reads from the history response's
 * summary object.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryTradeOrderHistorySummary(
    @SerializedName("all") val all: Int,
    @SerializedName("bid") val bid: Int,
    @SerializedName("deal") val deal: Int,
    @SerializedName("end") val end: Int
)

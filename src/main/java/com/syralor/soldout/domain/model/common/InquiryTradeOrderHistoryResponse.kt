/*
 * Wraps one page of trade order history as Gson parses it: the item list, paging numbers, a
 * summary object, and two filter lists.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle an absent list or summary.
 */
data class InquiryTradeOrderHistoryResponse(
    @SerializedName("list") val list: ArrayList<InquiryTradeOrderHistoryItem>?,
    @SerializedName("page") val page: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("count") val count: Int?,
    @SerializedName("size") val size: Int?,
    @SerializedName("summary") val summary: InquiryTradeOrderHistorySummary?,
    @SerializedName("filters") val filters: ArrayList<FilterResponse>?,
    @SerializedName("date_filters") val dateFilters: ArrayList<FilterResponse>?
)

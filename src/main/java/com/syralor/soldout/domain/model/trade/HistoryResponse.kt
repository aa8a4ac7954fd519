/*
 * Carries one page of trade history as Gson reads it: two item lists, paging counters, summaries,
 * filter groups, tab info, and empty-state and search texts. Every field is nullable, so callers
 * must handle any key the server leaves out.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.FilterResponse
import com.syralor.soldout.domain.model.common.ListEmptyResponse

/**
 * Paging comes from page, total, count and size together; each is a nullable Int, so a missing
 * value arrives as null rather than 0.
 */
data class HistoryResponse(
    @SerializedName("list")
    val list: ArrayList<HistoryListItem>?,
    @SerializedName("fetched_list")
    val fetchedList: ArrayList<HistoryListItem>?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("size")
    val size: Int?,
    @SerializedName("summary")
    val summary: ArrayList<HistoryTradeSummary>?,
    @SerializedName("filters")
    val filters: ArrayList<FilterResponse>?,
    @SerializedName("tab_info")
    val tabInfo: HistoryTradeTab?,
    @SerializedName("switch_filter")
    val switchFilter: ArrayList<FilterResponse>?,
    @SerializedName("select_filter")
    val selectFilter: ArrayList<HistorySelectFilter>?,
    @SerializedName("empty_info")
    val emptyInfo: ListEmptyResponse?,
    @SerializedName("search_placeholder_text")
    val searchPlaceholderText: String?,
    @SerializedName("product_batch_list_link")
    val productBatchListLink: ProductBatchListLink?,
    @SerializedName("period_text")
    val periodText: String?,
)

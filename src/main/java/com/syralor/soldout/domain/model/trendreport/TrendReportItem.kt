/*
 * Gson reads one trend report entry: trending flag, rank text, score and extra info blocks, a
 * rolling list of info blocks and a subtitle.
 */
package com.syralor.soldout.domain.model.trendreport

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.ProductResponse

/**
 * Extending ProductResponse lets Gson also fill any fields that class declares; the rank arrives
 * as a string, not a number.
 */
data class TrendReportItem(
    @SerializedName("is_trending") var isTrending: Boolean = false,
    @SerializedName("current_rank") var currentRank: String? = null,
    @SerializedName("score_info") var scoreInfo: TrendReportItemInfo? = null,
    @SerializedName("extra_info") var extraInfo: TrendReportItemInfo? = null,
    @SerializedName("rolling_list") var rollingList: List<TrendReportItemInfo>? = null,
    @SerializedName("subtitle") var subtitle: String? = null
) : ProductResponse()

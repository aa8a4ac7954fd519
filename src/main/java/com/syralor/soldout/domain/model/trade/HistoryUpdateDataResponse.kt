/*
 * Carries the result of a history update: summary rows, one product item and amplitude info.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.AmplitudeInfo

/**
 * Every field is nullable, so JSON that lacks any of these keys still parses, with null there.
 */
data class HistoryUpdateDataResponse(
    @SerializedName("summary") val summary: ArrayList<HistoryTradeSummary>?,
    @SerializedName("product") val product: HistoryListItem?,
    @SerializedName("amplitude_info") val amplitudeInfo: AmplitudeInfo?,
)

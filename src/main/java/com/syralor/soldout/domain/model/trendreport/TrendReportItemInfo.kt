/*
 * Gson model for one trend report info block: title, text and score strings, color strings, and a
 * flag for vital entries.
 */
package com.syralor.soldout.domain.model.trendreport

import com.google.gson.annotations.SerializedName

/**
 * The colors and score stay raw strings, and isVital defaults to false when absent.
 */
data class TrendReportItemInfo(
    @SerializedName("title") var title: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("score") var score: String? = null,
    @SerializedName("color") var color: String? = null,
    @SerializedName("bgcolor") var bgcolor: String? = null,
    @SerializedName("is_vital") var isVital: Boolean = false
)

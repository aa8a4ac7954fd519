/*
 * Gson model for the trend report header: a title, the tab list and a bottom title.
 */
package com.syralor.soldout.domain.model.trendreport

import com.google.gson.annotations.SerializedName

data class TrendReportMeta(
    @SerializedName("title") var title: String? = null,
    @SerializedName("tab_list") var tabList: List<TrendReportTab>? = null,
    @SerializedName("bottom_title") var bottomTitle: String? = null
)

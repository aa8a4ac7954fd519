/*
 * Gson wraps the trend report entries in a single nullable list.
 */
package com.syralor.soldout.domain.model.trendreport

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TrendReportResponse(
    @SerializedName("list") var list: ArrayList<TrendReportItem>? = null
)

/*
 * Gson model for one trend report tab: id, name, image path, update time and subtitle, all kept as
 * nullable strings.
 */
package com.syralor.soldout.domain.model.trendreport

import com.google.gson.annotations.SerializedName

data class TrendReportTab(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image_path") var imagePath: String? = null,
    @SerializedName("update_time") var updateTime: String? = null,
    @SerializedName("sub_title") var subTitle: String? = null
)

/*
 * Holds one point-list entry as Gson maps it from JSON, with each field read from the key named in
 * its SerializedName annotation.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key leaves null; amounts and dates stay plain strings.
 */
data class PointListItem (
    @SerializedName("display_type") val displayType: String?,
    @SerializedName("point_amt") val pointAmt: String?,
    @SerializedName("log_date") val logDate: String?,
    @SerializedName("expire_date") val expireDate: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("desc_type") val descriptionType: String?,
    @SerializedName("desc_value") val descriptionValue: String?,
    @SerializedName("detail_logs") val detailLogs: ArrayList<PointListExpireTarget>?,
    @SerializedName("detail_log_text") val detailLogText: String?
)

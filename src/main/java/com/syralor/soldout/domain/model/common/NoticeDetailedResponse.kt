/*
 * Gson target for a single notice record whose id and is_close_set are non-null Int, so a missing
 * key reads as 0.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class NoticeDetailedResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("notice_type") val notice_type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("open_date") val open_date: String?,
    @SerializedName("is_close_set") val is_close_set: Int,
)

/*
 * One inquiry list row, where the Kotlin names id, date and status read the JSON keys inquiry_id,
 * inquiry_date and inquiry_status.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryListItem(
    @SerializedName("inquiry_id") val id: Int,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("inquiry_date") val date: String?,
    @SerializedName("inquiry_status") val status: Int,
    @SerializedName("display_inquiry_status") val displayStatus: String?,
    @SerializedName("deep_link") val deepLink: String?
)

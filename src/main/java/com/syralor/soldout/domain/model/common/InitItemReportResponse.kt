/*
 * Holds seller and buyer report titles and messages parsed by Gson; unlike the other models here
 * it is not Parcelable.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor and keys
 * missing from the JSON stay null.
 */
data class InitItemReportResponse(
    @SerializedName("seller_report_title")
    private val seller_report_title: String? = null,
    @SerializedName("seller_report_msg")
    private val seller_report_msg: String? = null,
    @SerializedName("buyer_report_title")
    private val buyer_report_title: String? = null,
    @SerializedName("buyer_report_msg")
    private val buyer_report_msg: String? = null
)

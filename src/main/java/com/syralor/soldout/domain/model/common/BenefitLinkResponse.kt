/*
 * Gson model for a benefit link's text, is_underbar flag, text color and deep link.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * A missing is_underbar reads as false under Gson; the strings may be null.
 */
data class BenefitLinkResponse(
    @SerializedName("text") val text: String?,
    @SerializedName("is_underbar") val isUnderBar: Boolean,
    @SerializedName("text_color") val textColor: String?,
    @SerializedName("deep_link") val deepLink: String?
)

/*
 * Gson model for one benefit text segment: plain text, is_underbar flag, color and deep link, with
 * every string nullable.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class BenefitTextResponse(
    @SerializedName("plain_text") val plainText: String?,
    @SerializedName("is_underbar") val isUnderBar: Boolean,
    @SerializedName("text_color") val textColor: String?,
    @SerializedName("deep_link") val deepLink: String?
)

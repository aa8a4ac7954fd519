/*
 * Pairs a benefit's list of text segments with an optional link; both may be null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class BenefitResponse(
    @SerializedName("text") val text: ArrayList<BenefitTextResponse>?,
    @SerializedName("link") val link: BenefitLinkResponse?
)

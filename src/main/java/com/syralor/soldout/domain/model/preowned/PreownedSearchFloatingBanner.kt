/*
 * Holds the texts and deep link for a floating banner on preowned search, each nullable and read
 * by Gson.
 */
package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

data class PreownedSearchFloatingBanner(
    @SerializedName("title") val title: String?,
    @SerializedName("bold_title") val boldTitle: String?,
    @SerializedName("underline_title") val underLineTitle: String?,
    @SerializedName("deep_link") val deepLink: String?,
)

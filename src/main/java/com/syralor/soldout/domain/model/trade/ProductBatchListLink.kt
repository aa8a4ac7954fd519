/*
 * Gson model that pairs a link string with a color string.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class ProductBatchListLink(
    @SerializedName("link") var link: String? = null,
    @SerializedName("color") var color: String? = null
)

/*
 * Gson model for the product section of the snap form: optional product info plus the count bounds
 * and placeholder text for that section.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

data class SnapRegisterProductItem(
    @SerializedName("info")
    val info: SnapRegisterProductInfo?,
    @SerializedName("max_count")
    val maxCount: Int,
    @SerializedName("min_count")
    val minCount: Int,
    @SerializedName("placeholder")
    val placeholder: String?
)

/*
 * Gson model that pairs a numeric category id with an optional text value.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ContentsCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    val value: String?
)

/*
 * Gson model of one season choice, where is_active arrives as an Int rather than a Boolean and
 * defaults to 0.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ProductFilterSeasonItem(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("is_active")
    val isActive: Int = 0,
    @SerializedName("type")
    val type: String? = null
)

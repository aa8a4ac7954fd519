/*
 * Holds a product's boolean flags as Gson reads them from a JSON object; every flag defaults to
 * false, so a key missing from the response reads as false.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * isFavorite is the only var, so it can be flipped in place on an existing object; the private
 * flags are filled by Gson through reflection but cannot be read outside the class.
 */
data class ProductOption(
    @SerializedName("is_updated") val isUpdated: Boolean = false,
    @SerializedName("is_under_retail") val isUnderRetail: Boolean = false,
    @SerializedName("is_secondary") private val isSecondary: Boolean = false,
    @SerializedName("is_preowned") private val isPreowned: Boolean = false,
    @SerializedName("is_coupon") private val isCoupon: Boolean = false,
    @SerializedName("is_point") private val isPoint: Boolean = false,
    @SerializedName("is_fee") private val isFee: Boolean = false,
    @SerializedName("is_special") val isSpecial: Boolean = false,
    @SerializedName("is_favorite") var isFavorite: Boolean = false,
    @SerializedName("is_event_flag") val isEventFlag: Boolean = false,
    @SerializedName("is_custody") val isCustody: Boolean = false
)

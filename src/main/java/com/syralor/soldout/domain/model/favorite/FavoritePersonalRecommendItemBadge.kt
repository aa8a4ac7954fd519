/*
 * Holds the badge flags for one personal recommendation item, each read by Gson from the
 * snake_case JSON key named in its @SerializedName annotation.
 */
package com.syralor.soldout.domain.model.favorite

import com.google.gson.annotations.SerializedName

/**
 * Every flag is typed Int rather than Boolean, so callers compare numbers instead of testing true
 * or false.
 */
data class FavoritePersonalRecommendItemBadge(
    @SerializedName("is_updated")
    val isUpdated: Int,
    @SerializedName("is_under_retail")
    val isUnderRetail: Int,
    @SerializedName("is_secondary")
    val isSecondary: Int,
    @SerializedName("is_preowned")
    val isPreowned: Int,
    @SerializedName("is_coupon")
    val isCoupon: Int,
    @SerializedName("is_point")
    val isPoint: Int,
    @SerializedName("is_fee")
    val isFee: Int,
    @SerializedName("is_special")
    val isSpecial: Int,
    @SerializedName("is_event_flag")
    val isEventFlag: Int
)

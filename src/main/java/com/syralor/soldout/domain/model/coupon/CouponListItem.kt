/*
 * Describes one coupon as Gson reads it from JSON: an id, a numeric discount, mostly preformatted
 * display strings, a deep link and a button label.
 */
package com.syralor.soldout.domain.model.coupon

import com.google.gson.annotations.SerializedName

/**
 * Only issueCouponID and discountValue are non-null Ints; every other field is a nullable String
 * that callers must check before use.
 */
data class CouponListItem(
    @SerializedName("issue_coupon_id")
    val issueCouponID: Int,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("use_coupon_to_str")
    val useCouponToStr: String?,
    @SerializedName("use_coupon_to_remain_str")
    val useCouponToRemainStr: String?,
    @SerializedName("price_condition_str")
    val priceConditionStr: String?,
    @SerializedName("discount_type")
    val discountType: String?,
    @SerializedName("discount_value")
    val discountValue: Int,
    @SerializedName("discount_value_str")
    val discountValueStr: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("button_name")
    val buttonName: String?
)

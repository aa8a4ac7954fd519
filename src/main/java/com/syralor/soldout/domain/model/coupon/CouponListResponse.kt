/*
 * Holds one page of a coupon list read by Gson: paging counters plus the coupon items.
 */
package com.syralor.soldout.domain.model.coupon

import com.google.gson.annotations.SerializedName

/**
 * coupons is nullable, so a missing list differs from an empty one.
 */
data class CouponListResponse (
    @SerializedName("page")
    val page: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("coupon_count")
    val couponCount: Int,
    @SerializedName("coupons")
    val coupons: ArrayList<CouponListItem>?
)

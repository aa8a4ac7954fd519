package com.syralor.soldout.ui.screen.coupon.items.data

/** The header above the recommended items (view type 2), addressed to [nickName]. */
class CouponListRecommendHeaderData(viewType: Int) : CouponListBaseData(viewType) {
    @JvmField
    var nickName: String? = null

    override fun equals(other: Any?): Boolean =
        other is CouponListRecommendHeaderData && other.viewType == viewType && other.nickName == nickName

    override fun hashCode(): Int = 31 * viewType + (nickName?.hashCode() ?: 0)
}

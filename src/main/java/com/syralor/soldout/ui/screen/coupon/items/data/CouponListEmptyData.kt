package com.syralor.soldout.ui.screen.coupon.items.data

/** The row shown when the box holds no coupon, with its [title]. */
class CouponListEmptyData(viewType: Int) : CouponListBaseData(viewType) {
    @JvmField
    var title: String? = null

    override fun equals(other: Any?): Boolean = other is CouponListEmptyData && other.viewType == viewType && other.title == title

    override fun hashCode(): Int = 31 * viewType + (title?.hashCode() ?: 0)
}

/*
 * Notice row data for the coupon register list; equality and hashing rest on the notice text alone
 * and ignore viewType, so rows with equal notices are equal.
 */
package com.syralor.soldout.ui.screen.coupon.register.data

class CouponRegisterNoticeItemData(
    viewType: Int
) : CouponRegisterBaseData(viewType) {
    var notice : String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponRegisterNoticeItemData) return false
        return notice == other.notice
    }

    override fun hashCode(): Int = notice?.hashCode() ?: 0

    override fun toString(): String = "CouponRegisterNoticeItemData(notice=$notice)"
}

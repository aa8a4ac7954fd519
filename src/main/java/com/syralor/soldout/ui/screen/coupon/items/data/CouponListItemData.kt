/*
 * Wraps one CouponListItem as a row; two rows are equal when both view type and coupon are equal,
 * and a null coupon matches only another null.
 */
package com.syralor.soldout.ui.screen.coupon.items.data

import com.syralor.soldout.domain.model.coupon.CouponListItem

/** An issued coupon (view type 1). */
class CouponListItemData(viewType: Int) : CouponListBaseData(viewType) {
    @JvmField
    var data: CouponListItem? = null

    override fun equals(other: Any?): Boolean = other is CouponListItemData && other.viewType == viewType && other.data == data

    override fun hashCode(): Int = 31 * viewType + (data?.hashCode() ?: 0)
}

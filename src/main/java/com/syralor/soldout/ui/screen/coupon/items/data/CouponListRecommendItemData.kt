/*
 * Wraps one PersonalRecommendItem as a row; equality and hash use only the view type and the item,
 * so two rows with equal type and item count as the same.
 */
package com.syralor.soldout.ui.screen.coupon.items.data

import com.syralor.soldout.domain.model.account.PersonalRecommendItem

/** A recommended item (view type 3), three to a row. */
class CouponListRecommendItemData(viewType: Int) : CouponListBaseData(viewType) {
    @JvmField
    var data: PersonalRecommendItem? = null

    override fun equals(other: Any?): Boolean = other is CouponListRecommendItemData && other.viewType == viewType && other.data == data

    override fun hashCode(): Int = 31 * viewType + (data?.hashCode() ?: 0)
}

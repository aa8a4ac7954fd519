package com.syralor.soldout.ui.screen.coupon.items.data

/**
 * One row of the coupon box; [viewType] picks its holder (1 coupon, 2 recommendation header,
 * 3 recommended item, anything else the empty row).
 */
open class CouponListBaseData(val viewType: Int)

/*
 * Base row data whose viewType selects the adapter layout; title rows use 1.
 */
package com.syralor.soldout.ui.screen.coupon.register.data

open class CouponRegisterBaseData(
    val viewType: Int
) {
    companion object {
        const val TYPE_NOTICE_TITLE = 1
    }
}

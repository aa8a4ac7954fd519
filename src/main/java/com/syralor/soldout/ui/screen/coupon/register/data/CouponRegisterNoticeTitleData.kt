/*
 * Title row data for the coupon register list; equality and hashing rest on the title text alone
 * and ignore viewType, and a null title hashes to 0.
 */
package com.syralor.soldout.ui.screen.coupon.register.data

class CouponRegisterNoticeTitleData(
    viewType : Int
) : CouponRegisterBaseData(viewType){
    var title : String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponRegisterNoticeTitleData) return false
        return title == other.title
    }

    override fun hashCode(): Int = title?.hashCode() ?: 0

    override fun toString(): String = "CouponRegisterNoticeTitleData(title=$title)"
}

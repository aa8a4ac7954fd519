/*
 * Holds the buy history row: header and sub title, button text, deep link, top-margin value and
 * the trade items shown. These are compared field by field, with viewType left out. Every field is
 * a mutable var, so changing one after the object is stored in a hashed collection changes its
 * hash.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

import com.syralor.soldout.domain.model.common.TradeIndexInfoItemData

class MyPageHistoryBuyData(
    viewType: Int
) : MyPageBaseData(viewType){

    var headerTitle: String? = null
    /**
     * An Int, not a Boolean as in MyPageFeatureListData, and added straight into hashCode.
     */
    var isMarginTopExisted: Int = 0
    var subTitle: String? = null
    var button: String? = null
    var deepLink: String? = null
    var data: ArrayList<TradeIndexInfoItemData>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPageHistoryBuyData) return false

        if (data != other.data) return false
        if (headerTitle != other.headerTitle) return false
        if (isMarginTopExisted != other.isMarginTopExisted) return false
        if (subTitle != other.subTitle) return false
        if (button != other.button) return false
        if (deepLink != other.deepLink) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with only isMarginTopExisted = 1 set, the result after each step is 0, 0, 1,
        // 31, 961, 29791.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (headerTitle?.hashCode() ?: 0)
        result = 31 * result + isMarginTopExisted
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyPageHistoryBuyData(data=$data, headerTitle=$headerTitle, isMarginTopExisted=$isMarginTopExisted, subTitle=$subTitle, button=$button, deepLink=$deepLink)"
    }
}

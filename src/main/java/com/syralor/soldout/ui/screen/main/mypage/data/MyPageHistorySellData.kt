/*
 * Holds the sell history row with the same fields as MyPageHistoryBuyData. They are declared in a
 * different order but compared and hashed in the same order, starting from data. viewType is left
 * out of equals, hashCode and toString.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

import com.syralor.soldout.domain.model.common.TradeIndexInfoItemData

class MyPageHistorySellData(
    viewType: Int
) : MyPageBaseData(viewType){

    var headerTitle: String? = null
    var subTitle: String? = null
    var button: String? = null
    var deepLink: String? = null
    /**
     * An Int margin value, added as is into hashCode after headerTitle.
     */
    var isMarginTopExisted: Int = 0
    var data: ArrayList<TradeIndexInfoItemData>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPageHistorySellData) return false

        if (data != other.data) return false
        if (headerTitle != other.headerTitle) return false
        if (isMarginTopExisted != other.isMarginTopExisted) return false
        if (subTitle != other.subTitle) return false
        if (button != other.button) return false
        if (deepLink != other.deepLink) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with data null, headerTitle null, isMarginTopExisted 2 and the rest null, the
        // steps give 0, 0, 2, 62, 1922, 59582.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (headerTitle?.hashCode() ?: 0)
        result = 31 * result + isMarginTopExisted
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyPageHistorySellData(data=$data, headerTitle=$headerTitle, isMarginTopExisted=$isMarginTopExisted, subTitle=$subTitle, button=$button, deepLink=$deepLink)"
    }
}

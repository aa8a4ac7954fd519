/*
 * Holds the inventory history row: titles, button text, deep link, top-margin value, trade items,
 * and a flag for whether an inventory banner is present. equals and hashCode cover all seven
 * fields and leave viewType out. The fields are mutable, so the hash changes when any of them is
 * reassigned.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

import com.syralor.soldout.domain.model.common.TradeIndexInfoItemData

class MyPageHistoryInventoryData (
    viewType: Int
) : MyPageBaseData(viewType){

    var headerTitle: String? = null
    var isMarginTopExisted: Int = 0
    var subTitle: String? = null
    var button: String? = null
    var deepLink: String? = null
    var data: ArrayList<TradeIndexInfoItemData>? = null
    /**
     * Part of equals, so toggling it alone makes an otherwise identical row unequal.
     */
    var isInventoryBannerExisted = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPageHistoryInventoryData) return false

        if (data != other.data) return false
        if (headerTitle != other.headerTitle) return false
        if (isMarginTopExisted != other.isMarginTopExisted) return false
        if (subTitle != other.subTitle) return false
        if (button != other.button) return false
        if (deepLink != other.deepLink) return false
        if (isInventoryBannerExisted != other.isInventoryBannerExisted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (headerTitle?.hashCode() ?: 0)
        result = 31 * result + isMarginTopExisted
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        // Boolean.hashCode() adds 1231 for true and 1237 for false, so a row with every other
        // field null or zero hashes to 1237 here.
        result = 31 * result + isInventoryBannerExisted.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyPageHistoryInventoryData(data=$data, headerTitle=$headerTitle, isMarginTopExisted=$isMarginTopExisted, subTitle=$subTitle, button=$button, deepLink=$deepLink, isInventoryBannerExisted=$isInventoryBannerExisted)"
    }
}

/*
 * Holds the trade items for the inventory banner row, compared by that list alone, so two rows
 * with equal lists are equal whatever their viewType.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

import com.syralor.soldout.domain.model.common.TradeIndexInfoItemData

class MyPageHistoryInventoryBannersData(
    viewType: Int
): MyPageBaseData(viewType) {

    var data: ArrayList<TradeIndexInfoItemData>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPageHistoryInventoryBannersData) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MyPageHistoryInventoryBannersData(data=$data)"
    }
}

/*
 * Holds the trade items for the marketing banner row, with equality and hash on the list alone; a
 * null list hashes to 0 and equals only another null list.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

import com.syralor.soldout.domain.model.common.TradeIndexInfoItemData

class MyPageHistoryMarketingBannersData(
    viewType: Int
): MyPageBaseData(viewType) {

    var data: ArrayList<TradeIndexInfoItemData>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPageHistoryMarketingBannersData) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MyPageHistoryMarketingBannersData(data=$data)"
    }
}

/*
 * Holds the marketing banner list for one my page row, with value equality on that list alone, so
 * viewType plays no part in equals or hashCode.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

import com.syralor.soldout.domain.model.common.MyPageMarketingBannerItem

class MyPageBannerListData (viewType: Int) : MyPageBaseData(viewType) {

    var marketingBanners: ArrayList<MyPageMarketingBannerItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPageBannerListData) return false

        if (marketingBanners != other.marketingBanners) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 through Kotlin's nullable hashCode extension.
        return marketingBanners.hashCode()
    }

    override fun toString(): String {
        return "MyPageBannerListData(marketingBanners=$marketingBanners)"
    }
}

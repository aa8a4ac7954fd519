/*
 * Holds the main banner section's item list and the position of the banner now shown, tagged
 * HomeCode.MAIN_BANNER. Equals and hashCode cover both fields, so changing currentPosition makes
 * the object unequal to an earlier copy.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

class HomeMainBannerData : HomeBaseData(HomeCode.MAIN_BANNER) {
    /** 배너 리스트 */
    var data: ArrayList<HomeSectionDataItem>? = null

    /** 현재 배너 위치 */
    var currentPosition: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomeMainBannerData) return false

        if (data != other.data) return false
        if (currentPosition != other.currentPosition) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: data null and currentPosition 2 give 0 * 31 + 2 = 2.
        var r = data?.hashCode() ?: 0
        r = r * 31 + (currentPosition?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String {
        return "HomeMainBannerData(data=$data, currentPosition=$currentPosition)"
    }
}

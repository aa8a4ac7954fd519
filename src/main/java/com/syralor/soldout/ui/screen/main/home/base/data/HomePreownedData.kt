/*
 * Holds the preowned section's title, more-link and item list, tagged HomeCode.PREOWNED.
 * Hand-written equals and hashCode use all three fields.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

class HomePreownedData : HomeBaseData(HomeCode.PREOWNED) {
    var title: String? = null
    var moreLink: String? = null
    var data: ArrayList<HomeSectionDataItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomePreownedData) return false

        if (title != other.title) return false
        if (moreLink != other.moreLink) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with title, moreLink and data all null, the result is 31 * (31 * 0 + 0) + 0 =
        // 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (moreLink?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomePreownedData(title=$title, moreLink=$moreLink, data=$data)"
    }
}

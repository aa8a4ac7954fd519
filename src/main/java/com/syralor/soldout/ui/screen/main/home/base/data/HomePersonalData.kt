/*
 * Holds a personal section with a title, a subtitle, a tab list and a map from a string key to
 * that key's item list, tagged HomeCode.PERSONAL. Equality and hash cover all four fields.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.domain.model.home.HomeTab

class HomePersonalData : HomeBaseData(HomeCode.PERSONAL) {
    var title: String? = null
    var subTitle: String? = null
    var tabs: ArrayList<HomeTab>? = null
    /**
     * The val fixes the map instance, but the map is mutable, so entries can be added or replaced
     * in place, and a key may map to null.
     */
    val list = mutableMapOf<String, List<HomeSectionDataItem>?>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomePersonalData) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (tabs != other.tabs) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var r = title?.hashCode() ?: 0
        r = r * 31 + (subTitle?.hashCode() ?: 0)
        // tabs is nullable, and the Any? hashCode extension yields 0 for null.
        r = r * 31 + (tabs.hashCode())
        r = r * 31 + list.hashCode()
        return r
    }

    override fun toString(): String {
        return "HomePersonalData(title=$title, subTitle=$subTitle, tabs=$tabs, list=$list)"
    }
}

/*
 * Holds a tabbed plan section: a tab type, an exhibitionGA id and title, and the list of tab
 * units, tagged HOME_PLAN_TYPE_TAB. Besides these fixed constructor values it keeps mutable UI
 * state: the selected tab index and a saved Parcelable scroll state. Equality and hash include
 * that state, so selecting another tab or storing a new scroll state makes the object unequal to
 * an earlier copy.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import android.os.Parcelable

class HomePlanTypeTabData(
    title: String? = null,
    val tabType: HomePlanTypeTabUnitType,
    val exhibitionGAId: Int?,
    val exhibitionGATitle: String?,
    val list: ArrayList<HomePlanTypeTabUnitData>?,
) : HomeBaseData(HomeCode.HOME_PLAN_TYPE_TAB) {
    /** Title */
    var title: String? = title

    /** 탭의 Index */
    var selectedTabIndex = 0

    /** ScrollState */
    var scrollState: Parcelable? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomePlanTypeTabData) return false

        if (title != other.title) return false
        if (tabType != other.tabType) return false
        if (selectedTabIndex != other.selectedTabIndex) return false
        if (exhibitionGAId != other.exhibitionGAId) return false
        if (exhibitionGATitle != other.exhibitionGATitle) return false
        // List equality compares each HomePlanTypeTabUnitData element in order, through that
        // class's own equals.
        if (list != other.list) return false
        if (scrollState != other.scrollState) return false

        return true
    }

    override fun hashCode(): Int {
        var r = title?.hashCode() ?: 0
        r = r * 31 + (tabType.hashCode())
        r = r * 31 + (selectedTabIndex.hashCode())
        r = r * 31 + (exhibitionGAId?.hashCode() ?: 0)
        r = r * 31 + (exhibitionGATitle?.hashCode() ?: 0)
        r = r * 31 + (list?.hashCode() ?: 0)
        r = r * 31 + (scrollState?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String {
        return "HomePlanTypeTabData(title=$title, tabType=$tabType, selectedTabIndex=$selectedTabIndex, exhibitionGAId=$exhibitionGAId, " +
            "exhibitionGATitle=$exhibitionGATitle, list=$list, scrollState=$scrollState)"
    }
}

/*
 * Tab row tagged HOME_COMPANY_PLAN_TAB. Only selectedTabIndex can change after construction.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeCompanyPlanTypeTabData(val anchors: ArrayList<HomePlanTypeTabUnitData>?,
                                      var selectedTabIndex: Int, val defaultTabIndex:Int):HomeBaseData(HomeCode.HOME_COMPANY_PLAN_TAB){
    // Anchor at the given position among the anchors that have a non-empty title
    fun getAnchorAt(index:Int):HomePlanTypeTabUnitData?{
        // Filters again on each call, so index counts only titled anchors: with titles "A", "" and
        // "B", index 1 returns the "B" anchor. A null list or an out-of-range index gives null.
        return anchors?.filter { !it.title.isNullOrEmpty() }?.getOrNull(index)
    }

    override fun hashCode(): Int {
        // equals is still the generated one and uses the same three fields, so equal objects get
        // equal hashes.
        var result = selectedTabIndex.hashCode()
        result = result * 31 + defaultTabIndex.hashCode()
        result = result * 31 + (anchors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "HomeCompanyPlanTypeTabData(selectedTabIndex=$selectedTabIndex, defaultTabIndex=$defaultTabIndex, anchors=$anchors)"
}

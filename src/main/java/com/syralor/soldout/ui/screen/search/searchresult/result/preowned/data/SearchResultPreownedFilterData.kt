/*
 * Carries the filter lists for the filter row. Its type also marks a payload that makes the
 * adapter rebind that row.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data

class SearchResultPreownedFilterData : SearchResultPreownedBaseData(VIEW_TYPE_FILTER) {
    /**
     * Typed as star-projected ArrayList, so any element type fits. Equality compares the lists
     * element by element.
     */
    var subFilterList: java.util.ArrayList<*>? = null
    var mainFilterList: java.util.ArrayList<*>? = null
    /**
     * Declared as a val that is always true, so it never makes two instances differ in equals or
     * hashCode.
     */
    val isFirstTime: Boolean = true

    /**
     * Null lists match only null lists. Two empty lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultPreownedFilterData) return false
        if (subFilterList != other.subFilterList) return false
        if (mainFilterList != other.mainFilterList) return false
        if (isFirstTime != other.isFirstTime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = subFilterList?.hashCode() ?: 0
        result = 31 * result + (mainFilterList?.hashCode() ?: 0)
        result = 31 * result + (if (isFirstTime) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SearchResultPreownedFilterData(subFilterList=$subFilterList, mainFilterList=$mainFilterList, isFirstTime=$isFirstTime)"
    }
}

/*
 * Holds the state of the sort row: a count, whether a sort list exists, and the chosen sort item.
 * The adapter compares sort rows with this equals.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data

import com.syralor.soldout.domain.model.common.SearchResultProductSortItem

class SearchResultPreownedSortData : SearchResultPreownedBaseData(VIEW_TYPE_SORT) {
    /**
     * A val fixed at 0, so it never makes two instances differ.
     */
    val itemCount: Int = 0
    var isSortListExisted = false
    var sortItem: SearchResultProductSortItem? = null

    /**
     * Because the adapter also uses this check for row identity, changing isSortListExisted or
     * sortItem makes the new sort row replace the old one instead of updating it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultPreownedSortData) return false
        if (itemCount != other.itemCount) return false
        if (isSortListExisted != other.isSortListExisted) return false
        if (sortItem != other.sortItem) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemCount
        result = 31 * result + (if (isSortListExisted) 1 else 0)
        result = 31 * result + (sortItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchResultPreownedSortData(itemCount=$itemCount, isSortListExisted=$isSortListExisted, sortItem=$sortItem)"
    }
}

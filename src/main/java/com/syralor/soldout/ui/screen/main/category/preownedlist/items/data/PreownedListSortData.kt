/*
 * A list row carrying sort header state: an item count, the selected sort, whether a sort list
 * exists, and a sort entry, all mutable and set after construction.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.items.data

import com.syralor.soldout.domain.model.common.SearchResultProductSortItem

class PreownedListSortData(viewType: Int) : PreownedListBaseData(viewType) {
    var itemCount: Int = 0
    var selectedSort: SearchResultProductSortItem? = null
    var sortListExisted: Boolean = false
    var sortData: SearchResultProductSortItem? = null
    /**
     * All four fields take part in equality, but viewType does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreownedListSortData) return false

        if (itemCount != other.itemCount) return false
        if (selectedSort != other.selectedSort) return false
        if (sortListExisted != other.sortListExisted) return false
        if (sortData != other.sortData) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are folded with multiplier 31 in equals order, and a null sort adds 0;
        // itemCount 2 with everything else null or false gives ((2*31+0)*31+1237)*31+0 = 97929.
        var result = itemCount.hashCode()
        result = 31 * result + (selectedSort?.hashCode() ?: 0)
        result = 31 * result + sortListExisted.hashCode()
        result = 31 * result + (sortData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PreownedListSortData(itemCount=$itemCount, selectedSort=$selectedSort, isSortListExisted=$sortListExisted, sortData=$sortData)"
    }
}

/*
 * Mutable sort-header item whose view type comes from the caller, with equality and hashing built
 * only from the sort-list flag, item count and selected sort.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.data

import com.syralor.soldout.domain.model.common.SearchResultProductSortItem

class TradeItemsSortData(
    viewType: Int,
) : TradeItemsBaseData(viewType) {
    var isSortListExisted: Boolean = false
    var itemCount: Int = 0
    var selectedSort: SearchResultProductSortItem? = null

    // The view type is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeItemsSortData) return false
        if (isSortListExisted != other.isSortListExisted) return false
        if (itemCount != other.itemCount) return false
        if (selectedSort != other.selectedSort) return false
        return true
    }

    /**
     * Folds the three compared fields with multiplier 31, matching equals; for true, 2 and no
     * sort: 1231, then 31*1231+2=38163, then 31*38163+0=1183053.
     */
    override fun hashCode(): Int {
        var result = isSortListExisted.hashCode()
        result = 31 * result + itemCount
        result = 31 * result + (selectedSort?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TradeItemsSortData(isSortListExisted=$isSortListExisted, itemCount=$itemCount, selectedSort=$selectedSort)"
}

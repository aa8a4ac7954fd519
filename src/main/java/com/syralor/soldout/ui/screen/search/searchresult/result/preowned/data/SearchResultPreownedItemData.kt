/*
 * Wraps one pre-owned product for a product row. The adapter's diff compares rows by this data
 * alone.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data

import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem

class SearchResultPreownedItemData : SearchResultPreownedBaseData(VIEW_TYPE_ITEM) {
    var data: PreownedListInfoItem? = null

    /**
     * Two wrappers are equal exactly when their data is equal, including when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultPreownedItemData) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SearchResultPreownedItemData(data=$data)"
    }
}

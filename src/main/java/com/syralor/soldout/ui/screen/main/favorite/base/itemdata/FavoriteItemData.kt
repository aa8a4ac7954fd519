/*
 * Row data wrapping one FavoriteListItem under a caller-chosen view type.
 */
package com.syralor.soldout.ui.screen.main.favorite.base.itemdata

import com.syralor.soldout.domain.model.favorite.FavoriteListItem

class FavoriteItemData(viewType: Int) : FavoriteBaseData(viewType) {
    var listItem: FavoriteListItem? = null

    /**
     * Equality and hashCode use only listItem, so rows with different view types but the same item
     * are equal. Two rows with null items are equal and hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteItemData) {
            return false
        }
        other.let {
            if (listItem != it.listItem) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return listItem?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FavoriteItemData(data=$listItem)"
    }
}

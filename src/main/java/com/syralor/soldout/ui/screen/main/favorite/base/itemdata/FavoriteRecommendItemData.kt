/*
 * Row data wrapping one FavoritePersonalRecommendItem under a caller-chosen view type.
 */
package com.syralor.soldout.ui.screen.main.favorite.base.itemdata

import com.syralor.soldout.domain.model.favorite.FavoritePersonalRecommendItem

class FavoriteRecommendItemData(viewType: Int) : FavoriteBaseData(viewType) {
    var recommendItem: FavoritePersonalRecommendItem? = null

    /**
     * Equality and hashCode depend only on recommendItem, not on viewType. A null item hashes to 0
     * and equals any other row whose item is null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteRecommendItemData) {
            return false
        }
        other.let {
            if (recommendItem != it.recommendItem) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return recommendItem?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FavoriteRecommendItemData(data=$recommendItem)"
    }
}

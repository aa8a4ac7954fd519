/*
 * Row data for an empty-state message and its button label, with fixed view type 99.
 */
package com.syralor.soldout.ui.screen.main.favorite.base.itemdata

class FavoriteEmptyData: FavoriteBaseData(99) {
    var emptyTitle: String? = null
    var emptyButtonTitle: String? = null
    /**
     * Two instances are equal when both titles match, with nulls counted as equal. hashCode mixes
     * the same two fields with the 31 multiplier, so equal rows hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteEmptyData) {
            return false
        }
        other.let {
            if (emptyTitle != it.emptyTitle) {
                return false
            }
            if (emptyButtonTitle != it.emptyButtonTitle) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = emptyTitle?.hashCode() ?: 0
        result = 31 * result + (emptyButtonTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FavoriteEmptyData(emptyTitle=$emptyTitle, emptyButtonTitle=$emptyButtonTitle)"
    }
}

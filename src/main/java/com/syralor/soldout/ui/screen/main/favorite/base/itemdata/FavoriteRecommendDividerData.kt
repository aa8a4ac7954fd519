/*
 * Divider row data carrying one flag, isRecommendExisted, which defaults to false.
 */
package com.syralor.soldout.ui.screen.main.favorite.base.itemdata

class FavoriteRecommendDividerData(viewType: Int) : FavoriteBaseData(viewType) {
    var isRecommendExisted: Boolean = false

    /**
     * Equality compares only that flag and ignores viewType, so any two dividers with the same
     * flag are equal and share Boolean's hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteRecommendDividerData) {
            return false
        }
        other.let {
            if (isRecommendExisted != it.isRecommendExisted) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return isRecommendExisted.hashCode()
    }

    override fun toString(): String {
        return "FavoriteRecommendDividerData(isRecommendExisted=$isRecommendExisted)"
    }
}

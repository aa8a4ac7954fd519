/*
 * Header row data for the recommendation section, holding an optional nickname and an optional
 * title.
 */
package com.syralor.soldout.ui.screen.main.favorite.base.itemdata

class FavoriteRecommendHeaderData(viewType: Int) : FavoriteBaseData(viewType) {
    var headerNickName: String? = null
    var headerTitle: String? = null

    /**
     * Equal when nickname and title both match, with nulls counted as equal. hashCode is 31 times
     * the nickname hash plus the title hash, with null counting as 0, so an all-null header hashes
     * to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteRecommendHeaderData) {
            return false
        }
        other.let {
            if (headerNickName != it.headerNickName) {
                return false
            }
            if (headerTitle != it.headerTitle) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = headerNickName?.hashCode() ?: 0
        result = 31 * result + (headerTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FavoriteRecommendHeaderData(headerNickName=$headerNickName, headerTitle=$headerTitle)"
    }
}

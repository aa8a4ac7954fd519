/*
 * Drop list row for the empty state, holding a nullable title that is set after construction.
 */
package com.syralor.soldout.ui.screen.main.home.drop.data

class HomeGnbDropEmptyData(
    type: Int,
) : HomeGnbDropData(type) {
    var emptyTitle: String? = null

    /**
     * Only emptyTitle is compared, so rows with different viewType but the same title are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeGnbDropEmptyData) return false
        return emptyTitle == other.emptyTitle
    }

    override fun hashCode(): Int = emptyTitle?.hashCode() ?: 0

    override fun toString(): String = "HomeGnbDropEmptyData(emptyTitle=$emptyTitle)"
}

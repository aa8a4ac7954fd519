/*
 * A list row for the empty state, holding an optional title and message plus a recommend-list
 * flag, all mutable after construction.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.items.data

class PreownedListEmptyData(viewType: Int) : PreownedListBaseData(viewType) {
    var emptyTitle: String? = null
    var emptyMessage: String? = null
    var recommendList: Boolean = false
    /**
     * viewType is not compared, so rows with the same text and flag are equal whatever their type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreownedListEmptyData) return false

        if (emptyTitle != other.emptyTitle) return false
        if (emptyMessage != other.emptyMessage) return false
        if (recommendList != other.recommendList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title or message hashes to 0 through Kotlin's nullable hashCode extension.
        var result = emptyTitle.hashCode()
        result = 31 * result + emptyMessage.hashCode()
        result = 31 * result + recommendList.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreownedListEmptyData(emptyTitle=$emptyTitle, emptyMsg=$emptyMessage, isRecommendList=$recommendList)"
    }
}

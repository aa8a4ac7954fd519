/*
 * Holds the texts for the empty-result row. The adapter inflates it for viewType 99.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data

class SearchResultPreownedEmptyData : SearchResultPreownedBaseData(VIEW_TYPE_EMPTY) {
    var emptyTitle: String? = null
    var emptyMsg: String? = null
    var emptyLink: String? = null
    var emptyButtonName: String? = null
    /**
     * Compares only the four text fields, matching field by field, and two nulls count as equal.
     * viewType needs no check, since it is always VIEW_TYPE_EMPTY here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultPreownedEmptyData) return false
        if (emptyTitle != other.emptyTitle) return false
        if (emptyMsg != other.emptyMsg) return false
        if (emptyLink != other.emptyLink) return false
        if (emptyButtonName != other.emptyButtonName) return false
        return true
    }

    /**
     * Uses the usual multiply-by-31 combination. A null field adds 0, so an instance with all
     * fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = emptyTitle?.hashCode() ?: 0
        result = 31 * result + (emptyMsg?.hashCode() ?: 0)
        result = 31 * result + (emptyLink?.hashCode() ?: 0)
        result = 31 * result + (emptyButtonName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchResultPreownedEmptyData(emptyTitle=$emptyTitle, emptyMsg=$emptyMsg, emptyLink=$emptyLink, emptyButtonName=$emptyButtonName)"
    }
}

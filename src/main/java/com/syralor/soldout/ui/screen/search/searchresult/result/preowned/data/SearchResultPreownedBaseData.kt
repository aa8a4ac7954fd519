/*
 * Serves as the base for every row model in the pre-owned result list. Its viewType picks the
 * row's layout and holder.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data

open class SearchResultPreownedBaseData(
    val viewType: Int,
) {

    companion object {
        const val VIEW_TYPE_FILTER = 1
        const val VIEW_TYPE_SORT = 2
        const val VIEW_TYPE_ITEM = 3
        const val VIEW_TYPE_EMPTY = 99
    }
}

package com.syralor.soldout.ui.screen.search.searchresult.base.data

/**
 * Row kinds of the search result lists. A row's view type is its ordinal, and [viewTypes] maps a
 * view type back to the kind.
 */
enum class SearchResultListItemType {
    TOP_FILTER,
    ALL_EDIT_KEYWORD,
    ALL_HEADER,
    ALL_GOODS,
    ALL_GOODS_EMPTY,
    ALL_EVENT,
    ALL_SHOW_ALL,
    ALL_EMPTY,
    GOODS_SORT,
    GOODS,
    GOODS_EMPTY,
    TRENDING_GOODS,
    PREOWNED_SORT,
    PREOWNED,
    EVENT,
    CONTENT,
    CONTENT_EVENT_EMPTY_HEADER,
    EMPTY,
    NO_SEARCH_RESULT;

    companion object {
        val viewTypes: Array<SearchResultListItemType> = values()
    }
}

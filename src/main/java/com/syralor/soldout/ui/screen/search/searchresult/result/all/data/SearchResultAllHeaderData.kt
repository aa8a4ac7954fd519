/*
 * Header row model tagged TAG_HEADER; id defaults to -1, while count and bottomMargin default to
 * 0.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.data

data class SearchResultAllHeaderData(
    var id: Int = -1,
    var tabType: String? = null,
    var headerTitle: String? = null,
    var count: Int = 0,
    var bottomMargin: Int = 0
) : SearchResultAllBaseData(TAG_HEADER)

/*
 * Row model tagged TAG_EMPTY with an optional title, description and link.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.data

data class SearchResultAllEmptyData(
    var title: String? = null,
    var description: String? = null,
    var link: String? = null
) : SearchResultAllBaseData(TAG_EMPTY)

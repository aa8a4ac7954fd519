/*
 * Row model tagged TAG_SHOW_ALL; id defaults to -1, both margins default to 0, and bottomMargin is
 * read-only.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.data

data class SearchResultAllShowAllData(
    var id: Int = -1,
    var tabType: String? = null,
    var topMargin: Int = 0,
    val bottomMargin: Int = 0
) : SearchResultAllBaseData(TAG_SHOW_ALL)

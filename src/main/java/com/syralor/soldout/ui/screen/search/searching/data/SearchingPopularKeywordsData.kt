/*
 * Holds the popular keyword list for one row; the list stays null until it is assigned.
 */
package com.syralor.soldout.ui.screen.search.searching.data

import com.syralor.soldout.domain.model.common.SearchingPopularKeywordItem

/** The popular keywords, view type 3. */
class SearchingPopularKeywordsData(viewType: Int = 3) : SearchingBaseData(viewType) {
    var keywordList: ArrayList<SearchingPopularKeywordItem>? = null
}

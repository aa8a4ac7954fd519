package com.syralor.soldout.ui.screen.search.searching.data

import com.syralor.soldout.domain.model.common.SearchingAutoCompleteKeywordInfoItem

/** An auto-complete keyword, view type 5, with the typed keyword it answers (highlighted in the row). */
class SearchingKeywordData(viewType: Int = 5) : SearchingBaseData(viewType) {
    var keywordInfo: SearchingAutoCompleteKeywordInfoItem? = null
    var searchingKeyword: String? = null
    /** 1 leaves space under the row; the section's last row gets 0. */
    var isBottomSpaceShown: Int = 1
}

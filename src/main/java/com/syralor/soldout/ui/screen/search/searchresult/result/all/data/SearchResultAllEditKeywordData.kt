/*
 * Row model tagged TAG_EDIT_KEYWORD carrying an edited keyword, which may be null.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.data

data class SearchResultAllEditKeywordData(var editedKeyword: String? = null) :
    SearchResultAllBaseData(TAG_EDIT_KEYWORD)

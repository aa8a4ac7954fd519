/*
 * On each keyword change, refreshes the preowned keyword container, treating only a true
 * search-history value as one-depth.
 */
package com.syralor.soldout.ui.screen.search.searchresult

internal class SearchResultKeywordObserver(
    private val fragment: SearchResultFragment,
) : (String?) -> Unit {
    override fun invoke(keyword: String?) {
        val oneDepth = fragment.searchSharedViewModel.searchHistory.value == true
        fragment.updatePreownedKeywordContainerVisibility(oneDepth, keyword)
    }
}

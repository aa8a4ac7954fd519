package com.syralor.soldout.ui.screen.search.searchresult

internal class SearchResultFragmentObserveData4(
    private val fragment: SearchResultFragment,
) : (String?) -> Unit {
    override fun invoke(previousSearchText: String?) {
        // Only an explicit true counts. Null is treated as false.
        val oneDepth = fragment.searchSharedViewModel.searchHistory.value == true
        fragment.updatePreownedKeywordContainerVisibility(oneDepth, previousSearchText)
    }
}

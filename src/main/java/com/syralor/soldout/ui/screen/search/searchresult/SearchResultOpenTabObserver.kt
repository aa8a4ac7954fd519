/*
 * Moves the result pager to the first search item whose type matches the requested tab type; an
 * unmatched type or a null item list leaves the page unchanged.
 */
package com.syralor.soldout.ui.screen.search.searchresult

internal class SearchResultOpenTabObserver(
    private val fragment: SearchResultFragment,
): (String) -> Unit {
    override fun invoke(selectedTabType: String) {
        fragment.viewModel.searchItems.value?.let { searchItems ->
            for ((index, items) in searchItems.withIndex()) {
                if (selectedTabType == items.type) {
                    fragment.binding.vpSearchResult.currentItem = index
                    break
                }
            }
        }
    }


}

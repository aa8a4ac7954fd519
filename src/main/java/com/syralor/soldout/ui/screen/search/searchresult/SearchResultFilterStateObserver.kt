/*
 * Copies each observed filter-state value onto the search result layout's paused flag.
 */
package com.syralor.soldout.ui.screen.search.searchresult

internal class SearchResultFilterStateObserver(val fragment: SearchResultFragment) : (Any?) -> Unit {
  override operator fun invoke(`value`: Any?) {
    // A null or non-Boolean value throws at this cast.
    fragment.viewDataBinding.csrlSearchResult.paused = value as Boolean
  }
}

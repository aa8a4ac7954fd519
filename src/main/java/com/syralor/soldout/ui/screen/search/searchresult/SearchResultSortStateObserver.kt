/*
 * Turns user swiping on the result view pager on or off from a Boolean event, setting it only when
 * changed.
 */
package com.syralor.soldout.ui.screen.search.searchresult

internal class SearchResultSortStateObserver(val fragment: SearchResultFragment) : (Any?) -> Unit {
  override operator fun invoke(`value`: Any?) {
    val binding = fragment.viewDataBinding
    val userAbleScroll = value as Boolean
    if (userAbleScroll != binding.vpSearchResult.isUserInputEnabled)
        binding.vpSearchResult.setUserInputEnabled(userAbleScroll)
  }
}

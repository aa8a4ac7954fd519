package com.syralor.soldout.ui.screen.search.searchresult

import com.syralor.soldout.databinding.FragmentSearchResultBinding

internal class SearchResultFragmentObserveData13(val fragment: SearchResultFragment) : (Any?) -> Unit {
  override operator fun invoke(`value`: Any?) {
    val binding = fragment.viewDataBinding as FragmentSearchResultBinding
    val userAbleScroll = value as Boolean
    // The setter is called only when the state actually changes, so repeated equal emissions do
    // nothing.
    if (userAbleScroll != binding.vpSearchResult.isUserInputEnabled)
        binding.vpSearchResult.setUserInputEnabled(userAbleScroll)
  }
}

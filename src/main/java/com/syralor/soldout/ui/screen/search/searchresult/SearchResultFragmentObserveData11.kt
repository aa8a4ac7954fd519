package com.syralor.soldout.ui.screen.search.searchresult

import com.syralor.soldout.databinding.FragmentSearchResultBinding

internal class SearchResultFragmentObserveData11(val fragment: SearchResultFragment) : (Any?) -> Unit {
  override operator fun invoke(`value`: Any?) {
    val binding = fragment.viewDataBinding as FragmentSearchResultBinding
    val isOpen = value as Boolean
    binding.vpSearchResult.parent.requestDisallowInterceptTouchEvent(isOpen)
    // While open, touches stay with the view pager rather than its parent, and swipe refresh is
    // paused.
    binding.csrlSearchResult.paused = isOpen
  }
}

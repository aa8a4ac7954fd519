package com.syralor.soldout.ui.screen.search.searchresult

internal class SearchResultTouchingObserver(val fragment: SearchResultFragment) : (Any?) -> Unit {
  override operator fun invoke(`value`: Any?) {
    val binding = fragment.viewDataBinding
    val isTouching = value as Boolean
    binding.vpSearchResult.parent.requestDisallowInterceptTouchEvent(isTouching)
    // While touching, touches stay with the view pager rather than its parent, and swipe refresh is
    // paused.
    binding.csrlSearchResult.paused = isTouching
  }
}

package com.syralor.soldout.ui.screen.search.searchresult

import com.syralor.soldout.databinding.FragmentSearchResultBinding

internal class SearchResultFragmentObserveData12(val fragment: SearchResultFragment) : (Any?) -> Unit {
  /**
   * A non-Boolean value throws ClassCastException; true pauses swipe refresh.
   */
  override operator fun invoke(`value`: Any?) {
    (fragment.viewDataBinding as FragmentSearchResultBinding).csrlSearchResult.paused = value as Boolean
  }
}

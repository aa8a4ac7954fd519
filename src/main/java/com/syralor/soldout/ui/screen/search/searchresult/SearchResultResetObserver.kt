/*
 * On a reset event, clears the keyword message with three null arguments.
 */
package com.syralor.soldout.ui.screen.search.searchresult

internal class SearchResultResetObserver(val fragment: SearchResultFragment) : (Any?) -> Unit {
  override operator fun invoke(`value`: Any?) {
    fragment.viewModel.showKeywordMessage(null, null, null)
  }
}

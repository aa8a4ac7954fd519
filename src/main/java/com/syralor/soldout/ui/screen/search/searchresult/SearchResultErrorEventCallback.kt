/*
 * Retry action that reloads the fragment's initial data when invoked.
 */
package com.syralor.soldout.ui.screen.search.searchresult

internal class SearchResultErrorEventCallback(val fragment: SearchResultFragment) : () -> Unit {
  override operator fun invoke() {
    fragment.loadInitData()
  }
}

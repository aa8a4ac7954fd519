/*
 * Whenever the event fires, shows the preowned favorite snackbar anchored to the screen's root
 * view with a 7 dp default margin, ignoring the event value.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.favorite.SearchResultPreownedFavoriteSnackBar
import com.syralor.soldout.utils.dpToPx

internal class SearchResultShowToastObserver(val fragment: SearchResultFragment) : (Any?) -> Unit {
  override operator fun invoke(`value`: Any?) {
    val binding = fragment.viewDataBinding
    SearchResultPreownedFavoriteSnackBar(defaultMargin = 7.dpToPx(),
        anchorView = binding.root).snackbar.show()
  }
}

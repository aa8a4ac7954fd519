/*
 * Shows the favorite snackbar over the fragment's root view on each emission, ignoring the emitted
 * value.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.favorite.SearchResultPreownedFavoriteSnackBar
import com.syralor.soldout.utils.dpToPx

internal class FavoriteSnackBarObserver(
    private val fragment: PreownedListFragment,
) : (Any?) -> Unit {
    override fun invoke(unused: Any?) {
        // A 63 dp gap converted to pixels, passed to the snackbar.
        val gap = 63.dpToPx()
        val root = fragment.viewDataBinding.root
        SearchResultPreownedFavoriteSnackBar(gap, root).snackbar.show()
    }
}

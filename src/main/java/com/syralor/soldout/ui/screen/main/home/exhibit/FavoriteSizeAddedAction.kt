/*
 * Holds an item, its size options and a size name so that an invocation calls
 * HomeGnbExhibitFragment.applyFavoriteSizeAdded with them for the fragment.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.domain.model.common.SizeOptionItem

internal class FavoriteSizeAddedAction(
    private val fragment: HomeGnbExhibitFragment,
    private val item: Any?,
    private val sizeItems: ArrayList<SizeOptionItem>,
    private val sizeName: String?
) : () -> Unit {
    override fun invoke() {
        HomeGnbExhibitFragment.applyFavoriteSizeAdded(fragment, item, sizeItems, sizeName)
    }
}

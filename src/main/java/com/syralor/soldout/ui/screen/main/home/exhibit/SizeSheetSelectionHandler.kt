/*
 * Binds a selected size and a label so that, once the sheet returns size options, all three go to
 * HomeGnbExhibitFragment.applyFavoriteSizeAdded.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.domain.model.common.SizeOptionItem

internal class SizeSheetSelectionHandler(
    private val fragment: HomeGnbExhibitFragment,
    private val selectedSize: Any?,
    private val label: String?
) : (ArrayList<SizeOptionItem>) -> Unit {
    override fun invoke(sizeItems: ArrayList<SizeOptionItem>) {
        HomeGnbExhibitFragment.applyFavoriteSizeAdded(fragment, selectedSize, sizeItems, label)
    }
}

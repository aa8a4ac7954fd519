/*
 * Wraps a favorite-options request as a no-argument callback, so the fragment's
 * requestAddFavoriteOptions runs later with the index, text and options captured at construction.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.domain.model.common.SizeOptionItem

class TradeItemsAddFavoriteOptionsAction(
    private val fragment: TradeItemsFragment,
    private val index: Int,
    private val text: String,
    private val options: ArrayList<SizeOptionItem>,
) : Function0<Unit> {
    override fun invoke() {
        fragment.requestAddFavoriteOptions(index, text, options)
    }
}

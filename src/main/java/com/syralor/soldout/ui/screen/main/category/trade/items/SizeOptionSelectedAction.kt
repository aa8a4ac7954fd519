/*
 * Receives the size ids picked in a size option sheet and asks the fragment to add them as
 * favorite options for one product at a fixed size index.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem

import java.util.ArrayList

class SizeOptionSelectedAction(
    private val fragment: TradeItemsFragment,
    private val sizeIndex: Int,
    private val item: SearchResultProductInfoItem
) : Function1<List<Int>, Unit> {
    override fun invoke(sizeIds: List<Int>) {
        // The ids are copied into a new ArrayList, so later changes to the caller's list do not
        // reach the request.
        fragment.requestAddFavoriteOptions(sizeIndex, item.id, ArrayList(sizeIds))
    }
}

/*
 * Handles an image click by posting the cell index paired with its item to viewModel.refreshEvent,
 * so the receiver knows which grid position the click came from.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem

class HomePersonalRecommendDetailedItemSelect(
    private val viewModel: HomePersonalRecommendDetailedViewModel,
    private val index: Int,
    private val item: HomePersonalRecommendListItem,
) : (HomePersonalRecommendListItem) -> Unit {
    override fun invoke(it: HomePersonalRecommendListItem) {
        viewModel.refreshEvent.postValue(index to item)
    }
}

/*
 * Handles a cell click by posting the item it was built with to viewModel.navigateEvent. The
 * argument passed to invoke is not read.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem

class HomePersonalRecommendDetailedItemClick(
    private val viewModel: HomePersonalRecommendDetailedViewModel,
    private val item: HomePersonalRecommendListItem,
) : (HomePersonalRecommendListItem) -> Unit {
    override fun invoke(it: HomePersonalRecommendListItem) {
        viewModel.navigateEvent.postValue(item)
    }
}

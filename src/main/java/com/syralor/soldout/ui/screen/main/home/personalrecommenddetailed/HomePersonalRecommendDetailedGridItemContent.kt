/*
 * Draws one grid cell by looking up the item at the given index and passing it to
 * HomePersonalRecommendDetailedItemView with two handlers, one for a click on the cell and one for
 * a click on its image.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem

class HomePersonalRecommendDetailedGridItemContent(
    private val items: List<HomePersonalRecommendListItem>,
    private val viewModel: HomePersonalRecommendDetailedViewModel
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index stays in range because the builder passes count = items.size from this same
        // list.
        val item = items[index]
        HomePersonalRecommendDetailedItemView(
            index = index,
            item = item,
            onClick = HomePersonalRecommendDetailedItemClick(
                viewModel = viewModel,
                item = item
            ),
            onImageClick = HomePersonalRecommendDetailedItemSelect(
                viewModel = viewModel,
                index = index,
                item = item
            )
        )
    }
}

/*
 * Fills the grid scope with cells. While viewModel.loadingState is true it adds 30 placeholder
 * cells; otherwise it adds one cell per current item, drawn by
 * HomePersonalRecommendDetailedGridItemContent.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem

class HomePersonalRecommendDetailedGridBuilder(
    private val viewModel: HomePersonalRecommendDetailedViewModel,
    private val items: State<List<HomePersonalRecommendListItem>>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        if (viewModel.loadingState.value) {
            // Fixed 30 cells while loading
            scope.items(30, itemContent = personalRecommendDetailedScreenLambda)
        } else {
            // The list is read once here, and that same snapshot goes to the content-type and item
            // lambdas, so the count and the indexing agree within one pass; an empty list gives no
            // cells.
            val items = items.value
            scope.items(
                count = items.size,
                key = null,
                span = null,
                contentType = HomePersonalRecommendDetailedContentTypeLambda(items = items),
                itemContent = { index ->
                    HomePersonalRecommendDetailedGridItemContent(items = items, viewModel = viewModel).invoke(this, index)
                }
            )
        }
    }
}

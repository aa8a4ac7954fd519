/*
 * Connects the view model's scroll-top events to the grid and scrolls it to the first item on each
 * one. The call returns only when scrollTopFlow completes or the calling coroutine is cancelled.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun collectScrollTopEvents(
    viewModel: HomePersonalRecommendDetailedViewModel,
    gridState: LazyGridState,
) {
    viewModel.scrollTopFlow.collect(ScrollTopCollector(gridState))
}

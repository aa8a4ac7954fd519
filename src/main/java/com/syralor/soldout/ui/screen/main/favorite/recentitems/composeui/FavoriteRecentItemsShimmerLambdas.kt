/*
 * Grid item lambdas that draw shimmer placeholders for the delete button and for product cells.
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems.composeui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

val shimmerItemLambda: @Composable LazyGridItemScope.() -> Unit = {
    FavoriteRecentItemsShimmerDeleteButton()
}

/**
 * The Int index is ignored, so every product cell draws the same placeholder.
 */
val shimmerItemsLambda: @Composable LazyGridItemScope.(Int) -> Unit = {
    FavoriteRecentItemsShimmerProductView()
}

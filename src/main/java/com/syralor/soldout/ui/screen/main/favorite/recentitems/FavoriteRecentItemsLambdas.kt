/*
 * Wraps the recent items screen in a composable lambda that takes its view model.
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems

import androidx.compose.runtime.Composable

import com.syralor.soldout.ui.screen.main.favorite.recentitems.composeui.FavoriteRecentItemsScreen

val recentItemsLambda = @Composable { viewModel: FavoriteRecentItemsViewModel ->
    FavoriteRecentItemsScreen(viewModel)
}

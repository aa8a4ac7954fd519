/*
 * Draws HomePersonalRecommendDetailedScreen for the given view model, so it can be passed wherever
 * a composable lambda is expected.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.runtime.Composable

class HomePersonalRecommendDetailedScreenUpdate(
    private val viewModel: HomePersonalRecommendDetailedViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HomePersonalRecommendDetailedScreen(viewModel = viewModel)
    }
}

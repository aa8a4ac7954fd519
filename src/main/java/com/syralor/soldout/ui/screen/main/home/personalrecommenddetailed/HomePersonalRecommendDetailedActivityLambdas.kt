/*
 * Stores the composable content that draws the detailed personal recommendation screen from its
 * view model.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.runtime.Composable

/**
 * Passes the model straight to the screen without adding state or logic.
 */
internal val personalRecommendDetailedActivityLambda: @Composable (model: HomePersonalRecommendDetailedViewModel) -> Unit =
    @Composable { model ->
        HomePersonalRecommendDetailedScreen(model)
    }

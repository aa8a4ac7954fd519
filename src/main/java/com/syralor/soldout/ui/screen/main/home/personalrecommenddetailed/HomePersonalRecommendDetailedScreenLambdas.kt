package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

// Grid item shown while the recommendations are loading.
internal val personalRecommendDetailedScreenLambda: @Composable LazyGridItemScope.(index: Int) -> Unit =
    @Composable {
        // The index is ignored, so every placeholder cell shows the same shimmer.
        HomePersonalRecommendDetailedShimmer()
    }

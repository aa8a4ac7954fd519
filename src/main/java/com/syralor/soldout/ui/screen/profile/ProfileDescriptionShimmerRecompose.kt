package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.Composable

/**
 * Recompose entrypoint for profile content shimmer placeholder.
 */
internal class ProfileDescriptionShimmerRecompose : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Takes no data, so every invocation draws the same placeholder.
        ProfileDescriptionShimmerView()
    }
}

/*
 * Composable lambda that draws ProfileScreen for its view model, usable wherever content lambdas
 * are expected.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.Composable

/**
 * Profile screen recompose wrapper.
 */
internal class ProfileScreenRefreshContent(
    private val viewModel: ProfileViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProfileScreen(viewModel)
    }
}

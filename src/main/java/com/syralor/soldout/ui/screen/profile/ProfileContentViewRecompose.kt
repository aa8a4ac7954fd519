/*
 * Packages one description and its selection callback as a composable lambda that renders
 * ProfileContentView.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.Composable

import com.syralor.soldout.ui.screen.profile.data.ProfileDescriptionData

/**
 * Recompose entrypoint for the profile content area.
 */
internal class ProfileContentViewRecompose(
    private val description: ProfileDescriptionData,
    private val onSelect: (ProfileDescriptionData?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both arguments are fixed at construction, so new data needs a new instance.
        ProfileContentView(
            description,
            onSelect,
        )
    }
}

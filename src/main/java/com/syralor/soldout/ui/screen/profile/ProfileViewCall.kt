/*
 * Holds the profile data and the three callbacks up front, so that ProfileView can later be
 * composed by calling the object itself.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.Composable

import com.syralor.soldout.ui.screen.profile.data.ProfileData
import com.syralor.soldout.ui.screen.profile.data.ProfileDescriptionData

internal class ProfileViewCall(
    private val data: ProfileData,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onDescriptionChange: (ProfileDescriptionData) -> Unit,
) {
    /**
     * It must be called from a composable context, and each call passes the same stored values to
     * ProfileView.
     */
    @Composable
    operator fun invoke() {
        ProfileView(
            data = data,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            onDescriptionChange = onDescriptionChange,
        )
    }
}

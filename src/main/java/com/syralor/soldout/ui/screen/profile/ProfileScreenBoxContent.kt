/*
 * Renders the profile body from the current ProfileData and wires its callbacks: two open one
 * sheet while closing the other, and one stores a chosen description in the view model.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.syralor.soldout.ui.screen.profile.data.ProfileData

/**
 * Main profile body with the callbacks that open the sheets.
 */
internal class ProfileScreenBoxContent(
    private val profileState: State<ProfileData>,
    private val sheetVisible: MutableState<Boolean>,
    private val confirmVisible: MutableState<Boolean>,
    private val viewModel: ProfileViewModel,
) : @Composable BoxScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // remember keeps the two sheet actions as the same instances across recompositions, while
        // the selection action is rebuilt each time.
        ProfileView(
            profileState.value,
            remember { ProfileSheetShownAction(sheetVisible, confirmVisible) },
            remember { ProfileConfirmShownAction(confirmVisible, sheetVisible) },
            ProfileDescriptionSelectAction(viewModel),
        )
    }
}

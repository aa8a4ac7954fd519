package com.syralor.soldout.ui.screen.profile

import com.syralor.soldout.ui.screen.profile.data.ProfileDescriptionData

/**
 * Stores the selected description in the view model.
 */
internal class ProfileDescriptionSelectAction(
    private val viewModel: ProfileViewModel,
) : ((ProfileDescriptionData) -> Unit) {
    override fun invoke(data: ProfileDescriptionData) {
        // Overwrites any earlier selection; selecting the same data again still writes the value.
        viewModel.selectedProfileDescription.value = data
    }
}

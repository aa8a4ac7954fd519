/*
 * Forwards each selected profile description, unchanged, to the callback given at construction.
 */
package com.syralor.soldout.ui.screen.profile

import com.syralor.soldout.ui.screen.profile.data.ProfileDescriptionData

internal class ProfileViewDescriptionSelect(private val onSelected: (ProfileDescriptionData) -> Unit) : (ProfileDescriptionData) -> Unit {
    override fun invoke(data: ProfileDescriptionData) {
        onSelected(data)
    }
}

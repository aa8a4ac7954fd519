/*
 * Calling the object like a function renders ProfileScreen with this view model.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.Composable

object ProfileActivityContent {

    @Composable
    operator fun invoke(model: ProfileViewModel) {
        return ProfileScreen(model)
    }

}

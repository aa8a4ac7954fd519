/*
 * Reports whether the current profile data carries a non-empty background image value, read fresh
 * on each call.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.State

import com.syralor.soldout.ui.screen.profile.data.ProfileData

/**
 * Checks whether background image is available.
 */
internal class ProfileBgUrlExistedState(
    private val profileState: State<ProfileData>,
) : (() -> Boolean) {
    override fun invoke(): Boolean = profileState.value.bgImage.isNotEmpty()
}

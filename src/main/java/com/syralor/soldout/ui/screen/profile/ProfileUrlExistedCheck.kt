package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.State
import com.syralor.soldout.ui.screen.profile.data.ProfileData

// Returns true if profile image URL is not empty
internal class ProfileUrlExistedCheck(
    val profileState: State<ProfileData>
) : Function0<Boolean> {
    /**
     * Reads the state on every call, so a Compose reader is tracked; an all-space URL still counts
     * as present.
     */
    override fun invoke(): Boolean {
        return profileState.value.profileImageUrl.isNotEmpty()
    }
}

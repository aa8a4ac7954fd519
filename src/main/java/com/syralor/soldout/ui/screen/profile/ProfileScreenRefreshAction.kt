package com.syralor.soldout.ui.screen.profile

/**
 * Refresh callback for the profile screen.
 */
internal class ProfileScreenRefreshAction(
    private val viewModel: ProfileViewModel,
) : (() -> Unit) {
    override fun invoke() {
        // Reads profileRefresher at call time, not at construction.
        viewModel.profileRefresher.refresh()
    }
}

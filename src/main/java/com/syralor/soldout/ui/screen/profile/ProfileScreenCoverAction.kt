package com.syralor.soldout.ui.screen.profile

/**
 * Screen callback that triggers the view model's action.
 */
internal class ProfileScreenCoverAction(
    private val viewModel: ProfileViewModel,
) : (() -> Unit) {
    override fun invoke() {
        // Only triggers the event; the view model decides what follows.
        viewModel.onCaptureableAction.trigger()
    }
}

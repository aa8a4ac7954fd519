package com.syralor.soldout.ui.screen.login.signin

// No-op callback for the network error dialog
object JoinNetworkErrorDialogCallback : Function0<Unit> {
    /**
     * Closing the error dialog takes no further action on this screen.
     */
    override fun invoke() {}
}

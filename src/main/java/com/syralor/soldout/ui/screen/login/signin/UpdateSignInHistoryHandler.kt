/*
 * Callback that refreshes the sign-in history view with false; its Unit argument only triggers the
 * call.
 */
package com.syralor.soldout.ui.screen.login.signin

class UpdateSignInHistoryHandler(
    private val activity: SignInActivity
) : (Unit) -> Unit {
    override fun invoke(signInHistoryUpdate: Unit) {
        activity.updateSignInHistoryView(false)
    }
}

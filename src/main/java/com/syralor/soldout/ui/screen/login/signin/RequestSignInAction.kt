/*
 * No-argument callback that forwards to the activity's requestSignIn.
 */
package com.syralor.soldout.ui.screen.login.signin

class RequestSignInAction(
    private val activity: SignInActivity
) : () -> Unit {
    override fun invoke() {
        activity.requestSignIn()
    }
}

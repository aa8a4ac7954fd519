/*
 * No-argument callback that calls requestSignInWith for the provider fixed at construction.
 */
package com.syralor.soldout.ui.screen.login.signin

class SignInWithProviderAction(
    private val activity: SignInActivity,
    private val provider: String
) : () -> Unit {
    override fun invoke() {
        activity.requestSignInWith(provider)
    }
}

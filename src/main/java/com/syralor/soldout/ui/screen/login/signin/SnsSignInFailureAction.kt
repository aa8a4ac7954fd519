/*
 * Callback that reports an SNS sign-in failure for its fixed provider.
 */
package com.syralor.soldout.ui.screen.login.signin

class SnsSignInFailureAction(
    private val activity: SignInActivity,
    private val provider: String
) : () -> Unit {
    override fun invoke() {
        activity.handleSnsSignInFailure(provider)
    }
}

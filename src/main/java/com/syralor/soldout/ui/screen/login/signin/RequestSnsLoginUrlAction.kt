/*
 * Wraps the activity's SNS login-URL request as a no-argument callback.
 */
package com.syralor.soldout.ui.screen.login.signin

class RequestSnsLoginUrlAction(private val activity: SignInActivity) : Function0<Unit> {
    override fun invoke() {
        activity.requestSnsLoginUrl()
    }
}

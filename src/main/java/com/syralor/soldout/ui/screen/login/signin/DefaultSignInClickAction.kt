/*
 * Logs a "default" login-item event, then starts sign-in; unlike the Apple, Kakao and Syralor
 * actions, it records no button-click tracking.
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.R

class DefaultSignInClickAction(val activity: SignInActivity):
    Function0<Unit> {
    override fun invoke() {
        SignInActivity.Companion.logLoginItemEvent("default", activity.getString(R.string.text_login))
        activity.requestSignIn()
    }
}

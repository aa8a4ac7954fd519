/*
 * Handles the Apple sign-in button: tracks the click and logs an "apple" login-item event under
 * the same label, then asks the activity to sign in with "APPLE".
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.R

class AppleSignInClickAction(val activity: SignInActivity):
    Function0<Unit> {
    override fun invoke() {
        SignInActivity.Companion.trackLoginButtonClick(activity, activity.getString(R.string.sign_in_to_apple))
        SignInActivity.Companion.logLoginItemEvent("apple", activity.getString(R.string.sign_in_to_apple))
        activity.requestSignInWith("APPLE")
    }
}

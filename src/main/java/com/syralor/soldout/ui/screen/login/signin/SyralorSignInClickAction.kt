/*
 * Tracks the click with the syralor_default_login label but logs the "syralor" item event with
 * sign_in_to_syralor, then requests sign-in with "SYRALOR".
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.R

class SyralorSignInClickAction(val activity: SignInActivity):
    Function0<Unit> {
    override fun invoke() {
        SignInActivity.Companion.trackLoginButtonClick(
            activity,
            activity.getString(R.string.syralor_default_login)
        )
        SignInActivity.Companion.logLoginItemEvent("syralor", activity.getString(R.string.sign_in_to_syralor))
        activity.requestSignInWith("SYRALOR")
    }
}

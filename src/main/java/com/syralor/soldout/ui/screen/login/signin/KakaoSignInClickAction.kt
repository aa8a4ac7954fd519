/*
 * Handles the Kakao button in the same way as Apple: tracks the click, logs a "kakao" login-item
 * event under the same label, then requests sign-in with "KAKAO".
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.R

class KakaoSignInClickAction(val activity: SignInActivity):
    Function0<Unit> {
    override fun invoke() {
        SignInActivity.Companion.trackLoginButtonClick(activity, activity.getString(R.string.sign_in_to_kakao))
        SignInActivity.Companion.logLoginItemEvent("kakao", activity.getString(R.string.sign_in_to_kakao))
        activity.requestSignInWith("KAKAO")
    }
}

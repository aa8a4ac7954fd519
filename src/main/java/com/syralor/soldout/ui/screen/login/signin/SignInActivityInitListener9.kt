package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.R

class SignInActivityInitListener9(val activity: SignInActivity):
    Function0<Unit> {
    /**
     * Same order as the other social logins: track the click, log the item, then request sign-in.
     */
    override fun invoke() {
        val title = activity.getString(R.string.sign_in_to_kakao)
        SignInActivity.Companion.trackLoginButtonClick(activity, title)
        SignInActivity.Companion.logLoginItemEvent("kakao", activity.getString(R.string.sign_in_to_kakao))
        activity.requestSignInWith("KAKAO")
    }
}

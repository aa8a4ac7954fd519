/*
 * Receives Kakao sign-in data and fills the join view model with the login type, tokens, email and
 * agreement flags. It then asks the sign-in view model to check the SNS account using the same
 * values.
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.utils.manager.LoginManager

class KakaoSignInInfoHandler(
    private val activity: SignInActivity
) : (LoginManager.KakaoSignInInfo) -> Unit {
    override fun invoke(signInInfo: LoginManager.KakaoSignInInfo) {
        activity.joinViewModel.also {
            it.setupLoginType("KAKAO")
            it.snsUserId = signInInfo.idToken
            it.snsEmail = signInInfo.accessToken
            // postValue sets the email asynchronously, unlike the direct value assignments around
            // it.
            it.loginStatus.postValue(signInInfo.email)
            it.adAgreed.value = signInInfo.isAdAgree
            it.marketingAgreed.value = signInInfo.isMarketingAgree
        }
        activity.viewModel.checkSnsData(
            provider = "KAKAO",
            snsUserId = signInInfo.idToken,
            email = signInInfo.email,
            adAgree = signInInfo.isAdAgree,
            pushAgree = signInInfo.isMarketingAgree,
            idToken = signInInfo.idToken,
            accessToken = signInInfo.accessToken
        )
    }
}

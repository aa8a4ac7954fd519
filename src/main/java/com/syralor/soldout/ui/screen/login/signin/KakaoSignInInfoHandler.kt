package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.utils.manager.LoginManager

class KakaoSignInInfoHandler(
    private val activity: SignInActivity
) : (LoginManager.KakaoSignInInfo) -> Unit {
    override fun invoke(signInInfo: LoginManager.KakaoSignInInfo) {
        // Join state is filled before checkSnsData runs, so a join started from its result finds
        // these values.
        activity.joinViewModel.also {
            it.setLoginType("KAKAO")
            it.snsUserId = signInInfo.idToken
            it.snsEmail = signInInfo.accessToken
            // postValue delivers later on the main thread, unlike the direct value assignments
            // below.
            it.loginStatus.postValue(signInInfo.email)
            it.adAgreed.value = signInInfo.isAdAgree
            it.marketingAgreed.value = signInInfo.isMarketingAgree
        }
        activity.viewModel.checkSnsData(
            snsType = "KAKAO",
            snsUserId = signInInfo.idToken,
            snsToken = signInInfo.accessToken,
            email = signInInfo.email,
            isAdAgree = signInInfo.isAdAgree,
            isMarketingAgree = signInInfo.isMarketingAgree
        )
    }
}

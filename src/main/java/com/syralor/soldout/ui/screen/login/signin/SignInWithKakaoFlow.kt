package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.utils.manager.LoginManager

/**
 * Starts Kakao sign-in, sending its result to KakaoSignInInfoHandler and a cancel to
 * SnsSignInFailureAction for the given provider.
 */
internal suspend fun signInWithKakaoFlow(
    activity: SignInActivity,
    provider: String
) {
    LoginManager.signInWithKakao(
        context = activity,
        onResult = KakaoSignInInfoHandler(activity),
        onCancel = SnsSignInFailureAction(activity, provider)
    )
}

/*
 * Runs Kakao sign-in through LoginManager and, on success, sends the Kakao ID and access tokens to
 * requestIsMySns; a cancel shows the generic error toast.
 */
package com.syralor.soldout.ui.screen.webview

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.webview.SnsLoginWVResponse
import com.syralor.soldout.utils.manager.LoginManager

// 카카오 로그인
suspend fun openKakaoSnsLogin(
    activity: WebViewActivity,
    response: SnsLoginWVResponse) {
    // A null snsCode in the response is sent as an empty string.
    LoginManager.signInWithKakao(
        context = activity,
        onResult = { kakaoAuthInfo ->
            activity.requestIsMySns(snsType = response.snsCode ?: "", idToken = kakaoAuthInfo.idToken, accessToken = kakaoAuthInfo.accessToken)
        },
        onCancel = {
            activity.showCustomToast(
                activity.getString(R.string.error_text)
            )
        }
    )
}

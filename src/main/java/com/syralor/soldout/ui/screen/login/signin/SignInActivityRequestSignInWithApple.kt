/*
 * Runs Apple sign-in and picks an email from the result. It passes that email and the Apple ID
 * token to the view model's SNS check, and sends any failure to the shared failure handler with
 * the given SNS type.
 */
package com.syralor.soldout.ui.screen.login.signin

import com.google.firebase.auth.OAuthCredential
import com.syralor.soldout.utils.manager.LoginManager

internal suspend fun SignInActivity.requestSignInWithApple(snsType: String) {
    LoginManager.signWithApple(this@requestSignInWithApple)
        .onSuccess { result ->
            val profileEmail = result.additionalUserInfo?.profile?.get("email") as? String
            // An empty profile email counts as missing, so the apple.com provider's email, then
            // the user's email, is tried.
            val email = when {
                // 프로필에 이메일이 있으면 그대로 사용
                !profileEmail.isNullOrEmpty() -> profileEmail
                // 없으면 apple.com 제공자 정보의 이메일, 그다음 사용자 이메일로 대체
                else -> {
                    result.user?.providerData?.firstOrNull { it.providerId == "apple.com" }?.email
                        ?: result.user?.email
                }
            }

            viewModel.checkSnsData(
                provider = "APPLE",
                email = email,
                idToken = (result.credential as? OAuthCredential)?.idToken
            )
        }
        .onFailure {
            handleSnsSignInFailure(snsType)
        }
}

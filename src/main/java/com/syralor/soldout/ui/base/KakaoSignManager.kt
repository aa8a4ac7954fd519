/*
 * Signs a user in through the Kakao SDK, trying KakaoTalk login first when it is available and
 * falling back to Kakao account login. After a usable token arrives, it fetches the email and the
 * ad-consent term in parallel and passes them to a callback. Each callback-based SDK call is
 * bridged into a coroutine with suspendCancellableCoroutine, so signInWithKakao must run inside a
 * coroutine. When no usable token is obtained, onComplete runs instead of onSignedIn.
 */
package com.syralor.soldout.ui.base

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

object KakaoSignManager {

    data class KakaoLoginResult(
        val oAuthToken: OAuthToken?,
        val error: Throwable?
    )

    data class KakaoSignInInfo(
        val idToken: String,
        val accessToken: String,
        val email: String?,
        val isAdAgree: Boolean?
    )

    /**
     * A token counts as empty when it is null or when either its idToken or its accessToken is
     * null or empty, so both must be present.
     */
    private fun OAuthToken?.isEmptyToken(): Boolean {
        return this?.idToken.isNullOrEmpty() || this?.accessToken.isNullOrEmpty()
    }

    fun logOutWithKakao() = UserApiClient.instance.logout { }

    suspend fun signInWithKakao(
        context: Context,
        onSignedIn: ((KakaoSignInInfo) -> Unit)?,
        onComplete: (() -> Unit)?
    ): Unit? {
        // When KakaoTalk login is unavailable, result stays null, so its error is null too and the
        // check below goes on to account login.
        var result: KakaoLoginResult? = if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            suspendCancellableCoroutine<KakaoLoginResult> { cont ->
                UserApiClient.instance.loginWithKakaoTalk(context) { token, error -> cont.resume(KakaoLoginResult(token, error), null) }
            }
        } else null

        if (result?.oAuthToken.isEmptyToken()) {
            val error = result?.error
            // Fall back to account login unless the user cancelled or denied access
            if (
                !(error is ClientError && error.reason == ClientErrorCause.Cancelled) &&
                !(error is AuthError && error.reason == AuthErrorCause.AccessDenied)
            ) {
                result = suspendCancellableCoroutine<KakaoLoginResult> { cont ->
                    UserApiClient.instance.loginWithKakaoAccount(context) { token, error -> cont.resume(KakaoLoginResult(token, error), null) }
                }
            }
        }

        // This branch is taken when account login also gave no usable token, or was skipped after
        // a cancel or deny. Then only onComplete runs and Unit is returned.
        return if (result?.oAuthToken.isEmptyToken()) {
            onComplete?.invoke()
            Unit
        } else {
            // On success, the value returned is that of onSignedIn?.invoke, so it is null when
            // onSignedIn is null.
            coroutineScope {
                // The email and the service terms are requested concurrently. An error from either
                // callback is ignored and yields null, and the ad tag is matched
                // case-insensitively.
                val deferreds = listOf(
                    async { suspendCancellableCoroutine<String?> { cont -> UserApiClient.instance.me { user, _ -> cont.resume(user?.kakaoAccount?.email, null) } } },
                    async { suspendCancellableCoroutine<Boolean?> { cont -> UserApiClient.instance.serviceTerms { userServiceTerms, _ -> cont.resume(userServiceTerms?.serviceTerms?.find { it.tag.equals("is_ad_agree", true) }?.agreed, null) } } })

                // awaitAll keeps launch order, so index 0 holds the email and index 1 the ad
                // consent. The safe casts keep null when a lookup failed.
                val list = deferreds.awaitAll()
                val kakaoSignInInfo = KakaoSignInInfo(
                    result?.oAuthToken?.idToken.orEmpty(),
                    result?.oAuthToken?.accessToken.orEmpty(),
                    list.getOrNull(0) as? String,
                    list.getOrNull(1) as? Boolean
                )
                onSignedIn?.invoke(kakaoSignInInfo)
            }
        }
    }
}

// Stand-in for the Kakao SDK's UserApiClient (com.kakao.sdk v2-user, not served). No Kakao service or KakaoTalk
// app is here, so it answers like an account that has not signed in: KakaoTalk sign-in is unavailable, the
// account sign-in ends cancelled, and every call that needs a signed-in account fails with TokenNotFound.
// Callbacks come through the same lambdas the real client uses.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.User
import com.kakao.sdk.user.model.UserServiceTerms

class UserApiClient private constructor() {

    /** KakaoTalk is not installed here, so its sign-in is never offered. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.Unknown, "KakaoTalk is not installed."))
    }

    /** The account sign-in page is never completed: the user ends up cancelled. */
    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.Cancelled, "Kakao account sign-in was not completed."))
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        callback(null, notSignedIn())
    }

    fun serviceTerms(callback: (userServiceTerms: UserServiceTerms?, error: Throwable?) -> Unit) {
        callback(null, notSignedIn())
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        callback(notSignedIn())
    }

    fun unlink(callback: (error: Throwable?) -> Unit) {
        callback(notSignedIn())
    }

    private fun notSignedIn() = ClientError(ClientErrorCause.TokenNotFound, "No Kakao account is signed in.")

    companion object {
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}

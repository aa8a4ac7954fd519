// Stand-in for the Kakao SDK's UserApiClient (com.kakao.sdk v2-user, not served). No Kakao service or KakaoTalk
// app is here, so by default it answers like an account that has not signed in: KakaoTalk sign-in is unavailable,
// the account sign-in ends cancelled, and every call that needs a signed-in account fails with TokenNotFound.
// Only a test may give it an account (testAccount): the account sign-in then completes with that account's token,
// me/serviceTerms answer with its user and agreements, and logout/unlink end its session.
// Callbacks come through the same lambdas the real client uses.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.User
import com.kakao.sdk.user.model.UserServiceTerms

class UserApiClient private constructor() {

    /** The Kakao account a test signed in with, if any (null: nothing signs in). Set by tests only. */
    var testAccount: TestAccount? = null

    class TestAccount(val token: OAuthToken, val user: User, val terms: UserServiceTerms = UserServiceTerms(emptyList()))

    /** KakaoTalk is not installed here, so its sign-in is never offered. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.Unknown, "KakaoTalk is not installed."))
    }

    /** Without a test's account the sign-in page is never completed: the user ends up cancelled. */
    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val account = testAccount
        if (account != null) callback(account.token, null)
        else callback(null, ClientError(ClientErrorCause.Cancelled, "Kakao account sign-in was not completed."))
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        val account = testAccount
        if (account != null) callback(account.user, null) else callback(null, notSignedIn())
    }

    fun serviceTerms(callback: (userServiceTerms: UserServiceTerms?, error: Throwable?) -> Unit) {
        val account = testAccount
        if (account != null) callback(account.terms, null) else callback(null, notSignedIn())
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        val signedIn = testAccount != null
        testAccount = null
        callback(if (signedIn) null else notSignedIn())
    }

    fun unlink(callback: (error: Throwable?) -> Unit) = logout(callback)

    private fun notSignedIn() = ClientError(ClientErrorCause.TokenNotFound, "No Kakao account is signed in.")

    companion object {
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}

/*
 * Runs Toss, Kakao and Apple (through Firebase) sign-in from one singleton, plus provider-specific
 * sign-out and unlink helpers. Each suspend function turns callback-style SDK calls into
 * sequential coroutine code with suspendCancellableCoroutine or Task.await. Toss and Apple hand
 * back a Result: Toss returns null instead when its app is missing and a dialog is shown. Kakao
 * reports through the onResult and onCancel callbacks. The init block sets the Toss app key on
 * first access to the object, so it is always in place before signInWithToss runs.
 */
package com.syralor.soldout.utils.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.alrivik.loginsdk.TossLoginController
import com.alrivik.loginsdk.TossSdk
import com.alrivik.loginsdk.model.TossLoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

object LoginManager {

    // The Toss SDK's app key: the clientId of its login request and the scheme of its redirect
    // (toss<appKey>://oauth, which TossAuthCodeHandlerActivity receives).
    init {
        TossSdk.appKey = "YOUR_TOSS_CLIENT_ID"
    }

    /**
     * Resolved on first access and then shared by unlinkAccount and signWithApple.
     */
    private val firebaseAuth by lazy { FirebaseAuth.getInstance() }

    /**
     * A token is invalid when it is null or when either token string is null or empty. For
     * example, a token with an access token but an empty idToken fails, since KakaoSignInInfo
     * needs both.
     */
    private fun isTokenInvalid(token: OAuthToken?) =
        token?.idToken.isNullOrEmpty() || token?.accessToken.isNullOrEmpty()

    /**
     * "APPLE" signs out of Firebase only and "KAKAO" logs out of Kakao only. Any other value, null
     * included, does both.
     */
    fun signOutByProvider(provider: String?) {
        val type = SignInType.SOLDOUT
        when {
            provider == "APPLE" -> FirebaseAuth.getInstance().signOut() // Apple: Firebase 로그아웃
            provider == "KAKAO" -> logoutWithKakao()                    // Kakao: Kakao 로그아웃
            else -> { // 기타: Firebase 기준 로그아웃 후 Kakao 로그아웃 추가
                FirebaseAuth.getInstance().signOut()
                logoutWithKakao()
            }
        }
    }

    private fun logoutWithKakao() {
        // The callback ignores its error, so a failed Kakao logout goes unreported and the
        // function returns before logout completes.
        UserApiClient.instance.logout { }
    }

    /**
     * Runs on Dispatchers.IO. It first checks that the Toss app is installed, then suspends on the
     * SDK login and maps its result to the auth code or a failure.
     */
    suspend fun signInWithToss(context: Context, appKey: String): Result<String>? =
        withContext(Dispatchers.IO) {
            val pm = context.packageManager
            try {
                // The PackageInfoFlags overload exists only from API 33, so older devices use the
                // int-flag overload. A NameNotFoundException from either one is the single path
                // into the install dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm.getPackageInfo("viva.republica.toss", PackageManager.PackageInfoFlags.of(0))
                } else {
                    pm.getPackageInfo("viva.republica.toss", 0)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                val msg = context.getString(2131952239)
                val title = context.getString(2131952232)
                val subMsg = context.getString(2131952227)
                val ok = context.getString(2131952226)
                val dlg = CommonDialog.newInstance(msg, title, null, ok, subMsg, null,
                    {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=viva.republica.toss")
                            )
                        )
                    },
                    false
                )
                val manager = ResultCodeManager.findFragmentManager(context)
                // If no fragment manager is found, or it is destroyed, nothing is shown and the
                // caller still gets null.
                if (manager != null && !dlg.isAdded && !manager.isDestroyed) {
                    dlg.show(manager, "TossNotInstalledWarningDialog")
                }
                // Null, not a failure Result, marks the app as missing, so callers can tell it
                // apart from a failed login.
                return@withContext null
            }

            return@withContext try {
                // Suspends until the Toss SDK invokes its callback, then resumes with that single
                // result.
                val tossResult = suspendCancellableCoroutine<TossLoginResult> { cont ->
                    TossLoginController.login(context, appKey) { result ->
                        cont.resume(result)
                    }
                }
                // Success yields the auth code and Error its throwable. Any other result becomes a
                // "cancelled" failure.
                when (tossResult) {
                    is TossLoginResult.Success -> Result.success(tossResult.authCode)
                    is TossLoginResult.Error -> Result.failure(tossResult.error)
                    else -> Result.failure(Exception("Toss login cancelled"))
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    fun unlinkAccount() {
        val type = SignInType.SOLDOUT
        val currentProvider = "APPLE"
        when (currentProvider) {
            "APPLE" -> {
                // With no signed-in Firebase user, the ?. call skips the unlink and only signOut
                // runs.
                firebaseAuth.currentUser?.unlink("apple.com")
                firebaseAuth.signOut()
            }
            "KAKAO" -> {
                UserApiClient.instance.unlink { }
            }
        }
    }

    /**
     * Tries KakaoTalk app login when available, then Kakao account login unless the user declined.
     * With valid tokens it fetches the email and consent flags in parallel and passes everything
     * to onResult. Otherwise it calls onCancel.
     */
    suspend fun signInWithKakao(
        context: Context,
        onResult: ((KakaoSignInInfo) -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        // 1) 로그인 수행
        var result: KakaoLoginResult? = null
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            result = suspendCancellableCoroutine { cont ->
                UserApiClient.instance.loginWithKakaoTalk(context) { token, e ->
                    cont.resume(KakaoLoginResult(token, e))
                }
            }
        }

        // 토큰 유효성 실패 시 Kakao 한 번 더 시도
        if (isTokenInvalid(result?.oAuthToken)) {
            val error = result?.error
            // Cancelled or AccessDenied means the user declined, so no second prompt is shown.
            // When KakaoTalk is unavailable, result is null and cancelled is false, so account
            // login always runs.
            val cancelled = (error as? ClientError)?.reason == ClientErrorCause.Cancelled ||
                    (error as? AuthError)?.reason == AuthErrorCause.AccessDenied
            if (!cancelled) {
                result = suspendCancellableCoroutine { cont ->
                    UserApiClient.instance.loginWithKakaoAccount(context) { token, e ->
                        cont.resume(KakaoLoginResult(token, e))
                    }
                }
            }
        }

        // Reached after both attempts, so onCancel covers plain failures as well as user
        // cancellation.
        if (isTokenInvalid(result?.oAuthToken)) {
            onCancel?.invoke()
            return
        }

        // 사용자 이메일 / 수신 동의 조회를 병렬 실행
        val infoResult = coroutineScope {
            val emailDef = async {
                suspendCancellableCoroutine<String?> { cont ->
                    UserApiClient.instance.me { user, _ ->
                        cont.resume(user?.kakaoAccount?.email)
                    }
                }
            }

            val optInsDef = async {
                suspendCancellableCoroutine<BooleanArray> { cont ->
                    UserApiClient.instance.serviceTerms { terms, _ ->
                        val flags = booleanArrayOf(false, false)
                        terms?.serviceTerms?.forEach { st ->
                            if (st.tag.equals("is_ad_agree", true) && st.agreed) {
                                flags[0] = true
                            } else if (st.tag.equals("is_marketing_agree", true) && st.agreed) {
                                flags[1] = true
                            }
                        }
                        cont.resume(flags)
                    }
                }
            }

            listOf(emailDef, optInsDef).awaitAll()
        }

        // awaitAll returns List<Any?> because the two deferreds differ in type, so values are cast
        // back by position.
        val email: String? = infoResult.getOrNull(0) as? String
        val optFlags: BooleanArray? = infoResult.getOrNull(1) as? BooleanArray
        val isAdAgree: Boolean? = optFlags?.getOrNull(0)
        val isMarketingAgree: Boolean? = optFlags?.getOrNull(1)

        // isTokenInvalid has already passed, so both strings are non-empty here; the elvis only
        // satisfies the non-null types.
        val idToken = result?.oAuthToken?.idToken ?: ""
        val accessToken = result?.oAuthToken?.accessToken ?: ""

        onResult?.invoke(
            KakaoSignInInfo(
                idToken = idToken,
                accessToken = accessToken,
                email = email,
                isAdAgree = isAdAgree,
                isMarketingAgree = isMarketingAgree
            )
        )
    }

    /**
     * Unlinks any apple.com provider from the current user first. It then resumes a pending
     * provider flow if Firebase holds one, or else starts a new one from the activity. Any
     * exception becomes Result.failure.
     */
    suspend fun signWithApple(activity: Activity): Result<AuthResult> =
        withContext(Dispatchers.IO) {
            try {
                // 기존 Apple 링크 해제 시도
                firebaseAuth.currentUser?.unlink("apple.com")

                // Requests the email and name scopes and passes "ko" as the locale parameter to
                // Apple's sign-in page.
                val provider = OAuthProvider.newBuilder("apple.com").apply {
                    setScopes(listOf("email", "name"))
                    addCustomParameter("locale", "ko")
                }

                // 이미 보류된 흐름이 있으면 로그인 결과 회수
                val pending = firebaseAuth.pendingAuthResult
                val resAuth = if (pending != null) {
                    pending.await()
                } else {
                    firebaseAuth.startActivityForSignInWithProvider(activity, provider.build()).await()
                }

                Result.success(resAuth)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * Pairs the SDK callback's token and error so a single resume carries both.
     */
    data class KakaoLoginResult(
        val oAuthToken: OAuthToken?,
        val error: Throwable?
    )

    /**
     * Passed to onResult; the two consent fields come from the flag array, which defaults each to
     * false.
     */
    data class KakaoSignInInfo(
        val idToken: String,
        val accessToken: String,
        val email: String?,
        val isAdAgree: Boolean?,
        val isMarketingAgree: Boolean?
    )
}

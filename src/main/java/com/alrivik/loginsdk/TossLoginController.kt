package com.alrivik.loginsdk

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import com.syralor.soldout.ui.screen.productfilter.BundleCompat
import com.alrivik.loginsdk.foundation.Constants
import com.alrivik.loginsdk.foundation.NotExistAppKeyError
import com.alrivik.loginsdk.model.TossLoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Toss 로그인 기능을 담당하는 컨트롤러 객체입니다.
 */
object TossLoginController {
    /**
     * 로그인 결과를 전달하는 SharedFlow입니다.
     */
    internal val loginResultFlow = MutableSharedFlow<TossLoginResult>()

    /**
     * 토스 로그인을 시작합니다.
     *
     * @param context 로그인을 시작할 컨텍스트
     * @param oauthPolicy OAuth 정책 (선택사항)
     * @param callback 로그인 결과를 처리할 콜백
     */
    fun login(
        context: Context,
        oauthPolicy: String?,
        callback: (TossLoginResult) -> Unit,
    ) {
        // 로그인 request uri 생성
        val clientId = TossSdk.appKey ?: throw NotExistAppKeyError()
        // GlobalScope ties the wait to no lifecycle, so the coroutine stays alive until a result
        // is emitted.
        GlobalScope.launch {
            val uriBuilder = Uri.Builder()
                .scheme("servicetoss")
                .authority("oauth2")
                .appendQueryParameter("clientId", clientId)

            val redirectUri = "toss$clientId://oauth"

            uriBuilder.appendQueryParameter("redirect_uri", redirectUri)
                .appendQueryParameter("sdk_version", "1.0.0")
                .appendQueryParameter("device", "android-${Constants.sdkVersion}")
                .appendQueryParameter("version", context.runCatching {
                    // Any exception while reading package info is caught by runCatching, and the
                    // version parameter falls back to an empty string.
                    val packageManager = context.packageManager
                    val packageName = context.packageName
                    // API 33 and above use the PackageInfoFlags overload, and older versions use
                    // the deprecated call with int flags 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageManager.getPackageInfo(
                            packageName,
                            BundleCompat.emptyPackageInfoFlags(),
                        ).versionName
                    } else {
                        @Suppress("DEPRECATION")
                        packageManager.getPackageInfo(packageName, 0).versionName
                    }
                }.getOrDefault(""))
                .appendQueryParameter("origin", context.packageName)
                .apply { oauthPolicy?.let { appendQueryParameter("oauth_policy", it) } }

            // 로그인 시작
            context.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = uriBuilder.build().toString().toUri()
                },
            )

            // 로그인 결과 수신 대기 후, callback 호출
            val result: TossLoginResult = loginResultFlow.first()

            // main thread에서 호출
            withContext(Dispatchers.Main) {
                // Running on Dispatchers.Main lets the callback update UI directly.
                callback(result)
            }
        }
    }
}

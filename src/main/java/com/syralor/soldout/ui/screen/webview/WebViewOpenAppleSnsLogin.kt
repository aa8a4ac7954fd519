/*
 * Runs Apple sign-in for a web page's login request, then passes the ID token to the activity's
 * own-account check, or shows the generic error toast on failure.
 */
package com.syralor.soldout.ui.screen.webview

import com.google.firebase.auth.OAuthCredential
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.webview.SnsLoginWVResponse
import com.syralor.soldout.utils.manager.LoginManager

suspend fun openAppleSnsLogin(
    activity: WebViewActivity,
    response: SnsLoginWVResponse
) {

    val result = LoginManager.signWithApple(activity)

    result.onSuccess { authResult ->
        val idToken = (authResult.credential as? OAuthCredential)?.idToken
        activity.requestIsMySns(snsType = response.snsCode ?: "", idToken = idToken)
    }

    result.onFailure {
        activity.showCustomToast(activity.getString(R.string.error_text))
    }

}

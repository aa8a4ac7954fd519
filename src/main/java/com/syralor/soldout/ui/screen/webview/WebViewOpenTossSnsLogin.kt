/*
 * Runs Toss sign-in and sends the returned authorization code with a fixed state string to
 * requestIsMySns, or shows the generic error toast on failure.
 */
package com.syralor.soldout.ui.screen.webview

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.webview.SnsLoginWVResponse
import com.syralor.soldout.utils.manager.LoginManager

suspend fun openTossSnsLogin(
    activity: WebViewActivity,
    response: SnsLoginWVResponse
) {
    val result = LoginManager.signInWithToss(activity, "AUTO_SELECT")
    
    // A null result runs neither branch, so nothing happens and no toast appears.
    result?.onSuccess { authorizationCode ->
        // authorizationCode를 포함하여 로그인 API 호출
        activity.requestIsMySns(
            snsType = response.snsCode ?: "",
            code = authorizationCode,
            state = "toss<TOSS_CLIENT_ID>://oauth"
        )
    }
    
    result?.onFailure {
        activity.showCustomToast(activity.getString(R.string.error_text))
    }
}

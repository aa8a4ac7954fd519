/*
 * Deferred action that just delegates to the activity's requestLogout.
 */
package com.syralor.soldout.ui.screen.webview

/**
 * 로그아웃 처리
 */
private class RequestLogoutAction(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() {
        activity.requestLogout()
    }
}

/*
 * An action that calls the activity's requestSnsLoginUrl when invoked.
 */
package com.syralor.soldout.ui.screen.webview

// kotlin.jvm.functions.Function0
internal class RequestSnsLoginUrlAction(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() {
        activity.requestSnsLoginUrl()
    }
}

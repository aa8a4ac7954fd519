/*
 * Same as WebViewOnCreate1: forwards to the activity's handleBackPress.
 */
package com.syralor.soldout.ui.screen.webview

class WebViewOnCreate3(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() {
        activity.handleBackPress()
    }
}

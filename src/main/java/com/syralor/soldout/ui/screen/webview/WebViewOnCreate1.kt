/*
 * Action that routes a back event to the activity's handleBackPress.
 */
package com.syralor.soldout.ui.screen.webview

class WebViewOnCreate1(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() {
        activity.handleBackPress()
    }
}

/*
 * Action that closes the WebView screen by finishing its activity.
 */
package com.syralor.soldout.ui.screen.webview

class WebViewCloseAction(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

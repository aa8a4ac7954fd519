/*
 * An action that calls the activity's handleBackPress when invoked.
 */
package com.syralor.soldout.ui.screen.webview

// kotlin.jvm.functions.Function0
internal class WebViewBackPressAction(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() {
        activity.handleBackPress()
    }
}

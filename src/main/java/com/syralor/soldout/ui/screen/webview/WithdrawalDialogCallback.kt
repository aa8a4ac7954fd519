/*
 * Confirm-button callback that sends the user back to the main screen.
 */
package com.syralor.soldout.ui.screen.webview

class WithdrawalDialogCallback(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() {
        activity.goToMain()
    }
}

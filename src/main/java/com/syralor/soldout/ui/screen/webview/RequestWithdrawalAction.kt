/*
 * An action that passes its captured withdrawal string to the activity's requestWithdrawal.
 */
package com.syralor.soldout.ui.screen.webview

// kotlin.jvm.functions.Function0
internal class RequestWithdrawalAction(private val activity: WebViewActivity, private val withdrawalData: String) : () -> Unit {
    override fun invoke() {
        activity.requestWithdrawal(withdrawalData)
    }
}

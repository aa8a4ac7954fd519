/*
 * A shared action whose invocation does nothing.
 */
package com.syralor.soldout.ui.screen.webview

// kotlin.jvm.functions.Function0
internal object WithdrawDialogNoOpAction : () -> Unit {
    override fun invoke() {
    }
}

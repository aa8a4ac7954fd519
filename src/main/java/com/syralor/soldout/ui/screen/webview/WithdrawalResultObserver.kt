/*
 * Handles the account withdrawal response: without both a title and a message (including a null
 * response) it goes straight to main; otherwise it logs the completion event and shows a confirm
 * dialog whose button returns to main.
 */
package com.syralor.soldout.ui.screen.webview

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.account.WithdrawalResponse
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.utils.TrackingManager

class WithdrawalResultObserver(private val activity: WebViewActivity) : (WithdrawalResponse?) -> Unit {
    override fun invoke(response: WithdrawalResponse?) {
    val title = response?.title
    val msg = response?.msg

    if (title.isNullOrEmpty() || msg.isNullOrEmpty()) {
        activity.goToMain()
    } else {
        TrackingManager(activity).logEvent(null, "COMPLETED_Withdrawal")
        val confirmText = activity.getString(R.string.confirm_ok)
        val warningDialog = CommonDialog.newInstance(title = title, description = msg, positive = confirmText, onPositiveClick = WithdrawalDialogCallback(activity))
        // The dialog is not cancelable, so the user can only leave through the confirm button.
        warningDialog.isCancelable = false
        if (!warningDialog.isAdded) warningDialog.show(activity.supportFragmentManager, "WithdrawalCompletedDialog")
    }
    }
}

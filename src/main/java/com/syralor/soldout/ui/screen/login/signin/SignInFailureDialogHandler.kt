/*
 * Handles a sign-in failure. After dismissing loading, it shows the server's message in a
 * confirm-only dialog when one exists. Otherwise it falls back to ResultCodeManager with the
 * result code.
 */
package com.syralor.soldout.ui.screen.login.signin

import androidx.core.util.Pair
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.CommonDialog

class SignInFailureDialogHandler(
    private val activity: SignInActivity
) : (Pair<Int?, ErrorData?>) -> Unit {
    override fun invoke(signInErrors: Pair<Int?, ErrorData?>) {
        activity.dismissLoading()
        val errorData = signInErrors.second
        // Null error data counts as an empty message, so it also takes the result-code path, where
        // a null code then does nothing.
        if (errorData?.msg.isNullOrEmpty()) {
            signInErrors.first?.let {
                ResultCodeManager.handleResultCode(it, errorData, activity)
            }
        } else {
            val signInFailDialogFragment = CommonDialog.newInstance(
                description = errorData?.msg ?: "",
                positive = activity.getString(R.string.dlg_confirm)
            )
            if (!signInFailDialogFragment.isAdded) {
                signInFailDialogFragment.show(
                    activity.supportFragmentManager,
                    "signInFailedDialog"
                )
            }
        }
    }
}

/*
 * Handles a sign-in error pair by dismissing loading first, then passing the result code and error
 * data to ResultCodeManager. A null code stops right after the dismissal.
 */
package com.syralor.soldout.ui.screen.login.signin

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

class SignInErrorResultHandler(
    private val activity: SignInActivity
) : (Pair<Int?, ErrorData?>) -> Unit {
    override fun invoke(signInErrors: Pair<Int?, ErrorData?>) {
        activity.dismissLoading()
        signInErrors.first?.let {
            ResultCodeManager.handleResultCode(it, signInErrors.second, activity)
        }
    }
}

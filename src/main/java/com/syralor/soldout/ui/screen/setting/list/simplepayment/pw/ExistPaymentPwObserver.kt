/*
 * Copies the payment-password lookup into the view model's LiveData, then fires moveToNextEvent so
 * the screen acts on the new values.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw

import com.syralor.soldout.domain.model.common.ExistPaymentPWResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.login.data.SignInType

class ExistPaymentPwObserver(private val viewModel: SimplePaymentPwManagementViewModel) : BaseDisposableObserver<ExistPaymentPWResponse>(viewModel) {

    override fun onSuccess(response: ExistPaymentPWResponse?) {
        // Uses setValue, which LiveData allows only on the main thread; the view model's
        // subscription observes on it.
        viewModel.remainingAttempts.value = response?.exist_payment_password
        viewModel.pwMessage.value = response?.login_id ?: ""
        viewModel.loginType.value = response?.register_source_code
        // True for any source other than SOLDOUT; a null response leaves loginType null, so this
        // is true too.
        viewModel.isPwRegistered.value = !(viewModel.loginType.value == SignInType.SOLDOUT.value)

        viewModel.moveToNextEvent.refreshAsync()
    }


}

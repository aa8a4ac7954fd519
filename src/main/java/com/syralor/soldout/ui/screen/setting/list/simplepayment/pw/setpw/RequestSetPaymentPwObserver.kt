/*
 * Handles the save-payment-password response for SetPaymentPwViewModel: failures go to
 * handleError, and each response goes to ResultCodeManager.saveLoginInfo before its message is
 * posted.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import io.reactivex.observers.DisposableObserver

class RequestSetPaymentPwObserver(
    private val viewModel: SetPaymentPwViewModel
) : DisposableObserver<BaseResponse<OneMsgResponse>>() {

    override fun onComplete() {
        // empty
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onNext(t: BaseResponse<OneMsgResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, t)

        // A missing data or msg posts an empty string rather than null.
        viewModel.errorMessage.value = t.data?.msg ?: ""

    }
}

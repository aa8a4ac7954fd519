/*
 * Handles the default-card response. It hands the response to ResultCodeManager.saveLoginInfo and
 * then fires representationEvent, whose payload is unused; failures go to handleError, and
 * completion does nothing.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.items

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import io.reactivex.observers.DisposableObserver

class RequestRepresentationObserver(private val viewModel: SimplePaymentManagementViewModel)
    : DisposableObserver<BaseResponse<Any>>() {
    override fun onComplete() {
        // Do nothing
    }

    override fun onNext(response: BaseResponse<Any>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
        viewModel.representationEvent.refreshAsync()
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }
}

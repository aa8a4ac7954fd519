/*
 * Handles the card-deletion response for the view model. A response first goes to
 * ResultCodeManager.saveLoginInfo, then cardDeletedEvent fires with no payload; errors go to
 * handleError.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.items

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import io.reactivex.observers.DisposableObserver

class RequestDeleteCardObserver(private val viewModel: SimplePaymentManagementViewModel)
    : DisposableObserver<BaseResponse<Any>>() {
    override fun onComplete() {
        // Do nothing
    }

    override fun onNext(response: BaseResponse<Any>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
        viewModel.cardDeletedEvent.refreshAsync()
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }
}

/*
 * Handles the change-delivery response. The payload is typed Any? and never read: only
 * saveLoginInfo runs, then changeSuccess fires. Errors go to handleError.
 */
package com.syralor.soldout.ui.screen.setting.list.address.change

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import io.reactivex.observers.DisposableObserver

class RequestChangeDeliveryInfoObserver (
    private val viewModel: AddressEachOrderViewModel,
) : DisposableObserver<BaseResponse<Any?>>() {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onNext(response: BaseResponse<Any?>) {
        ResultCodeManager.saveLoginInfo(context = viewModel.appContext, response)
        viewModel. changeSuccess.refreshAsync()
    }
}

/*
 * Handles the save-address response: it hands the response and app context to
 * ResultCodeManager.saveLoginInfo, then fires addSuccess. Errors go to the ViewModel's
 * handleError, and completion does nothing.
 */
package com.syralor.soldout.ui.screen.setting.list.address.add

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.AddressNewItem
import io.reactivex.observers.DisposableObserver

class RequestAddNewObserver(
    private val viewModel: AddressAddViewModel,
) : DisposableObserver<BaseResponse<AddressNewItem>>() {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onNext(response: BaseResponse<AddressNewItem>) {
        ResultCodeManager.saveLoginInfo(context = viewModel.appContext, response)

        viewModel.addSuccess.refreshAsync()
    }
}

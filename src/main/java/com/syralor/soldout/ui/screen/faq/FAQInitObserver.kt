/*
 * Handles the FAQ init response. Errors go to the view model's handleError. Each response first
 * has its login info saved through ResultCodeManager, and then its data is passed to the callback.
 */
package com.syralor.soldout.ui.screen.faq

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.FAQInitResponse
import io.reactivex.observers.DisposableObserver

internal class FAQInitObserver(
    private val viewModel: FAQViewModel,
    private val onResponseCallback: (data: FAQInitResponse?) -> Unit
) : DisposableObserver<BaseResponse<FAQInitResponse>>() {

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onComplete() {
    }

    override fun onNext(response: BaseResponse<FAQInitResponse>) {
        // This runs before the callback, so login info is stored even when data is null.
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
        onResponseCallback.invoke(response.data)
    }
}

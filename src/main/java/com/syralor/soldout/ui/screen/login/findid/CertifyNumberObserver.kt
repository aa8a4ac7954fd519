/*
 * Turns the result of a certification-number request into one-shot events on FindIDViewModel. A
 * code of 200 saves the login info and posts the response message to certifyNumberEvent. Any other
 * code posts the error message to certifyErrorEvent.
 */
package com.syralor.soldout.ui.screen.login.findid

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import io.reactivex.observers.DisposableObserver

class CertifyNumberObserver(
    private val viewModel: FindIDViewModel
): DisposableObserver<BaseResponse<OneMsgResponse?>>() {
    override fun onNext(response: BaseResponse<OneMsgResponse?>) {
        if (response.code == 200) {
            ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
            viewModel.certifyNumberEvent.postValue(response.data?.msg)
        } else {
            val message = response.errorData?.msg ?: ""
            viewModel.certifyErrorEvent.postValue(message)
        }
    }

    override fun onError(e: Throwable) {
        // An error that parses into a response posts its message, or an empty string, to
        // certifyErrorEvent. When parsing yields null, the throwable goes to handleError instead.
        ResultCodeManager.parseHttpError(e)?.let { errorResponse ->
            val message = errorResponse.errorData?.msg ?: ""
            viewModel.certifyErrorEvent.postValue(message)
        } ?: run {
            viewModel.handleError(e)
        }
    }

    override fun onComplete() {}
}

/*
 * Turns the result of a find-ID request into one-shot events on FindIDViewModel. A code of 200
 * saves the login info and posts the response data, which may be null, to findIdSuccessEvent. Any
 * other code posts the error message, or an empty string, to findIdErrorEvent.
 */
package com.syralor.soldout.ui.screen.login.findid

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.FindIdResponse
import io.reactivex.observers.DisposableObserver

class FindIdObserver(
    private val viewModel: FindIDViewModel
): DisposableObserver<BaseResponse<FindIdResponse?>>() {
    override fun onNext(response: BaseResponse<FindIdResponse?>) {
        if (response.code == 200) {
            ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
            viewModel.findIdSuccessEvent.postValue(response.data)
        } else {
            val message = response.errorData?.msg ?: ""
            viewModel.findIdErrorEvent.postValue(message)
        }
    }

    override fun onError(e: Throwable) {
        // A parsable HTTP error posts its message to findIdErrorEvent; otherwise handleError
        // receives the throwable.
        ResultCodeManager.parseHttpError(e)?.let { errorResponse ->
            val message = errorResponse.errorData?.msg ?: ""
            viewModel.findIdErrorEvent.postValue(message)
        } ?: run {
            viewModel.handleError(e)
        }
    }

    override fun onComplete() {}
}

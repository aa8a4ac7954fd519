/*
 * Receives the change-password result. The response is passed to ResultCodeManager.saveLoginInfo,
 * then its message is published through changePwMessageEvent. Errors go to the view model's
 * handleError.
 */
package com.syralor.soldout.ui.screen.login.unchangedpw

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import io.reactivex.observers.DisposableObserver

class RequestChangePwObserver(private val viewModel: UnchangedPwViewModel) :
    DisposableObserver<BaseResponse<OneMsgResponse>>() {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onNext(response: BaseResponse<OneMsgResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
        // A missing data or msg publishes an empty string, so observers never receive null from
        // this call.
        viewModel.changePwMessageEvent.value = response.data?.msg ?: ""
    }

}

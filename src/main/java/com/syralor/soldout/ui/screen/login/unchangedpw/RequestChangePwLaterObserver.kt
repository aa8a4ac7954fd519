/*
 * Receives the result of the request to postpone the password change. A response is passed to
 * ResultCodeManager.saveLoginInfo and then moveToMainEvent fires. An error goes to the view
 * model's handleError.
 */
package com.syralor.soldout.ui.screen.login.unchangedpw

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import io.reactivex.observers.DisposableObserver

class RequestChangePwLaterObserver(private val viewModel: UnchangedPwViewModel) :
    DisposableObserver<BaseResponse<Any>>() {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onNext(response: BaseResponse<Any>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
        viewModel.moveToMainEvent.refreshAsync()
    }

}

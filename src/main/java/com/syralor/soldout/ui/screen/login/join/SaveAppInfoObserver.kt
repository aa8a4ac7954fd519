/*
 * Final step of the join: on success it saves login info from the app info response and fires
 * joinCompleted, while errors are passed to the view model's handleError.
 */
package com.syralor.soldout.ui.screen.login.join

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.SaveAppInfoResponse
import io.reactivex.observers.DisposableObserver

internal class SaveAppInfoObserver(private val viewModel: JoinViewModel) : DisposableObserver<BaseResponse<SaveAppInfoResponse>>() {

    override fun onComplete() {
    }

    public override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    public override fun onNext(response: BaseResponse<SaveAppInfoResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
        viewModel.joinCompleted.refreshAsync()
    }

}

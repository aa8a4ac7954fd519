/*
 * Receives the reply to the password-change request. On success it saves login info from the
 * response and fires the view model's changeSuccessEvent.
 */
package com.syralor.soldout.ui.screen.setting.list.account.chnagepw

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse

import io.reactivex.observers.DisposableObserver

class ChangePwObserver(private val vm: AccountChangePwViewModel) : DisposableObserver<BaseResponse<OneMsgResponse>>() {

    override fun onNext(response: BaseResponse<OneMsgResponse>) {
        ResultCodeManager.saveLoginInfo(vm.appContext, response)
        vm.changeSuccessEvent.refreshAsync()
    }

    override fun onError(e: Throwable) {
        // Failures get no local handling and all go to the view model's handleError.
        vm.handleError(e)
    }

    override fun onComplete() {
    }
}

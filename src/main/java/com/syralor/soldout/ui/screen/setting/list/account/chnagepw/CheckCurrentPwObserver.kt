/*
 * Receives the result of the current-password check and updates the view model. A reply marks the
 * password verified and clears currentPw. An error marks it unverified and reacts based on the
 * parsed error body.
 */
package com.syralor.soldout.ui.screen.setting.list.account.chnagepw

import androidx.core.util.Pair

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse

import io.reactivex.observers.DisposableObserver

class CheckCurrentPwObserver(private val vm: AccountChangePwViewModel) : DisposableObserver<BaseResponse<Any>>() {

    override fun onNext(response: BaseResponse<Any>) {
        ResultCodeManager.saveLoginInfo(vm.appContext, response)
        vm.currentPwVerified.value = true
        vm.currentPw.value = ""
        vm.updateSubmitEnabled()
    }

    override fun onError(e: Throwable) {
        vm.currentPwVerified.value = false
        vm.updateSubmitEnabled()
        val errorBody = ResultCodeManager.parseHttpError(e)
        if (errorBody != null) {
            // For code 510, the server's message, or "" if there is none, goes into currentPw and
            // errorEvent is not raised.
            if (errorBody.code == 510) {
                vm.currentPw.value = errorBody.errorData?.msg ?: ""
            } else {
                vm.errorEvent.postValue(Pair(errorBody.code, errorBody.errorData))
            }
        } else {
            // When parseHttpError returns null, the dialog event fires.
            vm.dialogEvent.refreshAsync()
        }
    }

    override fun onComplete() {
    }
}

/*
 * Receives the current-password check and turns it into UI state. Both outcomes set
 * loginPwChecked, which updateSubmitEnabled needs before it can enable submit. A success clears
 * loginPwError. An error either shows the server message or empties loginPwInput, and an empty
 * input keeps submit disabled.
 */
package com.syralor.soldout.ui.screen.login.unchangedpw

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import io.reactivex.observers.DisposableObserver

class RequestCheckLoginPwObserver(private val viewModel: UnchangedPwViewModel) :
    DisposableObserver<BaseResponse<Any>>() {

    override fun onNext(response: BaseResponse<Any>) {
        viewModel.loginPwChecked = true
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

        viewModel.loginPwError.value = ""
        viewModel.updateSubmitEnabled()
    }

    override fun onError(e: Throwable) {
        viewModel.loginPwChecked = true
        val errorDetail = ResultCodeManager.parseHttpError(e)
        if (errorDetail != null) {
            // Code 510 puts the server message into loginPwError. If that message is empty, the
            // input is cleared instead so the button cannot enable.
            if (errorDetail.code == 510) {
                //510 일 경우 터져도 됨 에러 메시지 뿌려줌
                if (!errorDetail.errorData?.msg.isNullOrEmpty()) {
                    viewModel.loginPwError.value = errorDetail.errorData?.msg ?: ""
                } else {
                    //510 일 경우 에러인데 msg 없으면 터지면 안됨   막아야함 에러는 뿌리고
                    viewModel.loginPwInput.value = ""
                }
            } else {
                // Any other parsed code clears the input and forwards the code with its error data
                // through errorEvent.
                viewModel.loginPwInput.value = ""
                //에러 정보, ErrorDetail 정보 같이 처리
                viewModel.errorEvent.postValue(Pair(errorDetail.code, errorDetail.errorData))
            }
            viewModel.loginPwChecked = true
            viewModel.updateSubmitEnabled()
        } else {
            // When parseHttpError yields null, the input is cleared and a generic dialogEvent
            // fires.
            viewModel.loginPwInput.value = ""
            viewModel.updateSubmitEnabled()
            viewModel.dialogEvent.refreshAsync()
        }
    }

    override fun onComplete() {

    }

}

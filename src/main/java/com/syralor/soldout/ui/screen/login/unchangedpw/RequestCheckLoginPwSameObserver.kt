/*
 * Checks whether the new password equals the current one by sending it to the current-password
 * check, so the result reads inverted. A success means the passwords match, and a 510 rejection
 * means they differ. Both outcomes set newPwSameChecked before updateSubmitEnabled runs.
 */
package com.syralor.soldout.ui.screen.login.unchangedpw

import androidx.core.util.Pair
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import io.reactivex.observers.DisposableObserver

class RequestCheckLoginPwSameObserver(private val viewModel: UnchangedPwViewModel) :
    DisposableObserver<BaseResponse<Any>>() {

    override fun onNext(response: BaseResponse<Any>) {
        viewModel.newPwSameChecked = true
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

        // The check passed, so the new password equals the current one. This error text keeps
        // submit disabled.
        viewModel.newPwSameError.value =
            viewModel.appContext.resources.getString(R.string.set_identical_pw_error)
        viewModel.updateSubmitEnabled()
    }

    override fun onError(e: Throwable) {
        viewModel.newPwSameChecked = true
        val errorDetail = ResultCodeManager.parseHttpError(e)
        if (errorDetail != null) {
            // The new password was rejected as the current one, so the two differ and the error is
            // cleared.
            if (errorDetail.code == 510) {
                //510 일 경우 터져도 됨
                viewModel.newPwSameError.value = ""
            } else {
                viewModel.newPwInput.value = ""
                //에러 정보, ErrorDetail 정보 같이 처리
                viewModel.errorEvent.postValue(Pair(errorDetail.code, errorDetail.errorData))
            }
            viewModel.updateSubmitEnabled()
        } else {
            // An unparsed error empties newPwInput and fires the generic dialogEvent.
            viewModel.newPwInput.value = ""
            viewModel.updateSubmitEnabled()
            viewModel.dialogEvent.refreshAsync()
        }
    }

    override fun onComplete() {

    }

}

/*
 * Turns the reply to the account-existence check into field errors in FindPWViewModel. The
 * constructor's phoneNumber argument picks the target field: FindPWViewModel.existsAccount passes
 * its userName here, so null means the ID field and non-null means the phone field. A reply that
 * reaches onNext clears that field's error. A 510 failure shows the server message in that field,
 * and other parsed HTTP failures go to errorEvent. Every failure turns submit off.
 */
package com.syralor.soldout.ui.screen.login.findpw

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import io.reactivex.observers.DisposableObserver

class ExistsAccountObserver(private val viewModel: FindPWViewModel, private val phoneNumber: String?) :
    DisposableObserver<BaseResponse<Any>>() {

    override fun onNext(response: BaseResponse<Any>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

        // An empty string counts as no error in updateSubmitEnabled, so posting "" here lets the
        // form become submittable again.
        if (phoneNumber == null) {
            viewModel.userIdError.postValue("")
        } else {
            viewModel.phoneError.postValue("")
        }
    }

    override fun onError(e: Throwable) {
        val failure = ResultCodeManager.parseHttpError(e)

        if (failure != null) {
            // Code 510 is shown as a message beside the field, not as a general error event.
            if (failure.code == 510) {
                val errMsg = failure.errorData?.msg ?: ""
                if (phoneNumber == null) {
                    viewModel.userIdError.postValue(errMsg)
                } else {
                    viewModel.phoneError.postValue(errMsg)
                }
            } else {
                viewModel.errorEvent.postValue(Pair(failure.code, failure.errorData))
            }

            viewModel.submitEnabled.postValue(false)
        } else {
            viewModel.submitEnabled.postValue(false)
            viewModel.dialogEvent.refreshAsync()
        }
    }

    override fun onComplete() {}

}

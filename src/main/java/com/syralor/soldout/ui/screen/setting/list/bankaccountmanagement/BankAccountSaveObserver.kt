/*
 * Handles the save request's reply: a success stores login info and fires saveCompletedEvent,
 * while errors are split by HTTP code into an inline message, a generic error event or a dialog.
 */
package com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.BankAccountSaveResponse
import io.reactivex.observers.DisposableObserver

class BankAccountSaveObserver(private val viewModel: BankAccountManagementViewModel) : DisposableObserver<BaseResponse<BankAccountSaveResponse>>() {

    override fun onNext(response: BaseResponse<BankAccountSaveResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
        viewModel.saveCompletedEvent.refreshAsync()
    }

    override fun onError(exception: Throwable) {
        ResultCodeManager.parseHttpError(exception)?.let {
            when (it.code) {
                // Code 510 carries a message for the screen itself; a missing message sets it to
                // an empty string.
                510 -> {
                    viewModel.saveErrorMessage.value = it.errorData?.msg ?: ""
                }
                else -> {
                    viewModel.errorEvent.postValue(Pair(it.code, it.errorData))
                }
            }
        } ?: run {
            // Reached when parseHttpError gives null.
            viewModel.dialogEvent.refreshAsync()
        }
    }

    override fun onComplete() = Unit
}

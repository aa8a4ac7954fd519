/*
 * Receives the saved bank account and the bank list from the load request and copies them into the
 * view model's LiveData on the main thread; errors go to the view model's shared handler.
 */
package com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.BankAccountManagementResponse
import io.reactivex.observers.DisposableObserver

class BankAccountLoadObserver(private val viewModel: BankAccountManagementViewModel) : DisposableObserver<BaseResponse<BankAccountManagementResponse>>() {

    override fun onNext(response: BaseResponse<BankAccountManagementResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
        // The loaded bank id seeds both originalBankId and currentBankId, while selectedBankId is
        // left untouched.
        viewModel.originalBankId.value = response.data?.account_info?.bank_id
        viewModel.currentBankId.value = response.data?.account_info?.bank_id
        // Missing text fields become empty strings and a missing bank list an empty list, so this
        // load never posts null for them.
        viewModel.accountHolder.value = response.data?.account_info?.name ?: ""
        viewModel.originalAccountNumber.value = response.data?.account_info?.account_number ?: ""
        viewModel.originalBankName.value = response.data?.account_info?.account_holder ?: ""
        viewModel.accountList.value = response.data?.bank_list ?: ArrayList()
    }

    override fun onError(exception: Throwable) {
        viewModel.handleError(exception)
    }

    override fun onComplete() = Unit
}

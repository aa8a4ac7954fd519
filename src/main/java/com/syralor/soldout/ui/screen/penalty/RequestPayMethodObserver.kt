/*
 * Takes the payment-method response requested by PenaltyViewModel and writes it into the view
 * model's LiveData. A response without data yields an empty summary string and an empty list
 * rather than null. Errors go to the view model's handleError, and completion does nothing.
 */
package com.syralor.soldout.ui.screen.penalty

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.PaymentManagementResponse
import io.reactivex.observers.DisposableObserver

class RequestPayMethodObserver(val viewModel: PenaltyViewModel) : DisposableObserver<BaseResponse<PaymentManagementResponse>>() {

    override fun onNext(value: BaseResponse<PaymentManagementResponse>) {
        // Runs before any data is read, so login info is saved even when data is null.
        ResultCodeManager.saveLoginInfo(viewModel.appContext, value)

        viewModel.summaryText.value = value.data?.add_card_url ?: ""
        // This is set before the selection loop below, so observers see the new list while
        // selectedMethodId still holds its old value.
        viewModel.paymentMethods.value = value.data?.customer_payment_method_list ?: arrayListOf()

        /* 선택된 결제수단 */
        value.data?.customer_payment_method_list?.let { list ->
            if (list.isNotEmpty()) {
                // The first item with is_selected == 1 wins. If none is checked, selectedMethodId
                // keeps its previous value.
                for (idx in list.indices) {
                    if(list[idx].is_selected == 1){
                        viewModel.selectedMethodId.value = list[idx].id
                        break
                    }
                }
            }
        }
    }

    override fun onError(throwable: Throwable) {
        viewModel.handleError(throwable)
    }

    override fun onComplete() {}
}

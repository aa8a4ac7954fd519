package com.syralor.soldout.ui.screen.penalty

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.PaymentManagementResponse
import io.reactivex.observers.DisposableObserver

class RequestPayMethodObserver(val viewModel: PenaltyViewModel) : DisposableObserver<BaseResponse<PaymentManagementResponse>>() {

    override fun onNext(value: BaseResponse<PaymentManagementResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, value)

        // Missing data gives an empty string and an empty list, so observers always receive a
        // non-null value.
        viewModel.summaryText.value = value.data?.addCardUrl ?: ""
        viewModel.paymentMethods.value = value.data?.customerPaymentMethodList ?: arrayListOf()

        /* 선택된 결제수단 */
        value.data?.customerPaymentMethodList?.let { list ->
            if (list.isNotEmpty()) {
                // The first item with isChecked == 1 wins. If none is checked, selectedMethodId
                // keeps its previous value.
                for (idx in list.indices) {
                    if(list[idx].isChecked == 1){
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

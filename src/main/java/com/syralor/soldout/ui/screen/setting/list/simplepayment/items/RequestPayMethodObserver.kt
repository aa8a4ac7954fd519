/*
 * Handles the payment-method list response. After passing the response to
 * ResultCodeManager.saveLoginInfo, it posts add_card_url to representation and
 * customer_payment_method_list to cardList. Missing data yields an empty string and an empty list,
 * so observers always get a non-null value. Errors go to the view model's handleError.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.items

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.PaymentManagementResponse
import io.reactivex.observers.DisposableObserver

class RequestPayMethodObserver(private val viewModel: SimplePaymentManagementViewModel)
    : DisposableObserver<BaseResponse<PaymentManagementResponse>>() {
    override fun onComplete() {
        // Do nothing
    }

    override fun onNext(response: BaseResponse<PaymentManagementResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
        viewModel.representation.postValue(response.data?.add_card_url?: "")
        viewModel.cardList.postValue(response.data?.customer_payment_method_list ?: ArrayList())
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }
}

/*
 * Passes fetched agreement data into JoinViewModel.agreementResult and hands any error to
 * handleError.
 */
package com.syralor.soldout.ui.screen.login.join

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.AgreementResponse
import io.reactivex.observers.DisposableObserver

class RequestAgreementObserver(private val viewModel: JoinViewModel) :
    DisposableObserver<BaseResponse<AgreementResponse>>() {

    override fun onNext(response: BaseResponse<AgreementResponse>) {
        // This uses setValue rather than postValue, and setValue must run on the main thread, so
        // the subscription feeding this observer has to deliver there.
        viewModel.agreementResult.value = response.data
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onComplete() {}

}

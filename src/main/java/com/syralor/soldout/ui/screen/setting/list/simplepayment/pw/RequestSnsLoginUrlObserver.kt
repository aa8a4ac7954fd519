package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw

import com.syralor.soldout.domain.model.login.SnsLoginUrlResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.login.data.SignInType

class RequestSnsLoginUrlObserver(private val viewModel: SimplePaymentPwManagementViewModel) : BaseDisposableObserver<SnsLoginUrlResponse>(viewModel) {

    /**
     * Fixed to SYRALOR, so the check below always passes. Every success posts a URL, or "" for a
     * null response.
     */
    private val snsLoginType: String = SignInType.SYRALOR.value

    override fun onSuccess(response: SnsLoginUrlResponse?){
        if(snsLoginType == SignInType.SYRALOR.value) {
            viewModel.snsLoginUrl.postValue(response?.loginUrl ?: "")
        }
    }


}

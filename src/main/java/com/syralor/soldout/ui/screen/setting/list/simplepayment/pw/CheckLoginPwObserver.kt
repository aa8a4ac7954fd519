/*
 * Marks the sign-in password check as passed: any successful response, whatever its body, posts
 * true to checkPwResultEvent.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw

import com.syralor.soldout.ui.base.BaseDisposableObserver

class CheckLoginPwObserver(private val viewModel: SimplePaymentPwManagementViewModel) : BaseDisposableObserver<Any>(viewModel) {

    override fun onSuccess(response: Any?) {
        viewModel.checkPwResultEvent.postValue(true)
    }


}

/*
 * Any successful SNS re-authentication response marks the account as linked by posting true to
 * isSnsLinked.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw

import com.syralor.soldout.ui.base.BaseDisposableObserver

class IsSnsMeObserver(private val viewModel: SimplePaymentPwManagementViewModel) : BaseDisposableObserver<Any>(viewModel) {

    override fun onSuccess(response: Any?) {
        viewModel.isSnsLinked.postValue(true)
    }


}

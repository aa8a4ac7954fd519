/*
 * Posts the general registration's result message, or an empty string when it is absent, to the
 * same registerResultEvent that the convenience path uses.
 */
package com.syralor.soldout.ui.screen.delivery.base

import com.syralor.soldout.domain.model.delivery.DeliveryRegisterResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class RequestGeneralRegisterObserver(
    private val viewModel: DeliveryBaseViewModel
) : BaseDisposableObserver<DeliveryRegisterResponse>(viewModel) {

    override fun onSuccess(response: DeliveryRegisterResponse?) {
        viewModel.registerResultEvent.postValue(response?.resultMsg ?: "")
    }
}

/*
 * Posts the change request's result message to changeResultEvent, or an empty string when the
 * response or its message is null.
 */
package com.syralor.soldout.ui.screen.delivery.base

import com.syralor.soldout.domain.model.delivery.DeliveryChangeResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class RequestChangeObserver(
    private val viewModel: DeliveryBaseViewModel
) : BaseDisposableObserver<DeliveryChangeResponse>(viewModel) {

    override fun onSuccess(response: DeliveryChangeResponse?) {
        viewModel.changeResultEvent.postValue(response?.resultMsg ?: "")
    }
}

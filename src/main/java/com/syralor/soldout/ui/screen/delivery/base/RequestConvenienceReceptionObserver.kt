/*
 * Hands the whole reception response, null included, to receptionResultEvent.
 * showConvenienceResultDialog accepts a null response and then passes a null number and message.
 */
package com.syralor.soldout.ui.screen.delivery.base

import com.syralor.soldout.domain.model.delivery.DeliveryConvenienceReceptionResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class RequestConvenienceReceptionObserver(
    private val viewModel: DeliveryBaseViewModel
) : BaseDisposableObserver<DeliveryConvenienceReceptionResponse>(viewModel) {

    override fun onSuccess(response: DeliveryConvenienceReceptionResponse?) {
        viewModel.receptionResultEvent.postValue(response)
    }
}

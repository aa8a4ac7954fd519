/*
 * Replaces the contents of the view model's delivery list with the list from a successful
 * response, then signals the screen through listUpdatedEvent.
 */
package com.syralor.soldout.ui.screen.delivery.select

import com.syralor.soldout.domain.model.delivery.DeliverySelectListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

internal class DeliverySelectRequestListObserver(
    private val viewModel: DeliverySelectViewModel
) : BaseDisposableObserver<DeliverySelectListResponse>(viewModel) {

    override fun onSuccess(baseListResponse: DeliverySelectListResponse?) {
        // The list is changed in place, so items itself never emits a new value; a null response
        // leaves the list empty.
        viewModel.items.value?.clear()
        viewModel.items.value?.addAll(baseListResponse?.list ?: arrayListOf())

        viewModel.listUpdatedEvent.refreshAsync()
    }
}

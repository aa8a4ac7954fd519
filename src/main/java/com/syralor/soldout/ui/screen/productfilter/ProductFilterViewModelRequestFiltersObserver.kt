/*
 * Turns a loaded filter response into a bundle, hands it to setFilters and then signals
 * filtersLoadedEvent. A null response fires no event and leaves the state unchanged.
 */
package com.syralor.soldout.ui.screen.productfilter

import com.syralor.soldout.domain.model.common.ProductFilterResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBundle

internal class ProductFilterViewModelRequestFiltersObserver(
    private val viewModel: ProductFilterViewModel
) : BaseDisposableObserver<ProductFilterResponse>(viewModel) {

    override fun onSuccess(data: ProductFilterResponse?) {
        data?.let {
            val bundle = ProductFilterBundle().apply {
                applyResponse(it, null)
            }
            viewModel.setFilters(bundle)
            viewModel.filtersLoadedEvent.refreshAsync()
        }
    }
}

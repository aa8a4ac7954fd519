/*
 * Posts the total item count to searchCount, using 0 when the response or its total is null.
 * postValue allows this from a background thread.
 */
package com.syralor.soldout.ui.screen.productfilter

import com.syralor.soldout.domain.model.common.ProductFilterItemCountResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

internal class ProductFilterViewModelRequestSearchCountObserver(
    private val viewModel: ProductFilterViewModel
) : BaseDisposableObserver<ProductFilterItemCountResponse>(viewModel) {

    override fun onSuccess(data: ProductFilterItemCountResponse?) {
        viewModel.searchCount.postValue(data?.total ?: 0)
    }
}

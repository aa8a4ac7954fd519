/*
 * Writes the personal-recommendation list result into the view model and clears its loading flag
 * on every outcome: success, failure or error.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import com.syralor.soldout.domain.model.home.HomePersonalRecommendListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class FetchListObserver(private val viewModel: HomePersonalRecommendDetailedViewModel) : BaseDisposableObserver<HomePersonalRecommendListResponse?>(viewModel) {
    override fun onSuccess(response: HomePersonalRecommendListResponse?) {
        // A null response or a null list shows as an empty list, so stale items are not kept.
        viewModel._items.value = response?.list ?: emptyList()
        viewModel.loadingState.value = false
    }

    override fun onFailure() {
        viewModel.loadingState.value = false
    }

    override fun onError(e: Throwable) {
        viewModel.loadingState.value = false
        super.onError(e)
    }
}

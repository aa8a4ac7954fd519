/*
 * Handles the menu fetch result for HomeSiteMenuViewModel. It writes the category list into the
 * view model's flow and clears the loading flag on success, failure or error.
 */
package com.syralor.soldout.ui.screen.main.home.sitemenu

import com.syralor.soldout.domain.model.home.HomeSiteMenuResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class HomeSiteMenuFetchListObserver(
    private val viewModel: HomeSiteMenuViewModel
) : BaseDisposableObserver<HomeSiteMenuResponse>(viewModel) {

    override fun onSuccess(data: HomeSiteMenuResponse?) {
        // Categories whose own list is null or empty are dropped, and a null response or null list
        // gives an empty list.
        viewModel._lotteryTitleItem.value = data?.list?.filter { !it.list.isNullOrEmpty() } ?: listOf()
        viewModel.loading.value = false
    }

    override fun onFailure() {
        viewModel.loading.value = false
    }

    override fun onError(e: Throwable) {
        viewModel.loading.value = false
        super.onError(e)
    }
}

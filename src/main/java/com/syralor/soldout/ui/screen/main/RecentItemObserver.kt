/*
 * Posts the first product of the recently viewed list to recentItem, or null when the response,
 * list or first entry is missing. Failures and errors leave recentItem unchanged.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.domain.model.favorite.FavoriteRecentListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class RecentItemObserver(val viewModel: MainViewModel) :
    BaseDisposableObserver<FavoriteRecentListResponse>(viewModel) {

    override fun onSuccess(response: FavoriteRecentListResponse?) {
        val productResponse = response?.list?.firstOrNull()
        viewModel.recentItem.postValue(productResponse)
    }

    override fun onFailure() {

    }

    override fun onError(e: Throwable) {

    }
}

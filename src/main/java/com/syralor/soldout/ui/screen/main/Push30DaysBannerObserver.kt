/*
 * Posts the push popup-banner response, possibly null, to pushBannerEvent. Failure and error both
 * fire progressEvent the same way, so listeners cannot tell them apart.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.domain.model.common.InitPushBannerResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class Push30DaysBannerObserver(
    val viewModel: MainViewModel
) :
    BaseDisposableObserver<InitPushBannerResponse>(viewModel) {

    override fun onSuccess(response: InitPushBannerResponse?) {
        viewModel.pushBannerEvent.postValue(response)
    }

    override fun onFailure() {
        viewModel.progressEvent.refreshAsync()
    }

    override fun onError(e: Throwable) {
        viewModel.progressEvent.refreshAsync()
    }
}

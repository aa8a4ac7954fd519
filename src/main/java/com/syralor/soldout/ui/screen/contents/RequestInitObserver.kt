/*
 * Applies the banner-and-filter response to ContentsViewModel. It refills the primary and
 * secondary banner lists in place, stores sort_list as filters (an empty list when it is missing),
 * and selects the first sort entry only if no filter is chosen yet. It then fires initEvent.
 * Errors go to the view model's handleError.
 */
package com.syralor.soldout.ui.screen.contents

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.ContentsBannerResponse
import io.reactivex.observers.DisposableObserver

class RequestInitObserver(val viewModel: ContentsViewModel) :
    DisposableObserver<BaseResponse<ContentsBannerResponse>>() {
    override fun onComplete() {}
    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onNext(t: BaseResponse<ContentsBannerResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, t)

        viewModel.primaryBanners.value?.clear()
        t.data?.main_banners?.let {
            viewModel.primaryBanners.value?.addAll(it)
        }

        viewModel.secondaryBanners.value?.clear()
        t.data?.categories?.let {
            viewModel.secondaryBanners.value?.addAll(it)
        }

        viewModel.filters = t.data?.sort_list ?: arrayListOf()
        // An existing selection is kept on reload, so only the first load, or a load after a null
        // selection, picks the first entry.
        if (viewModel.selectedFilter.value == null && t.data?.sort_list?.isNotEmpty() == true) {
            viewModel.selectedFilter.postValue(t.data?.sort_list?.first())
        }

        viewModel.initEvent.refreshAsync()
    }

}

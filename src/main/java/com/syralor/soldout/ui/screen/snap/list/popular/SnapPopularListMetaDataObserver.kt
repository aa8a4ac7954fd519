/*
 * Takes the snap meta data response and fills the view model's banner and recommendation tag
 * lists, which requestList later turns into the first page's header rows. Each outcome, whether
 * success, failure or error, ends by calling loadingEvent.refreshAsync.
 */
package com.syralor.soldout.ui.screen.snap.list.popular

import com.syralor.soldout.domain.model.snap.SnapListMetaDataResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

/**
 * 스냅 리스트 메타&배너 조회 옵저버
 */
class SnapPopularListMetaDataObserver(
    private val viewModel: SnapPopularListViewModel,
) : BaseDisposableObserver<SnapListMetaDataResponse>(viewModel) {

    override fun onFailure() {
        viewModel.loadingEvent.refreshAsync()
    }

    override fun onSuccess(t: SnapListMetaDataResponse?) {
        val response = t

        viewModel.apply {
            // Lists are cleared and refilled in place, so nothing happens if the LiveData holds
            // null, and no new value is set on the LiveData.
            banners.value?.clear()

            banners.value?.apply {
                val list = response?.snap?.banners ?: arrayListOf()

                addAll(list)
            }

            recommendationTags.value?.clear()

            recommendationTags.value?.apply {
                // Tags whose tag text is null or empty are dropped, and a missing snap or list
                // leaves the cleared list empty.
                val list = response?.snap?.recommendationTags?.filter {
                    !it.tag.isNullOrEmpty()
                } ?: arrayListOf()

                addAll(list)
            }

            loadingEvent.refreshAsync()
        }
    }

    override fun onError(e: Throwable) {
        viewModel.loadingEvent.refreshAsync()
    }
}

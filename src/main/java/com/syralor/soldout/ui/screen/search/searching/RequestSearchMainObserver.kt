/*
 * Builds the search screen's idle list, shown before anything is typed: recent search words stored
 * on the device first, then recently viewed products and popular keywords from the server reply.
 * Each of the three rows is added only when its list is non-empty, so the posted list may be
 * empty.
 */
package com.syralor.soldout.ui.screen.search.searching

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.SearchingResponse
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingPopularKeywordsData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingRecentProductsData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingRecentWordsData
import com.syralor.soldout.utils.PreferenceUtils
import io.reactivex.observers.DisposableObserver

class RequestSearchMainObserver(
    private val viewModel: SearchingViewModel
) : DisposableObserver<BaseResponse<SearchingResponse?>>() {
    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onComplete() {}

    override fun onNext(response: BaseResponse<SearchingResponse?>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

        viewModel.resultItems.postValue(ArrayList<SearchingBaseData>().apply {
            val recentWords = ArrayList<String>().apply {
                // Recent words come from device preferences, not from the reply, so this row can
                // appear even when response.data is null.
                PreferenceUtils.getStringListPreference(viewModel.appContext, "RECENT_SEARCH_WORD_LIST_GSON")?.let { addAll(it) }
            }
            if(recentWords.isNotEmpty()) {
                ArrayList<String>()
                // The whole word list goes into one row of view type 1 rather than one row per
                // word.
                add(SearchingRecentWordsData(
                    viewType = 1
                ).apply {
                    wordList = recentWords
                })
            }

            // it?.isNotEmpty() == true treats a null list the same as an empty one, skipping the
            // row in both cases.
            response.data?.itemRecentlyViewed.takeIf {
                it?.isNotEmpty() == true
            }?.let {
                add(SearchingRecentProductsData(
                    viewType = 2
                ).apply {
                    productList = null
                    productList = response.data?.itemRecentlyViewed
                })
            }
            response.data?.popular.takeIf {
                it?.isNotEmpty() == true
            }?.let {
                add(SearchingPopularKeywordsData(
                    viewType = 3
                ).apply {
                    keywordList = null
                    keywordList = response.data?.popular
                })
            }

        })
        viewModel.isLoading.postValue(false)
    }
}

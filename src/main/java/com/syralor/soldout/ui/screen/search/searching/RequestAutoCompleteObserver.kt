/*
 * Turns an autocomplete reply for one typed keyword into the flat list of rows the search screen
 * shows. Matching keywords, then products, then categories each get a header row followed by their
 * items, and a section appears only when its list is non-empty. If nothing was added, a single
 * empty-state row carrying the report info takes its place. The built list is posted to the view
 * model's resultItems and replaces whatever was there.
 */
package com.syralor.soldout.ui.screen.search.searching

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.SearchingAutoCompleteResponse
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingCategoryData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingEmptyData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingHeaderData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingKeywordData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingProductItemData
import io.reactivex.observers.DisposableObserver

class RequestAutoCompleteObserver(
    private val viewModel: SearchingViewModel,
    private val keyword: String
): DisposableObserver<BaseResponse<SearchingAutoCompleteResponse?>>() {
    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }
    override fun onComplete() {}
    override fun onNext(response: BaseResponse<SearchingAutoCompleteResponse?>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

        viewModel.resultItems.postValue(ArrayList<SearchingBaseData>().apply {
            response.data?.let { responseData ->
                responseData.keywordInfo?.let {
                    if(!it.list.isNullOrEmpty()) {
                        add(SearchingHeaderData().apply {
                            title = it.title
                        })
                        it.list?.forEachIndexed { index, keywordInfo ->
                            if(!keywordInfo.name.isNullOrEmpty()) {
                                add(SearchingKeywordData(
                                    viewType = 5
                                ).apply {
                                    isBottomSpaceShown = 1
                                    this.keywordInfo = null
                                    searchingKeyword = keyword
                                    // Only the last keyword row hides its bottom space: with three
                                    // keywords, indices 0 and 1 get 1 and index 2 gets 0.
                                    isBottomSpaceShown = if (index == (it.list?.lastIndex ?: 0)) 0 else 1
                                    this.keywordInfo = keywordInfo
                                })
                            }
                        }
                    }
                }
                // The product header also carries the tab type, count and id from the reply, while
                // the keyword and category headers set only a title.
                responseData.productInfo?.let {
                    if(!it.list.isNullOrEmpty()) {
                        add(SearchingHeaderData().apply {
                            title = it.title
                            tabType = it.type
                            itemCount = it.cnt
                            headerId = it.id
                        })
                        it.list?.forEachIndexed { index, productInfo ->
                            add(SearchingProductItemData(
                                viewType = 6
                            ).apply {
                                topMargin = 0
                                isBottomSpaceShown = 1
                                // position is the product's index within this section, not within
                                // the whole list, because headers and keyword rows come before it.
                                position = index
                                searchingKeyword = keyword
                                this.productInfo = productInfo
                                isBottomSpaceShown = if (index ==  (it.list?.lastIndex ?: 0)) 0 else 1
                            })
                        }
                    }
                }
                responseData.categoryInfo?.let {
                    if(!it.list.isNullOrEmpty()) {
                        add(SearchingHeaderData().apply {
                            title = it.title
                        })
                        it.list?.forEach { categoryItem ->
                            add(SearchingCategoryData(
                                viewType = 7
                            ).apply {
                                searchingKeyword = keyword
                                this.categoryItem = categoryItem
                            })
                        }
                    }
                }
            }

            // Reached when data is null or every section was null or empty; a reply with three
            // empty lists yields just this one row of view type 99.
            if(isNullOrEmpty()) {
                add(
                    SearchingEmptyData(99).apply {
                        emptyData = null
                        emptyData = response.data?.reportInfo
                    }
                )
            }
        })

        // Posted as true after the rows are posted, whereas the search-main reply posts false.
        viewModel.isLoading.postValue(true)
    }
}

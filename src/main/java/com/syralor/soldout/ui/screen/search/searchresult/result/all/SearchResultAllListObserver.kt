/*
 * Turns one search response into the flat row list of the all-results view and appends it to the
 * view model's list. Rows come in a fixed order: an optional edited-keyword row, then the product,
 * preowned, event, plan and content sections. Each section is built as a header, its item rows,
 * then a show-all row. onNext builds the rows in a local list, adds them in one addAll, and only
 * then fires updateEvent. Errors go to the view model instead.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.SearchResultResponse
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemType
import com.syralor.soldout.utils.dpToPx
import io.reactivex.observers.DisposableObserver

class SearchResultAllListObserver(
    private val viewModel: SearchResultAllViewModel,
    private val keyword: String?
) : DisposableObserver<BaseResponse<SearchResultResponse?>>() {
    /**
     * On failure no rows are built or appended here; the throwable is passed to the view model's
     * handleError.
     */
    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    /**
     * Nothing happens on completion; all list work is done in onNext.
     */
    override fun onComplete() {
    }

    override fun onNext(response: BaseResponse<SearchResultResponse?>) {
        // The response is passed to ResultCodeManager.saveLoginInfo with the app context before
        // its body is read, whatever data it holds.
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

        val searchResultData = response.data
        // Rows are collected locally so the shared list receives them in a single append.
        val resultList = ArrayList<SearchResultListItemData>()
        // With no data the local list stays empty, yet the append and updateEvent below still run.
        if (searchResultData != null) {

            // Keyword
            keyword?.let { keywordData ->
                if (keywordData.isNotEmpty()) {
                    // The edited-keyword row comes first, and only when the keyword is neither
                    // null nor empty.
                    val data = SearchResultListItemData.AllEditKeyword(SearchResultListItemType.ALL_EDIT_KEYWORD)
                    data.editedKeyword = keywordData
                    resultList.add(data)
                }
            }

            // Product
            searchResultData.productInfo?.let { productData ->
                // 1. Header
                val header = SearchResultListItemData.AllHeader()
                header.id = productData.id
                header.tabType = productData.type
                header.count = productData.cnt
                header.headerTitle = productData.title
                // Product is the only section whose header is added even with no items; its header
                // then gets a 0 bottom margin, otherwise 7 dp.
                header.bottomMargin = if (productData.list.isNullOrEmpty()) {
                    0
                } else {
                    7.dpToPx()
                }
                resultList.add(header)

                // 2. Item
                if (productData.list.isNullOrEmpty()) {
                    // An empty product list yields one ALL_GOODS_EMPTY row that holds the
                    // response's reportInfo, not any product data.
                    val data = SearchResultListItemData.AllEmpty(SearchResultListItemType.ALL_GOODS_EMPTY)
                    data.emptyData = searchResultData.reportInfo
                    resultList.add(data)
                } else {
                    productData.list?.forEach { item ->
                        val data = SearchResultListItemData.AllGoods(SearchResultListItemType.ALL_GOODS)
                        data.data = item
                        resultList.add(data)
                    }
                }

                // 3. All
                if (productData.type.isNullOrEmpty().not() && productData.list.isNullOrEmpty().not()) {
                    val data = SearchResultListItemData.AllShowAll()
                    data.id = productData.id
                    data.tabType = productData.type
                    resultList.add(data)
                }
            }

            // Preowned
            searchResultData.preownedInfo?.let { preOwnedData ->
                if (preOwnedData.list.isNullOrEmpty().not()) {
                    // 1. Header
                    val header = SearchResultListItemData.AllHeader()
                    // Preowned, event, plan and content are skipped entirely unless their list has
                    // items, so none of them ever shows a header without items.
                    header.id = preOwnedData.id
                    header.tabType = preOwnedData.type
                    header.count = preOwnedData.cnt
                    header.headerTitle = preOwnedData.title
                    // Header bottom margins differ by section: preowned 7 dp, event and plan 0,
                    // content 4 dp.
                    header.bottomMargin = 7.dpToPx()
                    resultList.add(header)

                    // 2. Item
                    preOwnedData.list?.forEach { item ->
                        val data = SearchResultListItemData.Preowned()
                        data.data = item
                        resultList.add(data)
                    }

                    // 3. All
                    if (preOwnedData.type.isNullOrEmpty().not()) {
                        // Unlike product, these sections add show-all on a non-empty type alone,
                        // because the enclosing check already guarantees items.
                        val data = SearchResultListItemData.AllShowAll()
                        data.id = preOwnedData.id
                        data.tabType = preOwnedData.type
                        resultList.add(data)
                    }
                }
            }

            // Event
            searchResultData.eventInfo?.let { eventData ->
                if (eventData.list.isNullOrEmpty().not()) {
                    // 1. Header
                    val header = SearchResultListItemData.AllHeader()
                    header.id = eventData.id
                    header.tabType = eventData.type
                    header.count = eventData.cnt
                    header.headerTitle = eventData.title
                    header.bottomMargin = 0
                    resultList.add(header)

                    // 2. Item
                    eventData.list!!.forEachIndexed { index, item ->
                        val data = SearchResultListItemData.AllEvent()
                        data.data = item
                        // Every row but the last shows a divider: three events give 1, 1, 0.
                        data.isDividerShown = if (index == eventData.list!!.lastIndex) {
                            0
                        } else {
                            1
                        }
                        // Bottom space only after the last item when the id is -1
                        data.isBottomSpaceShown = if (eventData.id == -1 && index == eventData.list!!.lastIndex) {
                            1
                        } else {
                            0
                        }
                        resultList.add(data)
                    }

                    // 3. All
                    if (eventData.type.isNullOrEmpty().not()) {
                        val data = SearchResultListItemData.AllShowAll()
                        data.id = eventData.id
                        data.tabType = eventData.type
                        // Show-all rows of event, plan and content get a 6 dp top margin; product
                        // and preowned leave topMargin unset.
                        data.topMargin = 6.dpToPx()
                        resultList.add(data)
                    }
                }
            }

            // Plan
            searchResultData.planInfo?.let { planData ->
                if (planData.list.isNullOrEmpty().not()) {
                    // 1. Header
                    val header = SearchResultListItemData.AllHeader()
                    header.id = planData.id
                    header.tabType = planData.type
                    header.count = planData.cnt
                    header.headerTitle = planData.title
                    header.bottomMargin = 0
                    resultList.add(header)

                    // 2. Item
                    planData.list!!.forEachIndexed { index, item ->
                        val data = SearchResultListItemData.AllEvent()
                        data.data = item
                        data.isDividerShown = if (index == planData.list!!.lastIndex) {
                            0
                        } else {
                            1
                        }
                        resultList.add(data)
                    }

                    // 3. All
                    if (planData.type.isNullOrEmpty().not()) {
                        val data = SearchResultListItemData.AllShowAll()
                        data.id = planData.id
                        data.tabType = planData.type
                        data.topMargin = 6.dpToPx()
                        resultList.add(data)
                    }
                }
            }

            // Content
            searchResultData.contentInfo?.let { contentData ->
                if (contentData.list.isNullOrEmpty().not()) {
                    // 1. Header
                    val header = SearchResultListItemData.AllHeader()
                    header.id = contentData.id
                    header.tabType = contentData.type
                    header.count = contentData.cnt
                    header.headerTitle = contentData.title
                    header.bottomMargin = 4.dpToPx()
                    resultList.add(header)

                    // 2. Item
                    contentData.list?.forEach { item ->
                        val data = SearchResultListItemData.Content()
                        data.data = item
                        resultList.add(data)
                    }

                    // 3. All
                    if (contentData.type.isNullOrEmpty().not()) {
                        val data = SearchResultListItemData.AllShowAll()
                        data.id = contentData.id
                        data.tabType = contentData.type
                        data.topMargin = 6.dpToPx()
                        resultList.add(data)
                    }
                }
            }
        }

        // Rows go after any already present, so repeated responses accumulate; if listLiveData
        // holds no list, the ?. call drops them.
        viewModel.listLiveData.value?.addAll(resultList)

        // addAll changes the list in place without setting a new value, so listLiveData observers
        // are not notified; updateEvent is what signals that rows were added.
        viewModel.updateEvent.refreshAsync()
    }
}

/*
 * Loads preowned search results page by page and publishes them as a flat list of row data through
 * LiveData. searchPreownedList sets the page, calls PreownedApi on the io scheduler and, on
 * success, builds header, item and empty rows, appending to existing items for later pages. Rows
 * use search types when the query is non-empty and purchased types when it is empty. Failures roll
 * the page counter back, and responses whose query or page no longer match the current state are
 * discarded.
 */
package com.syralor.soldout.ui.screen.preowned.search

import android.app.Application
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.PreownedApi
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.preowned.PreownedSearchFloatingBanner
import com.syralor.soldout.domain.model.preowned.PreownedSearchResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchBaseData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchEmptyData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchEmptyImageData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchHeaderData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchItemData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchPurchasedHeaderData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchPurchasedItemData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class PreownedSearchVewModel(application: Application) : BaseViewModel(application) {
    /**
     * Last requested page, 1-based; it is advanced before each request and decremented again on
     * failure, never going below 1.
     */
    var page = 1
    var totalCount = 0
    val searchQuery = MutableLiveData<String>()
    val items = MutableLiveData<ArrayList<PreownedSearchBaseData>>()
    val resultTitle = MutableLiveData<String>()
    val linkText = MutableLiveData<String>()
    val loadingState = MutableLiveData<SpannableString?>()
    val loading = MutableLiveData(false)
    val refreshEvent = SingleLiveEvent<Boolean>()
    val floatingBannerEvent = SingleLiveEvent<PreownedSearchFloatingBanner>()

    init {
        items.value = arrayListOf()
        loading.value = false
    }

    fun searchPreownedList(isRefresh: Boolean) {
        val query = searchQuery.value
        // A refresh restarts at 1; otherwise it moves to the next page, e.g. page 3 after two
        // loaded pages.
        page = if (!isRefresh) page + 1 else 1
        // Captured so the callbacks compare against the page this request asked for, even if page
        // changes meanwhile.
        val requestPage = page
        val observable: Observable<BaseResponse<PreownedSearchResponse>> =
            ApiService.getRetrofit().create(PreownedApi::class.java).getPreownedItemList(query, page)
        val scheduler: Scheduler = Schedulers.io()
        // Both subscription and observation stay on io, so the callbacks run off the main thread
        // and LiveData is updated with postValue.
        observable.subscribeOn(scheduler).observeOn(scheduler).subscribeWith(object : BaseDisposableObserver<PreownedSearchResponse>(this) {

            override fun onFailure() {
                // Roll back the page increment made for this request
                page = if (page > 1) page - 1 else 1
            }

            override fun onSuccess(response: PreownedSearchResponse?) {
                // Posted before the staleness check, so even a discarded response updates the
                // banner.
                floatingBannerEvent.postValue(response?.floating)
                // Ignore results of a query that is no longer the current one
                if (query == searchQuery.value && requestPage <= page) {
                    totalCount = response?.total ?: 0
                    resultTitle.postValue(response?.subTxt ?: "")
                    linkText.postValue(response?.link?.introduce ?: "")
                    val list = ArrayList<PreownedSearchBaseData>()
                    // Later pages copy the current items first so that new rows append; page 1
                    // starts empty and replaces the list.
                    if (requestPage > 1) {
                        items.value?.let { list.addAll(it) }
                    }
                    val currentPage = requestPage
                    val newItems = ArrayList<PreownedSearchBaseData>()
                    if (response != null) {
                        // Header row only on page 1, and only when the response has header text.
                        if (currentPage == 1 && !response.headerTxt.isNullOrEmpty()) {
                            if (!query.isNullOrEmpty()) {
                                newItems.add(PreownedSearchHeaderData().apply { headerTitle = response.headerTxt })
                            } else {
                                newItems.add(PreownedSearchPurchasedHeaderData().apply { headerTitle = response.headerTxt })
                            }
                        }
                        response.list?.forEach { item ->
                            if (!query.isNullOrEmpty()) {
                                newItems.add(PreownedSearchItemData().apply { data = item })
                            } else {
                                newItems.add(PreownedSearchPurchasedItemData().apply { data = item })
                            }
                        }
                    }
                    // An empty first page adds one placeholder row: the report info row for a
                    // query, otherwise the default image if it has a path, otherwise the report
                    // info row.
                    if (currentPage == 1 && response?.list.isNullOrEmpty()) {
                        if (!query.isNullOrEmpty()) {
                            newItems.add(PreownedSearchEmptyData().apply { emptyData = response?.reportInfo })
                        } else if (!response?.defaultImage?.path.isNullOrEmpty()) {
                            newItems.add(PreownedSearchEmptyImageData().apply {
                                imgPath = response?.defaultImage?.path
                                width = response?.defaultImage?.width ?: 0
                                height = response?.defaultImage?.height ?: 0
                            })
                        } else {
                            newItems.add(PreownedSearchEmptyData().apply { emptyData = response?.reportInfo })
                        }
                    }
                    list.addAll(newItems)
                    items.postValue(list)
                    // true tells observers the list was replaced rather than extended.
                    refreshEvent.postValue(requestPage == 1)
                }
            }

            override fun onError(e: Throwable) {
                // Same rollback as onFailure, then the base class handles the error.
                page = if (page > 1) page - 1 else 1
                super.onError(e)
            }
        })
    }

}

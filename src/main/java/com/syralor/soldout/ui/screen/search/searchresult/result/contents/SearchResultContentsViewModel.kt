/*
 * Loads content search results one page at a time into items, for a list to show. The caller sets
 * page, and type if needed, then calls requestList. The call sends the keyword, page and
 * type.value to searchItems. Its response either replaces the list (page 1) or appends to it, and
 * refreshSignal then tells observers which of the two happened. Each request's subscription is
 * held in disposables, which is cleared in onCleared.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.contents

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.SearchApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.SearchResultResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class SearchResultContentsViewModel(application: Application) : BaseViewModel(application) {
    var keyword: String? = null

    val type = MutableLiveData<String>()
    val items = MutableLiveData<ArrayList<SearchResultListItemData>>()
    val refreshSignal = SingleLiveEvent<Boolean>()

    /**
     * Page numbers start at 1. Page 1 means a fresh search that replaces everything in items.
     */
    var page = 1
    /**
     * Overwritten on every response with contentInfo.cnt, so it reflects the last page received.
     */
    var totalCount = 0

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    init {
        // requestList changes items.value in place through ?., so if items holds no list, each
        // response's rows are dropped.
        BottomSheetUtils.clearLiveDataList(items)
    }

    /**
     * The request uses the keyword argument, not the keyword field.
     */
    fun requestList(keyword: String?) {
        // Subscribe runs on io and observe on the main thread, so items is changed where the
        // UI reads it; refreshSignal uses postValue.
        disposables.add(ApiService.getRetrofit().create(SearchApi::class.java)
            .searchItems(
                keyword = keyword,
                pageIndex = page,
                type = type.value,
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<BaseResponse<SearchResultResponse?>>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    // On failure, items, totalCount and refreshSignal are left as they were.
                    handleError(e)
                }

                override fun onNext(t: BaseResponse<SearchResultResponse?>) {
                    // Runs for every response, before the response data is read.
                    ResultCodeManager.saveLoginInfo(appContext, t)

                    val data = t.data

                    // Falls back to 0 when contentInfo or its count is missing.
                    totalCount = data?.contentInfo?.cnt ?: 0

                    if (page == 1) {
                        // Clearing in place does not notify items' observers. The refreshSignal
                        // post below is what tells the list to redraw.
                        items.value?.clear()
                    }

                    val result = arrayListOf<SearchResultListItemData>()
                    data?.contentInfo?.list?.forEach {
                        result.add(SearchResultListItemData.Content().apply {
                            this.data = it
                        })
                    }

                    // Only an empty first page gets placeholder rows. For example, page 1 with no
                    // content gives two rows: a header, then an Empty row carrying reportInfo. An
                    // empty page 2 adds nothing.
                    if (page == 1 && result.isEmpty()) {
                        result.add(SearchResultListItemData.ContentEventEmptyHeader())
                        val empty = SearchResultListItemData.Empty()
                        empty.emptyData = data?.reportInfo
                        result.add(empty)
                    }

                    items.value?.addAll(result)

                    // This posts true on page 1 (full refresh) and false on later pages, for
                    // example false on page 3 (append).
                    refreshSignal.postValue(page == 1)
                }
            }))
    }
}

/*
 * Loads event or plan search results one page at a time into items. If type.value is "plan", the
 * response's planInfo is used; for any other value, including null, eventInfo is used. The caller
 * sets page and type, then calls requestList. The response either replaces the list (page 1) or
 * appends to it, and refreshSignal tells observers which of the two happened.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.event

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
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class SearchResultEventViewModel(application: Application) : BaseViewModel(application) {
    var keyword: String? = null

    val type = MutableLiveData<String>()
    val items = MutableLiveData<ArrayList<SearchResultListItemData>>()
    val refreshSignal = SingleLiveEvent<Boolean>()

    /**
     * Page numbers start at 1, and page 1 replaces the whole list.
     */
    var page = 1
    var totalCount = 0

    init {
        // Results are written into items.value in place through ?., so if items holds no list, the
        // rows are dropped.
        BottomSheetUtils.clearLiveDataList(items)
    }

    fun requestList(keyword: String?) {
        // onNext runs on the main thread, where the list reads items; refreshSignal uses
        // postValue.
        ApiService.getRetrofit().create(SearchApi::class.java)
            .searchItems(
                keyword = keyword,
                pageIndex = page,
                type = type.value,
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<BaseResponse<SearchResultResponse?>>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    // On failure, items, totalCount and refreshSignal are left unchanged.
                    handleError(e)
                }

                override fun onNext(t: BaseResponse<SearchResultResponse?>) {
                    ResultCodeManager.saveLoginInfo(appContext, t)

                    val data = t.data

                    // The count comes from the same section as the list. For example, type "plan"
                    // with planInfo.cnt of 12 gives 12. Type "event" with eventInfo missing gives
                    // 0.
                    totalCount =
                        (if (type.value == "plan") {
                            data?.planInfo?.cnt
                        } else {
                            data?.eventInfo?.cnt
                        }) ?: 0

                    if (page == 1) {
                        // Clearing in place does not notify items' observers. Only refreshSignal
                        // does.
                        items.value?.clear()
                    }

                    val result = arrayListOf<SearchResultListItemData>()
                    (if (type.value == "plan") {
                        data?.planInfo?.list
                    } else {
                        data?.eventInfo?.list
                    })?.forEach {
                        result.add(SearchResultListItemData.Event().apply {
                            this.data = it
                        })
                    }

                    // Only an empty first page adds a header and an Empty row built from
                    // reportInfo. Empty later pages add no rows.
                    if (page == 1 && result.isEmpty()) {
                        result.add(SearchResultListItemData.ContentEventEmptyHeader())
                        val empty = SearchResultListItemData.Empty()
                        empty.emptyData = data?.reportInfo
                        result.add(empty)
                    }

                    items.value?.addAll(result)

                    // This posts true after page 1, so the observer redraws everything, and false
                    // after later pages, which only append.
                    refreshSignal.postValue(page == 1)
                }
            })
    }
}

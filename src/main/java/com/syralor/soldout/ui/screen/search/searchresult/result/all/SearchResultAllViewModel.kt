/*
 * View model of the all-results search view. It holds the row list, the tab state and an update
 * event, and issues the search request whose observer fills the list.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.SearchApi
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@StabilityInferred(parameters = 0)
class SearchResultAllViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Its value is read as the request's type; anything other than a String sends a null type.
     */
    val stateLiveData = MutableLiveData<Any>()
    val listLiveData = MutableLiveData<ArrayList<SearchResultListItemData>>()
    val updateEvent = SingleLiveEvent<Any>()
    var keyword: String? = null

    init {
        // Runs once when the view model is created, before any request appends to the list.
        BottomSheetUtils.clearLiveDataList(listLiveData)
    }

    /**
     * The tab's whole result (its type from the tab arguments, page 1), flattened into rows by
     * SearchResultAllListObserver, which appends them and fires updateEvent.
     */
    fun requestList(keyword: String?, sort: String?) {
        val observer = SearchResultAllListObserver(this, keyword)
        ApiService.getRetrofit().create(SearchApi::class.java)
            .searchItems(keyword = keyword, pageIndex = 1, type = stateLiveData.value as? String, sort = sort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        // subscribe(observer) returns nothing, so the DisposableObserver itself is handed to
        // addDisposable under the key requestList.
        addDisposable("requestList", observer)
    }
}

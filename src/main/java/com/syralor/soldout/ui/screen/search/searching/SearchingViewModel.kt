/*
 * Holds the search-suggestion screen's list state and starts its three server calls; each call's
 * observer builds or edits resultItems and posts to the event fields. Subscriptions are registered
 * by key through addDisposable from BaseViewModel.
 */
package com.syralor.soldout.ui.screen.search.searching

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.SearchApi
import com.syralor.soldout.data.api.favorite.FavoriteApi
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData

class SearchingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts as an empty list; each main or autocomplete reply replaces it wholesale.
     */
    val resultItems = MutableLiveData<ArrayList<SearchingBaseData>>(ArrayList())

    /**
     * SingleLiveEvent fields carry one-off signals: the loading flag and the server message after
     * clearing recent items.
     */
    val isLoading = SingleLiveEvent<Boolean>()
    val recentItemsDeletedEvent = SingleLiveEvent<String>()

    var isSearchActive: Boolean = false

    /** Recent words (from the device), recently viewed products and popular keywords. */
    fun requestSearchMain() {
        val observer = RequestSearchMainObserver(this)
        ApiService.getRetrofit().create(SearchApi::class.java).getSearchingKeywords()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("main", observer)
    }

    /** Keywords, products and categories matching what is typed. */
    fun requestAutoComplete(keyword: String) {
        // Clears the previous autocomplete entry before the new one goes under the same key, so
        // fast typing leaves only the newest request registered.
        removeDisposable("autoComplete")
        val observer = RequestAutoCompleteObserver(this, keyword)
        ApiService.getRetrofit().create(SearchApi::class.java).getAutoCompleteKeywords(keyword)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("autoComplete", observer)
    }

    /** Clears the member's recently viewed products. */
    fun deleteAllRecentItems() {
        val observer = DeleteAllRecentItemsObserver(this)
        ApiService.getRetrofit().create(FavoriteApi::class.java).clearRecentlyViewed()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("deleteRecent", observer)
    }
}

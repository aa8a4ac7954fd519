/*
 * Holds paging, sort and row state for snap search results and issues the network calls.
 * requestList disposes any earlier list request and builds a body from the current page and sort.
 * For pages above 1 it also takes the continuation cursor from the last snap row. Its observer
 * fills items, calls updateBundle and posts loadCompleted. Callers set page before calling
 * requestList. onCleared disposes the pending list request.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.snap

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.snap.SnapListApi
import com.syralor.soldout.domain.body.snap.SnapListBody
import com.syralor.soldout.domain.model.snap.SnapListItemNext
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.domain.body.snap.SnapListItemViewBody
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBundle
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.enums.SnapListSortingType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class SearchResultSnapViewModel(
    application: Application
) : BaseViewModel(application) {

    var query: String? = null
    var keyword: String? = null

    /**
     * Only the latest list request is kept, so a newer request or onCleared can dispose it.
     */
    private var currentRequest: SearchResultSnapRequestListObserver? = null
    var page = 1
    val items = MutableLiveData<ArrayList<SnapListBaseData>>()
    var totalCount = 0
    val sortingType = MutableLiveData<String>()
    val bundle = SnapListBundle()
    val loadCompleted = SingleLiveEvent<Boolean>()

    init {
        page = 1
        totalCount = 0
        // The default sort is stored as the enum name.
        sortingType.value = SnapListSortingType.NEWEST.name
        items.value = arrayListOf()
    }

    fun requestList(keyword: String) {
        currentRequest?.dispose()
        val body = SnapListBody().apply {
            var next: SnapListItemNext? = null
            if (page > 1) {
                if (!items.value.isNullOrEmpty()) {
                    // view type 3 is a snap item
                    val snapItems = items.value?.filter {
                        it.viewType == 3
                    }
                    if (!snapItems.isNullOrEmpty()) {
                        // last with a predicate throws when nothing matches; the non-empty filter
                        // above guarantees a match.
                        val lastItem = items.value?.last { item ->
                            item.viewType == 3
                        }
                        // Example: on page 2 with rows [sorting, snap A, snap B], next comes from
                        // snap B. With no snap rows, next stays null.
                        next = (lastItem as? SnapListItemData)?.data?.next
                    }
                }
            }
            setNextObj(next)
            // A null or empty sortingType falls back to NEWEST's name.
            setSortType(sortingType.value?.run { if (isNullOrEmpty()) SnapListSortingType.NEWEST.name else this } ?: kotlin.run { SnapListSortingType.NEWEST.name })
            setKeyword(keyword)
        }

        val observer = SearchResultSnapRequestListObserver(this)
        ApiService.getRetrofit().create(SnapListApi::class.java)
            .fetchSnaps(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        // This is stored after subscribe, so the dispose on the next call or in onCleared reaches
        // this request.
        currentRequest = observer
    }

    /** Records that the member opened [item] from the results. */
    fun requestItemViewed(item: SnapListItem) {
        val body = SnapListItemViewBody().apply { setSnapId(item.id) }
        // This call is not kept in currentRequest, so onCleared does not dispose it. Both
        // subscription and observation run on io.
        ApiService.getRetrofit().create(SnapListApi::class.java).recordSnapView(body)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(SearchResultSnapRequestItemViewedObserver(this))
    }

    fun updateBundle() {
        // Only snap item rows reach the bundle; sorting, header and empty rows are dropped. A null
        // items value gives an empty list.
        val list = items.value?.filterIsInstance<SnapListItemData>() ?: arrayListOf()
        // The copy keeps later changes to items out of the bundle's list.
        this.bundle.list = ArrayList(list)
        this.bundle.page = page
        this.bundle.totalCount = this@SearchResultSnapViewModel.totalCount
    }

    override fun onCleared() {
        super.onCleared()

        currentRequest?.dispose()
        currentRequest = null
    }

}

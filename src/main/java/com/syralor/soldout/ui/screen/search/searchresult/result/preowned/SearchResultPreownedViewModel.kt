/*
 * Backs the used-listing tab of search results. It fetches result pages, and while no filter info
 * is loaded it fetches the filter definitions in the same request and merges them with earlier
 * sub-filter selections. Each response becomes list rows: a top-filter row and a sort row on page
 * 1, then one row per product, or an empty-state row. updateFilter publishes filter changes and
 * refreshes the top-filter rows. Favourite add and delete calls go to dedicated observers that
 * update the row and post favoriteUpdateEvent.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ProductFilterApi
import com.syralor.soldout.data.api.common.SearchApi
import com.syralor.soldout.data.api.favorite.FavoriteApi
import com.syralor.soldout.domain.body.common.ProductFilterBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.ProductFilterResponse
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.domain.model.common.SearchResultResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBundle
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemType
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.data.SearchResultMainFilterData
import com.syralor.soldout.utils.FavoriteUpdateManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class SearchResultPreownedViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Only used as the fallback title in applySearchResult; the search itself sends the keyword
     * passed to requestList.
     */
    var keyword: String? = null
    /**
     * Sent as the search type and as the body of the filter-info request.
     */
    var categoryCode: String? = null
    /**
     * Sub-filter items currently known; replaced by the merged list when filter info arrives and
     * by updateFilter.
     */
    var filterItems: ArrayList<ProductFilterDefaultItem>? = null
    var mainFilters: ArrayList<SearchResultMainFilterData>? = null

    /**
     * 1-based page sent as-is by requestList; page 1 replaces the rows and larger pages append.
     * This class never increments it and only steps it back on failure, never below 1.
     */
    var page = 1
    /**
     * Both counts are set from the response's preowned count, 0 when that is absent.
     */
    var totalCount = 0
    var listCount = 0

    /**
     * The list request in flight; disposed before each new request and in onCleared, so only the
     * latest one stays subscribed.
     */
    private var requestObserver: BaseDisposableObserver<*>? = null

    /**
     * init sets an empty list, so value is non-null before the first response.
     */
    val listItems = MutableLiveData<ArrayList<SearchResultListItemData>>()
    val resultProducts = MutableLiveData<ArrayList<SearchResultProductSortItem>>()

    val filterResult = MutableLiveData<ProductFilterResult>()
    /**
     * While its response is null, requestList zips the filter-info call with the search.
     */
    private val filterBundle = ProductFilterBundle()

    val firstPageEvent = SingleLiveEvent<Boolean>()
    val filterChangedEvent = SingleLiveEvent<Boolean>()
    /**
     * Triple of (added or not, row position, broadcast data), posted by the two favourite
     * observers.
     */
    val favoriteUpdateEvent = SingleLiveEvent<Triple<Boolean, Int, FavoriteUpdateManager.FavoriteBroadcastData?>>()

    /**
     * When true, the next filter-info merge matches selections by type and typeValue against
     * filterResult's sub-filters; the merge resets it to false.
     */
    var filterUpdatePending = false

    init {
        listItems.value = ArrayList()
        resultProducts.value = ArrayList()
    }

    /**
     * Builds one entry per filter group present in the loaded filter info, in the fixed order
     * category, brand, size, price, info, color, season, gender. A null group is skipped, and the
     * list is empty when no filter info has been loaded. Each entry carries the group's title, its
     * two colours and the result of filter.hasFilter for its type.
     */
    private fun buildMainFilters(filter: ProductFilterResult): ArrayList<SearchResultMainFilterData> {
        val filters = ArrayList<SearchResultMainFilterData>()
        filterBundle.response?.run {
            category?.let { obj ->
                val type = ProductFilterType.CATEGORY
                filters.add(
                    SearchResultMainFilterData(
                        obj.title,
                        filter.hasFilter(type, this, false),
                        type,
                        obj.textColor,
                        obj.selectedColor
                    )
                )
            }

            brand?.let { obj ->
                val type = ProductFilterType.BRAND
                filters.add(
                    SearchResultMainFilterData(
                        obj.title,
                        filter.hasFilter(type, this, false),
                        type,
                        obj.textColor,
                        obj.selectedColor
                    )
                )
            }

            size?.let { obj ->
                val type = ProductFilterType.SIZE
                filters.add(
                    SearchResultMainFilterData(
                        obj.title,
                        filter.hasFilter(type, this, false),
                        type,
                        obj.textColor,
                        obj.selectedColor
                    )
                )
            }

            priceRange?.let { obj ->
                val type = ProductFilterType.PRICE
                filters.add(
                    SearchResultMainFilterData(
                        obj.title,
                        filter.hasFilter(type, this, false),
                        type,
                        obj.textColor,
                        obj.selectedColor
                    )
                )
            }

            info?.let { obj ->
                val type = ProductFilterType.INFO
                filters.add(
                    SearchResultMainFilterData(
                        obj.title,
                        filter.hasFilter(type, this, false),
                        type,
                        obj.textColor,
                        obj.selectedColor
                    )
                )
            }

            color?.let { obj ->
                val type = ProductFilterType.COLOR
                filters.add(
                    SearchResultMainFilterData(
                        obj.title,
                        filter.hasFilter(type, this, false),
                        type,
                        obj.textColor,
                        obj.selectedColor
                    )
                )
            }

            season?.let { obj ->
                val type = ProductFilterType.SEASON
                filters.add(
                    SearchResultMainFilterData(
                        obj.title,
                        filter.hasFilter(type, this, false),
                        type,
                        obj.textColor,
                        obj.selectedColor
                    )
                )
            }

            gender?.let { obj ->
                val type = ProductFilterType.GENDER
                filters.add(
                    SearchResultMainFilterData(
                        obj.title,
                        filter.hasFilter(type, this, false),
                        type,
                        obj.textColor,
                        obj.selectedColor
                    )
                )
            }
        }

        return filters
    }

    /**
     * Builds the search call from page, categoryCode and the current filterResult, using an empty
     * query map when there is none. The previous request is disposed first. The result is applied
     * on an io thread, which is why applySearchResult posts its LiveData updates.
     */
    fun requestList(keyword: String?) {
        var requestObservable = ApiService.getRetrofit().create(SearchApi::class.java).searchItems(
            keyword,
            page,
            type = categoryCode,
            lowPrice = filterResult.value?.priceFrom,
            highPrice = filterResult.value?.priceTo,
            seasonId = filterResult.value?.seasonId,
            brand = filterResult.value?.brand,
            path = filterResult.value?.path,
            atrId = filterResult.value?.atrId,
            topCategory = filterResult.value?.topCategoryId,
            sort = filterResult.value?.sortInfo?.sort_value,
            size = filterResult.value?.size,
            queryMap = filterResult.value?.buildFilterMap() ?: HashMap()
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

        // Without filter info, the search is zipped with the filter-info call, so both must emit
        // before any rows are built.
        if (filterBundle.response == null) {
            val filterRequestObservable = ApiService.getRetrofit()
                .create(ProductFilterApi::class.java)
                .getFilterInfo(ProductFilterBody(categoryCode))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

            requestObserver?.dispose()
            // Loads the filter info together with the list and carries the selected filter items over
            requestObservable = Observable.zip(
                requestObservable,
                filterRequestObservable
            ) { listResponse: BaseResponse<SearchResultResponse?>, filterResponse: BaseResponse<ProductFilterResponse> ->
                filterBundle.applyResponse(filterResponse.data, null)

                viewModelScope.launch {
                    filterBundle.setFilters()
                }

                // With a pending update, the previous selection comes from filterResult; otherwise
                // filterItems is preferred, with filterResult as the fallback.
                val selectedItems =
                    if (filterUpdatePending)
                        filterResult.value?.subFilter
                    else
                        (filterItems ?: filterResult.value?.subFilter)

                val newItems = filterResponse.data?.basic?.list
                // Pending: a new item is selected only if an old item has both the same type and
                // the same typeValue, so old (A, 1) selects new (A, 1) but not new (A, 2).
                // Otherwise new (A, 2) copies isSelected from the first old item of type A,
                // whatever its value.
                if (filterUpdatePending) {
                    newItems?.forEach { new ->
                        if (selectedItems?.any { old -> old.type == new.type && old.typeValue == new.typeValue } == true)
                            new.isSelected = true
                    }
                } else {
                    newItems?.forEach { new ->
                        val exists = selectedItems?.firstOrNull { old -> old.type == new.type }
                        if (exists != null)
                            new.isSelected = exists.isSelected
                    }
                }

                // The merged list replaces both filterItems and the current filterResult's
                // sub-filters, and the list response passes through unchanged.
                filterItems = newItems
                filterResult.value?.subFilter = filterItems
                filterUpdatePending = false
                listResponse
            }.observeOn(Schedulers.io())
            val observer = object : BaseDisposableObserver<SearchResultResponse?>(this) {
                override fun onFailure() {
                    // Steps the page back by one but not below 1: a failed page 3 leaves 2, and a
                    // failed page 1 stays 1.
                    page = if (page > 1) page - 1 else 1
                }

                override fun onSuccess(source: SearchResultResponse?) {
                    applySearchResult(keyword, source)
                }

                override fun onError(e: Throwable) {
                    // Errors roll the page back the same way before the base handling runs.
                    page = if (page > 1) page - 1 else 1
                    super.onError(e)
                }
            }
            // The observer is kept so the next call or onCleared can dispose it.
            requestObservable.subscribe(observer)
            requestObserver = observer
        } else {
            // Filter info is already loaded, so only the search runs.
            requestObserver?.dispose()
            val observer = object : BaseDisposableObserver<SearchResultResponse?>(this) {
                override fun onFailure() {
                    page = if (page > 1) page - 1 else 1
                }

                override fun onSuccess(source: SearchResultResponse?) {
                    applySearchResult(keyword, source)
                }

                override fun onError(e: Throwable) {
                    page = if (page > 1) page - 1 else 1
                    super.onError(e)
                }
            }
            requestObservable.observeOn(Schedulers.io())
                .subscribe(observer)
            requestObserver = observer
        }
    }

    /**
     * Turns one search response into rows. Later pages keep the rows already shown and append.
     * Page 1 starts fresh with a top-filter row and a sort row built from a new filter result,
     * followed by the product rows. It runs on an io thread, so every LiveData update uses
     * postValue.
     */
    private fun applySearchResult(keyword: String?, source: SearchResultResponse?) {
        totalCount = source?.preownedInfo?.cnt ?: 0
        listCount = source?.preownedInfo?.cnt ?: 0

        resultProducts.postValue(source?.sortList ?: ArrayList())

        val allItems = ArrayList<SearchResultListItemData>()

        // Page 1 discards the previous rows, so a new first page never mixes with older results.
        if (page > 1 && listItems.value != null) {
            listItems.value?.let { allItems.addAll(it) }
        }

        val items = ArrayList<SearchResultListItemData>()
        source?.let { src ->
            // The first page starts with the top filter and the sort header
            if (page == 1) {
                resultProducts.postValue(ArrayList(source.sortList ?: ArrayList()))

                // Takes the sort option marked selected, else the first one; null when the
                // response has no sort list.
                val filter = src.sortList?.find { it.selected } ?: src.sortList?.firstOrNull()

                // Builds a fresh filter result that carries over the current brand, price, season,
                // info, attribute, size, path and category values, and takes its sort from this
                // response.
                val result = ProductFilterResult().apply {
                    type = ProductFilterResult.Type.SEARCH_RESULT
                    typeGb = typeGb ?: "preowned"
                    // The title falls back to a fixed label when the view model's keyword is null;
                    // this.keyword is the one passed to requestList.
                    typeGbTitle = this@SearchResultPreownedViewModel.keyword ?: "중고상품"
                    brand = filterResult.value?.brand
                    this.keyword = keyword
                    priceFrom = filterResult.value?.priceFrom
                    priceTo = filterResult.value?.priceTo
                    sortInfo = filter
                    subFilter = this@SearchResultPreownedViewModel.filterItems
                    seasonId = filterResult.value?.seasonId
                    infoId = filterResult.value?.infoId
                    atrId = filterResult.value?.atrId
                    size = filterResult.value?.size
                    path = filterResult.value?.path
                    topCategoryId = filterResult.value?.topCategoryId
                }

                // Publishes the rebuilt filter result with applyStatistics false. The new
                // top-filter row is not in listItems yet, so updateFilter refreshes only the rows
                // still shown.
                updateFilter(result, false)

                items.add(SearchResultListItemData.TopFilter().apply {
                    mainFilterList = buildMainFilters(result)
                    subFilterList = this@SearchResultPreownedViewModel.filterItems
                    // Keeps mainFilters pointing at the same list this row shows.
                    this@SearchResultPreownedViewModel.mainFilters = mainFilterList
                })

                items.add(SearchResultListItemData.PreownedSort(SearchResultListItemType.PREOWNED_SORT).apply {
                    isSortListExisted = false
                    itemCount = 0
                    sortItem = null
                    // The sort row reports whether any sort options exist and which one is
                    // selected; itemCount stays 0.
                    isSortListExisted = source.sortList.isNullOrEmpty().not()
                    sortItem = result.sortInfo
                })
            }

            source.preownedInfo?.list?.forEach {
                items.add(SearchResultListItemData.Preowned().apply { data = it })
            }
        }

        // The empty-state row is added only on page 1 when the product list is null or empty and
        // the report info has a non-empty title or message. An empty first page without either
        // keeps just the two header rows.
        if (page == 1 && (source?.preownedInfo?.list == null || source.preownedInfo?.list?.isEmpty() == true)) {
            if (source?.reportInfo?.title.isNullOrEmpty().not() || source?.reportInfo?.msg.isNullOrEmpty().not()) {
                items.add(SearchResultListItemData.Empty().apply { emptyData = source?.reportInfo })
            }
        }

        allItems.addAll(items)

        // firstPageEvent tells observers whether this result replaced the list (true) or appended
        // to it (false).
        listItems.postValue(allItems)
        firstPageEvent.postValue(page == 1)
    }

    /**
     * Rebuilds the main filters from filter and adopts its sub-filters. It updates the existing
     * top-filter rows in place without posting listItems, then posts the filter result and
     * filterChangedEvent carrying applyStatistics.
     */
    fun updateFilter(filter: ProductFilterResult, applyStatistics: Boolean) {
        mainFilters = buildMainFilters(filter)
        filterItems = filter.subFilter

        listItems.value?.filterIsInstance<SearchResultListItemData.TopFilter>()?.forEach {
            it.subFilterList = filterItems
            it.mainFilterList = mainFilters
        }

        filterResult.postValue(filter)
        filterChangedEvent.postValue(applyStatistics)
    }

    /** Adds the used listing [productId] (the row at [position]) to the member's favourites. */
    fun requestFavoriteAdded(position: Int, productId: Int) {
        // The observer is passed to subscribeWith and then registered with addDisposable under the
        // key "favorite". Its onSuccess updates the row and posts favoriteUpdateEvent.
        val observer = SearchResultPreownedFavoriteAddedObserver(this, position, productId)
        ApiService.getRetrofit().create(FavoriteApi::class.java).addPreownedFavorite(productId)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("favorite", observer)
    }

    /**
     * Same flow as requestFavoriteAdded, but it calls the delete endpoint and uses the deleted
     * observer, which clears the flag and logs no event.
     */
    fun requestFavoriteDeleted(position: Int, productId: Int) {
        val observer = SearchResultPreownedFavoriteDeletedObserver(this, position, productId)
        ApiService.getRetrofit().create(FavoriteApi::class.java).deletePreownedFavorite(productId)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("favorite", observer)
    }

    /**
     * Disposes the list request in flight when the view model is cleared; the favourite observers
     * are registered through addDisposable instead.
     */
    override fun onCleared() {
        super.onCleared()

        requestObserver?.dispose()
        requestObserver = null
    }
}

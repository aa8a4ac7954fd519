/*
 * Loads the pre-owned listing for the current filter one page at a time and flattens it into a
 * single row list for a view to observe. The rows are a sort header on the first page, the listing
 * rows, banners set between them, and an empty-state row when the first page has no listings. When
 * banners are fetched first, their observer fills bannerList and fires loadingEvent so the first
 * page can then be requested; listings loaded before that get no banners. Replies are handled on
 * the IO scheduler, so LiveData values are published with postValue, and completeEvent marks each
 * finished page. Favorite add and delete change the matching row in place and report the change
 * through favoriteEvent.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.items

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.SearchApi
import com.syralor.soldout.domain.model.common.BannerListItem
import com.syralor.soldout.domain.model.common.BannerListResponse
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.domain.model.common.SearchResultResponse
import com.syralor.soldout.domain.model.preowned.PreownedListTopBannerItem
import com.syralor.soldout.data.api.favorite.FavoriteApi
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListBannerData
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListBaseData
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListEmptyData
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListItemData
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListSortData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.isTrue
import io.reactivex.schedulers.Schedulers

class PreownedListItemViewModel(application: Application) : BaseViewModel(application) {

    var hasMore = false

    /**
     * Number of banners from the last banner response; only used to build totalItemOffset.
     */
    var bannerCount = 0
    /**
     * Index of the next banner to place. It carries over from page to page so each banner is used
     * once, and goes back to 0 on page 1 and on each new banner response. It can run past
     * bannerList.size because every 10-listing chunk advances it.
     */
    var bannerIndex = 0

    // 검색 결과의 전체 상품 수
    var totalCount = 0
    var nextLink: String? = null
    /**
     * Taken from preownedInfo.id, or 1 when the response or that field is missing.
     */
    var pageCount = 0
    var sortType = 0
    var lastQuery: String? = null

    /**
     * The whole flattened list; each page posts a new ArrayList holding the earlier rows plus the
     * new ones.
     */
    val listItems = MutableLiveData<ArrayList<PreownedListBaseData>>()
    val sortItems = MutableLiveData<ArrayList<SearchResultProductSortItem>>()
    val productItems = MutableLiveData<ArrayList<PreownedListTopBannerItem>>()
    /**
     * Read on every request; when it is null, every filter argument goes out null and the query
     * map is empty.
     */
    val filterResult = MutableLiveData<ProductFilterResult>()

    // 상품 목록 사이에 끼워 넣을 배너 목록
    private val bannerList = ArrayList<BannerListItem>()

    /**
     * 1-based page to request next; page 1 rebuilds the list and higher pages append to it.
     */
    var page = 1

    val loadingEvent = SingleLiveEvent<Unit>()
    val completeEvent = SingleLiveEvent<Unit>()
    val selectedSortItem = MutableLiveData<SearchResultProductSortItem>()
    val favoriteEvent =
        SingleLiveEvent<Triple<Boolean, Int, FavoriteUpdateManager.FavoriteBroadcastData>>()

    /**
     * bannerCount plus the listing total reported by the server, e.g. 3 banners and 25 listings
     * give 28.
     */
    var totalItemOffset = 0

    /**
     * The lists start empty so that the in-place clear and addAll in onSuccess find a list instead
     * of null.
     */
    init {
        listItems.value = ArrayList()
        sortItems.value = ArrayList()
        productItems.value = ArrayList()
    }

    fun requestPreownedList() {
        // Cancels any pending request stored under the same key before starting a new one. All
        // list requests share one key, whatever the selected category.
        removeDisposable("preownedList")

        val disposable = ApiService.getRetrofit().create(SearchApi::class.java).searchItems(
            pageIndex = page,
            type = "preowned",
            lowPrice = filterResult.value?.priceFrom,
            highPrice = filterResult.value?.priceTo,
            path = filterResult.value?.path,
            topCategory = filterResult.value?.topCategoryId,
            brand = filterResult.value?.brand,
            seasonId = filterResult.value?.seasonId,
            size = filterResult.value?.size,
            sort = filterResult.value?.sortInfo?.sort_value,
            atrId = filterResult.value?.atrId,
            queryMap = filterResult.value?.buildFilterMap() ?: HashMap()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object :
                BaseDisposableObserver<SearchResultResponse?>(
                    this
                ) {
                override fun onSuccess(response: SearchResultResponse?) {
                    pageCount = if (response != null) {
                        response.preownedInfo?.id ?: 1
                    } else {
                        1
                    }
                    totalItemOffset = bannerCount + (response?.preownedInfo?.cnt ?: 0)
                    totalCount = response?.preownedInfo?.cnt ?: 0
                    nextLink = response?.link?.preowned

                    // Page 1 starts over: banners restart from the first one, and the sort and
                    // top-banner lists are refilled from this response.
                    if (page == 1) {
                        bannerIndex = 0
                        sortItems.value?.clear()
                        productItems.value?.clear()
                    }

                    val pendingList = ArrayList<PreownedListBaseData>()
                    // Later pages copy the rows already shown into a new list, so the posted value
                    // is a fresh instance rather than the one observers already hold.
                    if (page > 1) {
                        listItems.value?.let {
                            pendingList.addAll(it)
                        }
                    }

                    val addList = ArrayList<PreownedListBaseData>()
                    if (page == 1) {
                        sortItems.value?.addAll(response?.sortList ?: ArrayList())
                        productItems.value?.addAll(response?.bannerList ?: ArrayList())

                        // The header shows the option the server marked selected, or else the
                        // first sort option; there is none when sortList is null or empty.
                        val selectedItem = response?.sortList?.firstOrNull {
                            it.selected
                        } ?: response?.sortList?.firstOrNull()
                        selectedItem?.let {
                            selectedSortItem.postValue(it)
                        }

                        // The sort header row is built only on page 1, so it stays at the top of
                        // the list.
                        val sortData = PreownedListSortData(1).apply {
                            itemCount = response?.total ?: 0
                            sortListExisted = !response?.sortList.isNullOrEmpty()
                            sortData = selectedItem
                        }
                        addList.add(sortData)
                    }

                    val tmpList = ArrayList<PreownedListBaseData>()
                    // Each listing becomes one row of view type 2; the end-of-list count below
                    // relies on that value.
                    response?.preownedInfo?.list?.map {
                        val item = PreownedListItemData(2)
                        item.infoItem = it
                        tmpList.add(item)
                    }

                    // 상품 10개마다 앞에 배너를 하나씩 끼워 넣는다
                    if (tmpList.isNotEmpty() && bannerList.isNotEmpty()) {
                        // Worked example: 25 listings, 2 banners and bannerIndex 0 give chunks of
                        // 10, 10 and 5. Banners 0 and 1 lead the first two chunks, the third chunk
                        // gets none, and bannerIndex ends at 3. The local bannerIndex takes the
                        // field's value before the field is advanced.
                        bannerList.let { bannerItems ->
                            val groups = tmpList.chunked(10).map { group ->
                                group.toMutableList().also { chunk ->
                                    val bannerIndex = bannerIndex++
                                    if (bannerIndex < bannerItems.size) {
                                        chunk.add(
                                            0,
                                            PreownedListBannerData(
                                                bannerItems[bannerIndex]
                                            )
                                        )
                                    }
                                }
                            }

                            addList.addAll(groups.flatten())
                        }
                    } else {
                        // With no banners loaded or no listings on this page, the rows go in
                        // unchanged.
                        addList.addAll(tmpList)
                    }

                    // An empty first page ends here with the header and one empty-state row.
                    // recommendList is true when the response carried top banners. Returning early
                    // skips the trailing banners.
                    if (page == 1 && response?.preownedInfo?.list.isNullOrEmpty()) {
                        val emptyData = PreownedListEmptyData(99).apply {
                            emptyTitle = response?.reportInfo?.title
                            emptyMessage = response?.reportInfo?.msg
                            recommendList = !productItems.value.isNullOrEmpty()
                        }
                        addList.add(emptyData)

                        pendingList.addAll(addList)
                        listItems.postValue(pendingList)
                        completeEvent.postValue(Unit)
                        return
                    }

                    // Counts the listings already shown by view type, which leaves out header,
                    // banner and empty rows. Adding this page's size gives how many listings have
                    // arrived in total.
                    val itemCount = pendingList.count {
                        it.viewType == 2
                    }
                    val currentItemCount = itemCount + (response?.preownedInfo?.list?.size ?: 0)
                    // 마지막까지 불러왔으면 남은 배너를 모두 뒤에 붙인다
                    if (currentItemCount >= totalCount && bannerIndex < bannerList.size) {
                        // Example: a totalCount of 15 arriving in one page gives chunks of 10 and
                        // 5, which use banners 0 and 1. With 3 banners, 15 >= 15 and bannerIndex 2
                        // < 3, so banner 2 is appended after the last listing.
                        bannerList.let { items ->
                            for (index in bannerIndex until items.size) {
                                addList.add(PreownedListBannerData(items[index]))
                            }
                        }
                    }

                    pendingList.addAll(addList)
                    listItems.postValue(pendingList)
                    completeEvent.postValue(Unit)
                }

                // Steps page back by one, never below 1, so if the caller advanced page before
                // this request, the same page is asked for again. The rows already shown stay as
                // they are.
                override fun onFailure() {
                    page = if (page > 1) page - 1 else 1
                }

                // Same rollback as onFailure, after which the base class handles the error.
                override fun onError(e: Throwable) {
                    page = if (page > 1) page - 1 else 1
                    super.onError(e)
                }
            })

        addDisposable("preownedList", disposable)
    }

    /** The banners set between the listings; their observer then asks for the first page (loadingEvent). */
    fun requestBannerList() {
        // Stored under its own key, apart from the listing request.
        addDisposable("banner", ApiService.getRetrofit().create(SearchApi::class.java).getBanners("product_list_banner")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(RequestBannerListObserver(this)))
    }

    /**
     * position is the index in listItems of the row to change; it is checked again when the reply
     * arrives.
     */
    fun requestFavoriteAdded(itemId: Int, position: Int) {
        addDisposable("favorite", ApiService.getRetrofit().create(FavoriteApi::class.java).addPreownedFavorite(itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(RequestFavoriteAddedObserver(this, position, itemId)))
    }

    fun requestFavoriteDeleted(itemId: Int, position: Int) {
        // Uses the same "favorite" key as requestFavoriteAdded.
        addDisposable("favorite", ApiService.getRetrofit().create(FavoriteApi::class.java).deletePreownedFavorite(itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(RequestFavoriteDeletedObserver(this, position, itemId)))
    }

    class RequestBannerListObserver(
        private val viewModel: PreownedListItemViewModel
    ) : BaseDisposableObserver<BannerListResponse>(viewModel) {
        override fun onSuccess(response: BannerListResponse?) {
            // Replaces the banners and restarts placement from the first one, so the next page-1
            // load uses the new set.
            viewModel.bannerList.clear()
            viewModel.bannerIndex = 0
            viewModel.bannerCount = response?.list?.size ?: 0
            viewModel.bannerList.addAll(response?.list ?: ArrayList())
            viewModel.loadingEvent.postValue(Unit)
        }

        /**
         * loadingEvent is posted on failure and on error too, so the list still loads, just
         * without banners.
         */
        override fun onFailure() {
            viewModel.loadingEvent.postValue(Unit)
        }

        override fun onError(e: Throwable) {
            viewModel.loadingEvent.postValue(Unit)
        }
    }

    class RequestFavoriteAddedObserver(
        private val viewModel: PreownedListItemViewModel,
        private val position: Int,
        private val itemId: Int
    ) : BaseDisposableObserver<Any?>(viewModel) {

        override fun onSuccess(t: Any?) {
            // If the row at position is gone or is not a listing row (header, banner or empty
            // state), nothing is updated, tracked or posted.
            val listData = viewModel.listItems.value?.getOrNull(position) as? PreownedListItemData
            val target = listData?.infoItem
            target?.let {
                // Marks the shared info object in place; no new list is posted, only
                // favoriteEvent.
                it.isFavorite = 1
                // item_name falls back to the English name when the Korean one is null or empty.
                TrackingManager(viewModel.appContext).logEventWithParams(
                    "like_completed", hashMapOf(
                        Pair("area_name", viewModel.appContext.getString(R.string.tracking_area_name_pre_owned_category)),
                        Pair("item_id", itemId.toString()),
                        Pair("item_name", if(it.nameKor.isNullOrEmpty()) it.nameEng else it.nameKor)
                    )
                )
                val favoriteData = FavoriteUpdateManager.FavoriteBroadcastData(
                    mode = FavoriteUpdateManager.FavoriteMode.Added,
                    isPreOwned = it.isPreOwned.isTrue(),
                    itemId = itemId,
                    topCategoryId = it.topCategoryId,
                )

                // true marks an add; the row position and the broadcast data travel with it.
                viewModel.favoriteEvent.postValue(Triple(true, position, favoriteData))
            }
        }
    }

    class RequestFavoriteDeletedObserver(
        private val viewModel: PreownedListItemViewModel,
        private val position: Int,
        private val itemId: Int
    ) : BaseDisposableObserver<Any?>(viewModel) {
        override fun onSuccess(t: Any?) {
            // Same position check as the add observer; a delete logs no tracking event.
            val listData = viewModel.listItems.value?.getOrNull(position) as? PreownedListItemData
            val target = listData?.infoItem
            target?.let {
                it.isFavorite = 0

                val favoriteData = FavoriteUpdateManager.FavoriteBroadcastData(
                    mode = FavoriteUpdateManager.FavoriteMode.Delete,
                    isPreOwned = it.isPreOwned.isTrue(),
                    itemId = itemId,
                    topCategoryId = it.topCategoryId,
                )

                // false marks a delete.
                viewModel.favoriteEvent.postValue(Triple(false, position, favoriteData))
            }
        }
    }
}

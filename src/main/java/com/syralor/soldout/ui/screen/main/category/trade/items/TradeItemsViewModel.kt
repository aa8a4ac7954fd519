/*
 * Loads paged product search results for one trade category tab and turns them into list rows: a
 * sort header, product rows, banners or an empty-state row. requestFirstList and requestNextList
 * both go through requestList, which calls the search API, optionally zipped with a banner
 * request. On the main thread it writes totals, state and rows into the caller's
 * TradeCurrentTabData, then posts events. buildItems shapes each response; on tab 0 it spreads the
 * stored banners across pages through bannerIndex, which carries over between pages. A separate
 * call turns on marketing push consent.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import android.app.Application
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.SearchApi
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.domain.body.common.PushChangeSettingBody
import com.syralor.soldout.domain.body.common.PushChangeSettingItem
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem
import com.syralor.soldout.data.api.trade.TradeApi
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.BannerListItem
import com.syralor.soldout.domain.model.common.BannerListResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.domain.model.common.SearchResultResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeApiState
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeCurrentTabData
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsBannerData
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsBaseData
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsEmptyData
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsProductData
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsSortData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TradeItemsViewModel(application: Application) : BaseViewModel(application) {

    val listUpdateEvent = SingleLiveEvent<Unit>()
    val loadMoreEvent = SingleLiveEvent<Unit>()
    val emptyStateEvent = SingleLiveEvent<Unit>()
    val sortItemsEvent = SingleLiveEvent<List<SearchResultProductSortItem>>()
    val listLoadFailedEvent = SingleLiveEvent<Unit>()
    val pushMessageEvent = SingleLiveEvent<String>()
    /**
     * Starts from the layout type saved in preferences; viewType reads and writes it.
     */
    private var listLayoutType = PreferenceUtils.getRecentViewType(appContext)

    /**
     * Holds the tab id. It keys the request disposable, is sent as the search's top category, and
     * the value 0 turns on banner placement in buildItems.
     */
    private var page: Int = 0
    /**
     * Replaced only when a banner request answers with code 200; otherwise the banners already
     * stored keep being placed.
     */
    private val banners = ArrayList<BannerListItem>()
    /**
     * Position in banners of the next banner to place in front of a block of products.
     */
    private var bannerIndex: Int = 0

    var lastQuery: String = ""

    // The screen's names for the state above: the tab's category id is the key `page` holds
    var tabId: Int
        get() = page
        set(value) { page = value }
    var tabTitle: String = ""
    var viewType: Int
        get() = listLayoutType
        set(value) { listLayoutType = value }
    val firstListLoaded = SingleLiveEvent<Any>()
    val nextListLoaded = SingleLiveEvent<Any>()
    /**
     * These getters expose the events above, and the base class's messageEvent, under the names
     * the screen observes.
     */
    val listLoadFailed get() = listLoadFailedEvent
    val pushSettingResult get() = pushMessageEvent
    val toastMessage get() = messageEvent
    val errorMessage = SingleLiveEvent<Any>()
    val loading = SingleLiveEvent<Any>()
    val addFavoriteEvent = SingleLiveEvent<Any>()

    /**
     * Banners are fetched again only when isFilterChanged is true, since it is passed on as
     * needsBanner.
     */
    fun requestFirstList(data: TradeCurrentTabData, filterResult: ProductFilterResult, isFilterChanged: Boolean) {
        // Every first page places the banners from the first one again, fetched anew or not.
        bannerIndex = 0
        requestList(1, data, filterResult, isFilterChanged)
    }

    /**
     * Asks for the page after the one last stored in data and never fetches banners.
     */
    fun requestNextList(data: TradeCurrentTabData, filterResult: ProductFilterResult) =
        requestList(data.page + 1, data, filterResult, false)

    fun onItemClick(item: SearchResultProductInfoItem) {
        AmplitudeManager.logClickEvent(mapOf("screen_name" to "category_new", "item" to "product",
            "tab_name" to tabTitle, "product_id" to item.id))
    }

    /**
     * Sends a single setting, accept_marketing_msg = 1, with no other fields; the result arrives
     * on an io thread, so the observer posts its message.
     */
    fun requestPushSetting() {
        ApiService.getRetrofit().create(SettingApi::class.java)
            .changePushSettings(PushChangeSettingBody(null, arrayListOf(PushChangeSettingItem("accept_marketing_msg", 1))))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(RequestPushSettingObserver(this))
    }

    /**
     * Marks data as in progress with the requested page before any network call, then swaps it to
     * IDLE in whichever callback finishes the request.
     */
    fun requestList(pageIndex: Int, data: TradeCurrentTabData, filterResult: ProductFilterResult, needsBanner: Boolean) {
        data.page = pageIndex
        data.listApiState = TradeApiState.IN_PROGRESS
        // Removes the request stored under this tab's key; addDisposable at the end stores the new
        // one under the same key, so one list request per tab is tracked.
        removeDisposable(page.toString())

        val searchObservable = createSearchObservable(pageIndex, page, filterResult)
        val mergedObservable = if (needsBanner) {
            val api = ApiService.getRetrofit().create(TradeApi::class.java)
            // A failed banner request still lets the list load
            val bannerRequest = ObservableOnErrorReturn<BaseResponse<BannerListResponse>>(
                api.fetchBanners("product_list_banner")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            ) {
                BaseResponse()
            }
            // zip waits for both requests and stores the banners before passing the list response
            // on, so buildItems already sees the new banners.
            Observable.zip(
                bannerRequest,
                searchObservable,
                BiFunction<BaseResponse<BannerListResponse>, BaseResponse<SearchResultResponse?>, BaseResponse<SearchResultResponse?>> { bannerRes, listRes ->
                    bannerIndex = 0
                    // A non-200 banner response, including the fallback above, keeps the earlier
                    // banners and still resets bannerIndex.
                    if (bannerRes.code == 200) {
                        banners.clear()
                        banners.addAll(bannerRes.data?.list ?: arrayListOf())
                    }
                    listRes
                }
            )
        } else {
            searchObservable
        }

        val observer = object : BaseDisposableObserver<SearchResultResponse?>(this@TradeItemsViewModel) {
            override fun onFailure() {
                data.listApiState = TradeApiState.IDLE
                listUpdateEvent.refreshAsync()
                listLoadFailedEvent.refreshAsync()
            }

            override fun onSuccess(response: SearchResultResponse?) {
                // Only tab 0 with at least 10 results counts banners as rows: 37 products and 4
                // banners give 41, while 7 products give 7.
                data.total = if (page == 0 && (response?.productInfo?.cnt ?: 0) >= 10)
                    (response?.productInfo?.cnt ?: 0) + banners.size
                else
                    response?.productInfo?.cnt ?: 0
                // Set before buildItems runs, because its check for appending leftover banners
                // compares against itemTotal.
                data.itemTotal = response?.productInfo?.cnt ?: 0
                data.listApiState = TradeApiState.IDLE
                // A first page replaces the whole list and resends the keyword recommendations.
                if (response != null && response.page == 1) {
                    data.recommendKeywordList = response.keywordListV2
                    listUpdateEvent.refreshAsync()

                    val list = buildItems(this@TradeItemsViewModel, response, page, filterResult, banners, data)

                    val currentList = data.list
                    // The old list object is emptied before the reference is swapped, so any
                    // holder of it sees no rows.
                    currentList?.clear()
                    data.list = list
                    data.receivedList = list

                    loadMoreEvent.refreshAsync()
                    firstListLoaded.postValue(data)
                } else {
                    // For a later page, the rows are built before data.list grows, so buildItems
                    // counts only the products from earlier pages.
                    if (response != null && response.page > 0) {
                        val list = buildItems(
                            this@TradeItemsViewModel,
                            response,
                            page,
                            filterResult,
                            banners,
                            data
                        )

                        data.list?.addAll(list)
                        data.receivedList = list
                        emptyStateEvent.refreshAsync()
                        nextListLoaded.postValue(data)
                    } else {
                        // A null response or page 0 or below only signals load-more; the list
                        // stays as it was.
                        loadMoreEvent.refreshAsync()
                    }
                }
            }

            // Resets state and sends the same events as onFailure, then lets the base observer
            // handle the throwable.
            override fun onError(e: Throwable) {
                data.listApiState = TradeApiState.IDLE
                listUpdateEvent.refreshAsync()
                listLoadFailedEvent.refreshAsync()
                super.onError(e)
            }
        }
        // Callbacks run on the main thread; the observer is then registered under the tab key for
        // later removal.
        mergedObservable.observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer)
        addDisposable(page.toString(), observer)
    }

    companion object {
        /**
         * Builds the rows for one response. Page 1 gets a sort header; tab 0 mixes in banners;
         * other tabs get only product rows. It returns an empty list for a null response.
         */
        @JvmStatic
        fun buildItems(
            model: TradeItemsViewModel,
            response: SearchResultResponse?,
            currentPage: Int,
            filterResult: ProductFilterResult,
            banners: ArrayList<BannerListItem>,
            data: TradeCurrentTabData
        ): ArrayList<TradeItemsBaseData> {
            val itemList = ArrayList<TradeItemsBaseData>()
            response ?: return itemList
            if (response.page == 1) {
                // Picks the selected sort, else the first one; with no sort list the header has no
                // selected sort.
                val item = if (response.sortList?.any { it.selected } == true)
                    response.sortList?.first { it.selected }
                else
                    response.sortList?.firstOrNull()

                itemList.add(
                    TradeItemsSortData(3).apply {
                        isSortListExisted = !response.sortList.isNullOrEmpty()
                        itemCount = response.productInfo?.cnt ?: 0
                        selectedSort = item
                    }
                )
                // Written back so the following pages send the same sort_value in
                // createSearchObservable.
                filterResult.sortInfo = item
                model.sortItemsEvent.postValue(response.sortList)
            }
            if (currentPage == 0) {
                val items = ArrayList<TradeItemsBaseData>().apply {
                    // On tab 0 an empty first page yields just the empty-state row;
                    // recommendations count as present when keywordListV2 has entries.
                    if (response.page == 1 && response.productInfo?.list.isNullOrEmpty()) {
                        add(TradeItemsEmptyData().apply {
                            emptyData = response.reportInfo
                            isRecommendList = !response.keywordListV2.isNullOrEmpty()
                        })
                    } else {
                        // Fewer than 10 results on a first page: all products with only the first
                        // banner on top, e.g. 7 products give banner0 followed by the 7 products.
                        if (response.page == 1 &&
                            (response.productInfo?.cnt
                                ?: 0) < 10 && !response.productInfo?.list.isNullOrEmpty() && banners.isNotEmpty()
                        ) {
                            val list = response.productInfo?.list?.map {
                                TradeItemsProductData(it)
                            }
                            addAll(list ?: arrayListOf())
                            add(0, TradeItemsBannerData(banners.first()))
                        } else {
                            var list: List<TradeItemsBaseData> = response.productInfo?.list?.map {
                                TradeItemsProductData(it)
                            } ?: arrayListOf()
                            if (list.isNotEmpty() && banners.isNotEmpty()) {
                                // Put the next banner in front of every block of 10 products
                                list = list.chunked(10).map listOfList@{
                                    val subList = it.toMutableList()
                                    // Incremented for every chunk, even past `banners.size`, and
                                    // kept across pages until the next first page resets it.
                                    val index = model.bannerIndex++
                                    if (index < banners.size) {
                                        subList.add(0, TradeItemsBannerData(banners[index]))
                                    }
                                    return@listOfList subList
                                }.flatten().toCollection(ArrayList())
                            }
                            addAll(list)
                            // Once every product is loaded, append the banners not shown yet (view type 4 = product)
                            if ((data.list?.takeIf { response.page != 1 }?.count { item -> item.viewType == 4 }
                                    ?: 0) + (response.productInfo?.list?.size
                                    ?: 0) >= data.itemTotal && model.bannerIndex < banners.size
                            ) {
                                // Example: a first page with 12 products, itemTotal 12 and 3
                                // banners is laid out as banner0, 10 products, banner1, 2
                                // products, so bannerIndex is 2 and 12 ≥ 12 appends banner2 at the
                                // end.
                                for (i in model.bannerIndex until banners.size) {
                                    add(TradeItemsBannerData(banners[i]))
                                }
                            }
                        }
                    }
                }
                itemList.addAll(items)
            } else {
                // Tabs other than 0 never place banners; an empty first page still gets the
                // empty-state row.
                if (response.page == 1 && response.productInfo?.list.isNullOrEmpty()) {
                    itemList.add(TradeItemsEmptyData().apply {
                        emptyData = response.reportInfo
                        isRecommendList = !response.keywordListV2.isNullOrEmpty()
                    })
                } else {
                    response.productInfo?.list?.forEach {
                        itemList.add(TradeItemsProductData(it))
                    }
                }
            }
            return itemList
        }

        /**
         * Builds the paged search request: 50 goods per page, the tab id as top category, and
         * price, brand, path, color, size and style filters taken from filterResult plus the extra
         * query map it builds.
         */
        @JvmStatic
        fun createSearchObservable(
            currentPage: Int,
            type: Int,
            filterResult: ProductFilterResult
        ): Observable<BaseResponse<SearchResultResponse?>> {
            val api = ApiService.getRetrofit().create(SearchApi::class.java)
            // Null until a first page has written sortInfo back in buildItems.
            val sortValue = filterResult.sortInfo?.sort_value
            val category = null
            val minPrice = filterResult.priceFrom
            val maxPrice = filterResult.priceTo
            val brandIds = filterResult.brand
            val categoryIds = filterResult.path
            val colorIds = filterResult.atrId
            val sizeIds = filterResult.size
            val styleIds = filterResult.seasonId
            val queryMap = filterResult.buildFilterMap()
            return api.searchItems(
                keyword = category,
                pageIndex = currentPage,
                pageSize = 50,
                type = "goods",
                lowPrice = minPrice,
                highPrice = maxPrice,
                path = categoryIds,
                topCategory = type,
                brand = brandIds,
                seasonId = styleIds,
                size = sizeIds,
                sort = sortValue,
                atrId = colorIds,
                queryMap = queryMap
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        }
    }

    /**
     * On a successful push-setting change it sets both consent flags, syncs marketing consent to
     * Braze, refreshes the Amplitude identity and posts the server message.
     */
    class RequestPushSettingObserver(private val viewModel: TradeItemsViewModel) :
        BaseDisposableObserver<OneMsgResponse>(viewModel) {
        override fun onSuccess(response: OneMsgResponse?) {
            UserInfoManager.isPushAgreed = true
            UserInfoManager.adAgree = true
            BrazeUtils.updateMarketingConsent(viewModel.appContext)
            AmplitudeManager.identify()
            // postValue is used because this callback runs on an io thread.
            viewModel.pushMessageEvent.postValue(response?.msg)
        }
    }
}

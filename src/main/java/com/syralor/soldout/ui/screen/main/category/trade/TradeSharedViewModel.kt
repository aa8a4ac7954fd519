/*
 * Holds the state shared by the trade screen and its tab pages. requestRefresh fetches goods
 * filter info, and RefreshObserver refills categoryItems, tabFragments, tabTitles and tabDataList
 * in the same order, so one index refers to the same category in all four lists. It also updates
 * filterBundle and the default selections, then calls buildMainFilters. requestAddFavoriteOptions
 * sends a favorite request, and AddFavoriteOptionsObserver updates the tab item and posts
 * favoriteUpdateLiveData. Several getters alias existing LiveData under the names the tab pages
 * read.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.favorite.FavoriteApi
import com.syralor.soldout.data.api.common.ProductFilterApi
import com.syralor.soldout.domain.body.common.ProductFilterBody
import com.syralor.soldout.domain.body.favorite.AddFavoriteSizeBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.domain.model.common.ProductFilterCategoryItem
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.ProductFilterResponse
import com.syralor.soldout.ui.base.ScrollViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeApiState
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeCurrentTabData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBundle
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.data.SearchResultMainFilterData
import com.syralor.soldout.utils.FavoriteUpdateManager

class TradeSharedViewModel(application: Application) : ScrollViewModel(application) {

    // ===== 필터 관련 =====
    var defaultSelectedItems: ArrayList<ProductFilterDefaultItem>? = null
    /**
     * Filled by buildMainFilters; it stays null until a refresh delivers a filter response.
     */
    var mainFilters: ArrayList<SearchResultMainFilterData>? = null
    var hasPendingFilterSync = false

    var tabFilters: ArrayList<com.syralor.soldout.domain.model.common.SearchResultProductSortItem>? = null

    /**
     * Indexes from findCategoryIndex and getCategoryId refer to this list, and they line up with
     * tabTitles and tabDataList.
     */
    var categoryItems = arrayListOf<ProductFilterCategoryItem>()
    var tabFragments = arrayListOf<Fragment>()
    var tabTitles = arrayListOf<String>()
    /**
     * A val, so RefreshObserver clears and refills it in place instead of replacing it.
     */
    val tabDataList = arrayListOf<TradeCurrentTabData>()

    // ===== 필터 상태 =====
    var filterResult = ProductFilterResult(ProductFilterResult.Type.SEARCH, 0)
    /**
     * Holds the last filter response; buildMainFilters does nothing while its response is null.
     */
    val filterBundle: ProductFilterBundle = ProductFilterBundle()

    // ===== 기본 선택 상태 =====
    // 기본 선택 항목이 적용되었고 자동 조회가 허용된 경우 true
    var hasDefaultSelection: Boolean = false
    /**
     * hasDefaultSelection can be true only when this is true.
     */
    var isAutoSearchEnabled: Boolean = false

    // ===== 이벤트 =====
    val tabsReadyEvent = SingleLiveEvent<Unit>()
    val refreshDoneEvent = SingleLiveEvent<Unit>()
    val filterOpenEvent = SingleLiveEvent<Any>()
    val filterAppliedEvent = SingleLiveEvent<Any>()
    val selectedTabLiveData = MutableLiveData<Any?>()
    val scrollToTabLiveData = MutableLiveData<Int>()
    val tabScrollStateLiveData = MutableLiveData<Any?>()
    val favoriteDeletedLiveData = MutableLiveData<Any?>()
    val favoriteOptionsLiveData = MutableLiveData<Any?>()
    /**
     * Holds the tab id, the position in that tab's list, and the broadcast data, and is posted
     * from a background thread.
     */
    val favoriteUpdateLiveData = MutableLiveData<Triple<Int, Int, FavoriteUpdateManager.FavoriteBroadcastData>>()
    /** Id of the tab (its top category id) whose recommended keywords to show: a tab selected or its list arrived. */
    val recommendKeywordTabId = SingleLiveEvent<Any>()
    val loadingLiveData = MutableLiveData<Any?>()
    val filterCountLiveData = MutableLiveData<Any?>()

    // ===== 탭 페이지(TradeItemsFragment)가 읽는 이름 =====
    val filter get() = filterResult
    /**
     * These getters return the same objects as refreshDoneEvent, scrollToTabLiveData and
     * filterCountLiveData, so observing either name observes one object.
     */
    val filterChanged get() = refreshDoneEvent
    val refreshTabRequest get() = scrollToTabLiveData
    val filterAppliedTabId get() = filterCountLiveData
    val favoriteAdded = SingleLiveEvent<Any>()
    val reselectedTab = SingleLiveEvent<Any>()
    val viewTypeChanged = SingleLiveEvent<Any>()

    /**
     * Looks a tab up by its top category id, not by its tab index.
     */
    fun getTabData(tabId: Int): TradeCurrentTabData? = findTabData(tabId)

    fun setAtTop(isAtTop: Boolean) {
        // Keeps the current scroll status from lastScrollEvent and changes only the at-top flag.
        updateListScroll(lastScrollEvent.status, isAtTop, false)
    }

    /** Loads the goods filter info; RefreshObserver rebuilds the tabs and filters from it. */
    fun requestRefresh() {
        // Results arrive on the main thread, so RefreshObserver changes the tab lists on the main
        // thread.
        val observer = ApiService.getRetrofit().create(ProductFilterApi::class.java)
            .getFilterInfo(ProductFilterBody("goods"))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RefreshObserver(this))
        addDisposable("requestRefresh", observer)
    }

    fun requestAddFavoriteOptions(position: Int, itemId: String?, optionIdArray: ArrayList<Int>, tabId: Int) {
        val body = AddFavoriteSizeBody().apply {
            setItemId(itemId)
            setProductSizeOptionId(optionIdArray)
        }
        // Unlike requestRefresh, this observes on an io thread. Option ids are passed as strings,
        // and a null itemId becomes "".
        val observer = ApiService.getRetrofit().create(FavoriteApi::class.java).addFavorite(body)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribeWith(AddFavoriteOptionsObserver(this, position, ArrayList(optionIdArray.map { it.toString() }), itemId ?: "", tabId))
        addDisposable("requestAddFavoriteOptions", observer)
    }

    // ================================================================
    // 카테고리 / 탭 헬퍼
    // ================================================================

    fun getCurrentCategoryName(): String {
        // Returns "" when filterResult has no top category or that id is not among the current
        // categories; the index is valid for tabTitles because the lists are aligned.
        val categoryId = filterResult.topCategoryId ?: return ""
        val index = findCategoryIndex(categoryId)
        if (index < 0) return ""
        return tabTitles.getOrElse(index) { "" }
    }

    /**
     * 메인 필터 아이템 생성 헬퍼
     * title이 없으면 null 반환
     */
    fun createMainFilter(
        title: String?,
        type: ProductFilterType,
        textColor: String?,
        selectedColor: String?,
        response: ProductFilterResponse
    ): SearchResultMainFilterData? {
        // When the title is empty, null is returned and that filter type is left out of the bar.
        val isSelected = ProductFilterResult.matchesFilter(filterResult, type, response)
        return if (!title.isNullOrEmpty()) {
            SearchResultMainFilterData(title, isSelected, type, textColor, selectedColor)
        } else null
    }

    fun findCategoryIndex(categoryId: Int): Int =
        categoryItems.indexOfFirst { it.id == categoryId }

    fun getSelectedFilterText(): String? {
        val selectedItems = filterResult.subFilter ?: return null
        // Selected items named "A", "" and "B" give "A,B"; when no selected item has a name, the
        // result is null rather than an empty string.
        val selectedNames = selectedItems
            .filter { it.isSelected }
            .mapNotNull { it.name.takeIf { name -> !name.isNullOrEmpty() } }
        return selectedNames.joinToString(",").ifEmpty { null }
    }

    fun findTabData(topCategoryId: Int): TradeCurrentTabData? =
        tabDataList.firstOrNull { it.topCategoryId == topCategoryId }

    fun getCategoryId(tabIndex: Int): Int? = categoryItems.getOrNull(tabIndex)?.id

    fun refreshTabIfDelayed(tabIndex: Int) {
        // An out-of-range index or an unknown tab returns without doing anything.
        val tabId = getCategoryId(tabIndex) ?: return
        val tabData = findTabData(tabId) ?: return
        // The tab id is sent through scrollToTabLiveData (refreshTabRequest for tab pages) only
        // while the tab is still REFRESH_DELAYED, so a tab that has loaded is not signalled again.
        if (tabData.listApiState == TradeApiState.REFRESH_DELAYED) {
            scrollToTabLiveData.value = tabId
        }
    }

    /**
     * 필터 바 구성 (필터 데이터 로드 후 호출)
     */
    fun buildMainFilters() {
        // Needs the response that RefreshObserver stored in filterBundle; without it, mainFilters
        // is left unchanged.
        val response = filterBundle.response ?: return

        // Entries follow a fixed order: category, brand, size, price, info, color, season, gender.
        // Sections without a title are skipped, so the bar can have fewer than eight entries.
        val filters = arrayListOf<SearchResultMainFilterData>()

        createMainFilter(
            response.category?.title,
            ProductFilterType.CATEGORY,
            response.category?.textColor,
            response.category?.selectedColor,
            response
        )?.let { filters.add(it) }

        createMainFilter(
            response.brand?.title,
            ProductFilterType.BRAND,
            response.brand?.textColor,
            response.brand?.selectedColor,
            response
        )?.let { filters.add(it) }

        createMainFilter(
            response.size?.title,
            ProductFilterType.SIZE,
            response.size?.textColor,
            response.size?.selectedColor,
            response
        )?.let { filters.add(it) }

        createMainFilter(
            response.priceRange?.title,
            ProductFilterType.PRICE,
            response.priceRange?.textColor,
            response.priceRange?.selectedColor,
            response
        )?.let { filters.add(it) }

        createMainFilter(
            response.info?.title,
            ProductFilterType.INFO,
            response.info?.textColor,
            response.info?.selectedColor,
            response
        )?.let { filters.add(it) }

        createMainFilter(
            response.color?.title,
            ProductFilterType.COLOR,
            response.color?.textColor,
            response.color?.selectedColor,
            response
        )?.let { filters.add(it) }

        createMainFilter(
            response.season?.title,
            ProductFilterType.SEASON,
            response.season?.textColor,
            response.season?.selectedColor,
            response
        )?.let { filters.add(it) }

        createMainFilter(
            response.gender?.title,
            ProductFilterType.GENDER,
            response.gender?.textColor,
            response.gender?.selectedColor,
            response
        )?.let { filters.add(it) }

        // The whole list is replaced, so earlier entries are never reused.
        mainFilters = filters
    }

    // ================================================================
    // 탭 데이터 정리
    // ================================================================

    fun markAllTabsRefreshDelayed() {
        // Marks every tab so refreshTabIfDelayed signals each one again when its index comes up;
        // loaded lists and pages are not cleared.
        tabDataList.forEach { tab ->
            tab.listApiState = TradeApiState.REFRESH_DELAYED
        }
    }

}

package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ProductFilterApi
import com.syralor.soldout.data.api.common.SearchApi
import com.syralor.soldout.data.api.favorite.FavoriteApi
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.domain.body.favorite.AddFavoriteSizeBody
import com.syralor.soldout.domain.body.common.ProductFilterBody
import com.syralor.soldout.domain.body.common.PushChangeSettingBody
import com.syralor.soldout.domain.body.common.PushChangeSettingItem
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.domain.model.common.SearchResultResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBundle
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemType
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.data.SearchResultMainFilterData
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * 검색결과 화면 내 표시될 상품 리스트에 대한 뷰 모델 클래스
 * - 상품 리스트 표시 이외에 중간중간 버튼 컨트롤을 위해 다른 데이터들도 갖고 있음
 */
class SearchResultGoodsViewModel(application: Application) : BaseViewModel(application) {

    /*
     * ----------------------------------------
     * Variables
     * ----------------------------------------
     */
    var savedQuery: String? = null
    /**
     * Replaced with the response's sortList on every response, including later pages; a null
     * response or list leaves an empty list.
     */
    var resultItems: ArrayList<SearchResultProductSortItem>? = null
    /**
     * When true, the next filter-info response keeps selected only defaults whose type and typeValue
     * both match a selected entry of the last filter result; the flag is reset to false once that
     * response is merged.
     */
    var refreshFilters: Boolean = false //상품 필터 바텀시트 호출 시 기존 선택 태그 값 유지 필요
    var filterDefaults: ArrayList<ProductFilterDefaultItem>? = null  //검색 도움 필터 항목 리스트
    /**
     * 상단 메인 필터 데이터 리스트
     */
    var mainFilters: ArrayList<SearchResultMainFilterData>? = null

    //라이브 데이터
    val keywordLiveData = MutableLiveData<String>()
    val filterResultLiveData = MutableLiveData<ProductFilterResult>()

    //데이터 처리 유틸
    val filterBundle : ProductFilterBundle = ProductFilterBundle()

    //데이터 요청 옵저버
    var requestObserver : BaseDisposableObserver<SearchResultResponse?>? = null

    /*
     * ----------------------------------------
     * LiveData
     * ----------------------------------------
     */
    //상품 목록 데이터
    val listItemsLiveData: MutableLiveData<ArrayList<SearchResultListItemData>> = MutableLiveData()

    //----------------------------------------------------------------
    //검색결과 리스트 정보
    //----------------------------------------------------------------
    //페이징
    var pageNumber: Int = 0

    //첫 페이지에서만 동작하는 로직들 핸들링용 이벤트
    val firstPageEvent = SingleLiveEvent<Boolean>()

    //최초 요청이거나 검색/상품정렬/필터 변경사항에 따라 재요청 필요한 경우의 콜백
    val filterChangedEvent = SingleLiveEvent<Pair<Boolean, Boolean>>()

    //찜 상태 변경 콜백
    val favoriteUpdateEvent = SingleLiveEvent<Pair<Int, FavoriteUpdateManager.FavoriteBroadcastData>>()

    //Push 설정 변경 콜백
    val pushChangeEvent = SingleLiveEvent<String>()

    //검색결과 총 개수
    var totalCount: Int = 0

    //상품 개수
    var pageCount: Int = 0

    /** Goods rows in the list (the filter, sort and empty rows not counted). */
    val listItemCount: Int
        get() = listItemsLiveData.value?.count { it is SearchResultListItemData.Goods } ?: 0

    /*
     * ----------------------------------------
     * Companion
     * ----------------------------------------
     */
    companion object {

        /**
         * API 성공 결과를 라이브 데이터로 변경하는 함수
         * @param viewModel - 상품 리스트 화면 공용 뷰 모델 인스턴스
         * @param response - API 성공 결과 데이터
         */
        fun applySearchResult(
            viewModel: SearchResultGoodsViewModel,
            query: String?,
            response: SearchResultResponse?
        ) {
            //기본 옵션들 데이터
            viewModel.resultItems = response?.sortList ?: arrayListOf()

            //아이템 정보
            viewModel.apply {
                // Both counts take the same productInfo.cnt; a missing productInfo sets both to 0.
                totalCount = response?.productInfo?.cnt ?: 0
                pageCount = response?.productInfo?.cnt ?: 0
            }

            //리스트 데이터
            val resultList = arrayListOf<SearchResultListItemData>()

            //두번째 페이지 이상이면서 이미 리스트 정보가 들어있는 경우엔 기존 데이터 먼저 추가
            if (viewModel.pageNumber > 1) {
                // Pages after the first append to the rows already shown. Page 1 starts from an
                // empty list, so the top filter and sort rows are never duplicated.
                viewModel.listItemsLiveData.value?.let { resultList.addAll(it) }
            }

            //첫 페이지의 경우엔 안에 들어갈 요소들(필터, 정렬)들을 우선 추가
            if (viewModel.pageNumber == 1) {

                //선택된 정렬 정보
                val selectedSort = response?.sortList?.firstOrNull { it.selected }
                    ?: response?.sortList?.lastOrNull()

                //기존 정보 + 신규 정보
                val newFilterResult = ProductFilterResult().apply {
                    // Carries every filter value over from the current filter result, replacing
                    // only query, sort and default filters. Without a previous result, infoId
                    // becomes an empty map.
                    type = ProductFilterResult.Type.SEARCH_RESULT
                    atrId = viewModel.filterResultLiveData.value?.atrId
                    this.keyword = query    //검색어
                    topCategoryId = viewModel.filterResultLiveData.value?.topCategoryId
                    brand = viewModel.filterResultLiveData.value?.brand
                    sortInfo = selectedSort    //상품 정렬 정보
                    subFilter = viewModel.filterDefaults
                    size = viewModel.filterResultLiveData.value?.size
                    seasonId = viewModel.filterResultLiveData.value?.seasonId
                    path = viewModel.filterResultLiveData.value?.path
                    typeGb = viewModel.filterResultLiveData.value?.typeGb
                    typeGbTitle = viewModel.filterResultLiveData.value?.typeGbTitle
                    priceFrom = viewModel.filterResultLiveData.value?.priceFrom
                    infoId = viewModel.filterResultLiveData.value?.infoId ?: HashMap()
                    priceTo = viewModel.filterResultLiveData.value?.priceTo
                }

                //필터 결과 갱신
                viewModel.updateFilterResult(newFilterResult, false, false)

                //상단 필터
                val topFilterData = SearchResultListItemData.TopFilter().apply {
                    subFilterList = viewModel.filterDefaults
                }
                // With null, selection state is read from filterResultLiveData.value.
                viewModel.mainFilters = viewModel.buildMainFilters(null)
                topFilterData.mainFilterList = viewModel.mainFilters
                resultList.add(topFilterData)

                //상단 정렬 버튼
                val goodsSortData =
                    SearchResultListItemData.GoodsSort(SearchResultListItemType.GOODS_SORT).apply {
                        // False when sortList is null or empty.
                        this.isSortListExisted = response?.sortList?.isNotEmpty() ?: false
                        this.sortItem = newFilterResult.sortInfo
                    }
                resultList.add(goodsSortData)
            }


            //상품 ListData 변환
            val goodsList = arrayListOf<SearchResultListItemData>()
            // A missing productInfo or list adds no goods rows, which on page 1 triggers the empty
            // row below.
            response?.productInfo?.list?.let { list ->
                for (item in list) {
                    val goodsData = SearchResultListItemData.Goods(SearchResultListItemType.GOODS)
                    goodsData.data = item
                    goodsList.add(goodsData)
                }
            }
            resultList.addAll(goodsList)

            //첫 페이지 빈 데이터 요소 추가
            if (viewModel.pageNumber == 1 && goodsList.isEmpty()) {
                // Shown only on page 1 with no goods, carrying the response's reportInfo.
                val emptyData = SearchResultListItemData.Empty()
                emptyData.emptyData = response?.reportInfo
                resultList.add(emptyData)
            }

            //데이터 LiveData 재설정
            viewModel.listItemsLiveData.postValue(resultList)

            //첫 페이지 여부 체크하여 첫 페이지인지 여부도 postValue
            val isFirstPage = viewModel.pageNumber == 1
            // Posted on every response: true only for page 1, false for appended pages.
            viewModel.firstPageEvent.postValue(isFirstPage)
        }

    }

    /*
     * ----------------------------------------
     * Init
     * ----------------------------------------
     */
    init {
        // Starts at 1 because applySearchResult treats 1 as a fresh list and anything greater as
        // an append.
        pageNumber = 1
        totalCount = 0
        pageCount = 0
        BottomSheetUtils.clearLiveDataList(listItemsLiveData)
    }

    /*
     * ----------------------------------------
     * Functions
     * ----------------------------------------
     */
    /**
     * @param filterResult - 상품 필터 바텀 시트에서 선택한 결과 정보
     * @return 상단 주요 필터 정보 리턴
     */
    fun buildMainFilters(filterResult: ProductFilterResult?): ArrayList<SearchResultMainFilterData> {

        // Stays empty while filterBundle.response is null. Otherwise entries follow a fixed order:
        // category, brand, size, price, info, color, season, gender. A section the response lacks
        // is skipped.
        val listData = arrayListOf<SearchResultMainFilterData>()

        filterBundle.response?.let { response ->

            //카테고리
            response.category?.let { data ->
                val title = data.title
                // An explicit filterResult takes priority over the current LiveData value. If both
                // are null, the entry is unselected.
                val isSelected = (filterResult ?: filterResultLiveData.value)?.let {
                    ProductFilterResult.matchesFilter(
                        it, ProductFilterType.CATEGORY, response
                    )
                } ?: false
                val resultData = SearchResultMainFilterData(
                    title,
                    isSelected,
                    ProductFilterType.CATEGORY,
                    data.textColor,
                    data.selectedColor)
                listData.add(resultData)
            }

            //브랜드
            response.brand?.let { data ->
                val title = data.title
                val isSelected = (filterResult ?: filterResultLiveData.value)?.let {
                    ProductFilterResult.matchesFilter(
                        it, ProductFilterType.BRAND, response
                    )
                } ?: false
                val resultData = SearchResultMainFilterData(
                    title,
                    isSelected,
                    ProductFilterType.BRAND,
                    data.textColor,
                    data.selectedColor)
                listData.add(resultData)
            }

            //사이즈
            response.size?.let { data ->
                val title = data.title
                val isSelected = (filterResult ?: filterResultLiveData.value)?.let {
                    ProductFilterResult.matchesFilter(
                        it, ProductFilterType.SIZE, response
                    )
                } ?: false
                val resultData = SearchResultMainFilterData(
                    title,
                    isSelected,
                    ProductFilterType.SIZE,
                    data.textColor,
                    data.selectedColor)
                listData.add(resultData)
            }

            //가격 범위
            response.priceRange?.let { data ->
                val title = data.title
                val isSelected = (filterResult ?: filterResultLiveData.value)?.let {
                    ProductFilterResult.matchesFilter(
                        it, ProductFilterType.PRICE, response
                    )
                } ?: false
                val resultData = SearchResultMainFilterData(
                    title,
                    isSelected,
                    ProductFilterType.PRICE,
                    data.textColor,
                    data.selectedColor)
                listData.add(resultData)
            }

            //상품 속성
            response.info?.let { data ->
                val title = data.title
                val isSelected = (filterResult ?: filterResultLiveData.value)?.let {
                    ProductFilterResult.matchesFilter(
                        it, ProductFilterType.INFO, response
                    )
                } ?: false
                val resultData = SearchResultMainFilterData(
                    title,
                    isSelected,
                    ProductFilterType.INFO,
                    data.textColor,
                    data.selectedColor)
                listData.add(resultData)
            }

            //색상
            response.color?.let { data ->
                val title = data.title
                val isSelected = (filterResult ?: filterResultLiveData.value)?.let {
                    ProductFilterResult.matchesFilter(
                        it, ProductFilterType.COLOR, response
                    )
                } ?: false
                val resultData = SearchResultMainFilterData(
                    title,
                    isSelected,
                    ProductFilterType.COLOR,
                    data.textColor,
                    data.selectedColor)
                listData.add(resultData)
            }

            //시즌
            response.season?.let { data ->
                val title = data.title
                val isSelected = (filterResult ?: filterResultLiveData.value)?.let {
                    ProductFilterResult.matchesFilter(
                        it, ProductFilterType.SEASON, response
                    )
                } ?: false
                val resultData = SearchResultMainFilterData(
                    title,
                    isSelected,
                    ProductFilterType.SEASON,
                    data.textColor,
                    data.selectedColor)
                listData.add(resultData)
            }

            //성별
            response.gender?.let { data ->
                val title = data.title
                val isSelected = (filterResult ?: filterResultLiveData.value)?.let {
                    ProductFilterResult.matchesFilter(
                        it, ProductFilterType.GENDER, response
                    )
                } ?: false
                val resultData = SearchResultMainFilterData(
                    title,
                    isSelected,
                    ProductFilterType.GENDER,
                    data.textColor,
                    data.selectedColor)
                listData.add(resultData)
            }
        }

        return listData
    }

    /**
     * 검색 결과 요청 함수
     * @param query - 검색어
     */
    fun requestList(query: String?) {

        //검색 결과 요청
        val requestSearch = ApiService.getRetrofit().create(SearchApi::class.java).searchItems(
                keyword = query,
                pageIndex = pageNumber,
                pageSize = 50,
                type = keywordLiveData.value,
                topCategory = filterResultLiveData.value?.topCategoryId,
                brand = filterResultLiveData.value?.brand,
                size = filterResultLiveData.value?.size,
                atrId = filterResultLiveData.value?.atrId,
                seasonId = filterResultLiveData.value?.seasonId,
                path = filterResultLiveData.value?.path,
                lowPrice = filterResultLiveData.value?.priceFrom,
                sort = filterResultLiveData.value?.sortInfo?.sort_value,
                highPrice = filterResultLiveData.value?.priceTo,
                queryMap = filterResultLiveData.value?.buildFilterMap() ?: hashMapOf()
            ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

        //필터 부번 데이터는 아직 없는 상태 -> 필터 조건 요청 API 콜 추가
        if (filterBundle.response == null) {
            // Filter info is fetched only while filterBundle.response is null. Later pages and
            // re-searches request the list alone.
            val requestFilter = ApiService.getRetrofit().create(ProductFilterApi::class.java).getFilterInfo(
                ProductFilterBody(keywordLiveData.value)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

            // Disposes the previous request first, so an older response no longer reaches
            // applySearchResult or the page rollback.
            requestObserver?.dispose()
            // Runs once both responses have arrived. Filter data is merged here, before the list
            // response is passed on to applySearchResult.
            val requestZip = Observable.zip(requestSearch, requestFilter) { listResponse, filterResponse ->

                filterBundle.applyResponse(filterResponse.data, null)
                // setFilters runs on viewModelScope, not inline, so it may not have finished when
                // the list response is handled.
                viewModelScope.launch {
                    filterBundle.setFilters()
                }

                // With refreshFilters, the last filter result's defaults are compared. Otherwise
                // filterDefaults is preferred when already set.
                val defaultList = if (refreshFilters) {
                    filterResultLiveData.value?.subFilter
                }
                //검색 결과 요청 등의 이유로 이미 filterDefaults 가 그려져 있으면 해당 리스트 내부 값으로 설정
                else {
                    filterDefaults ?: filterResultLiveData.value?.subFilter
                }

                //기존 선택한 태그 항목에 해당하는지 비교하여 리스트 새로 받은 후 상태를 유지해줌
                val newDefaultList = filterResponse.data?.basic?.list

                //타입과 타입 값이 모두 같은 항목은 선택 상태로 유지
                if (refreshFilters) {
                    // A selected old entry with the same type and typeValue marks the new item
                    // selected; unselected old entries leave it unselected.
                    newDefaultList?.let { newList ->
                        defaultList?.let { oldList ->
                            for (newItem in newList) {
                                val targetOldItem = oldList.firstOrNull {
                                    it.isSelected && it.type == newItem.type && it.typeValue == newItem.typeValue
                                }
                                if (targetOldItem != null) {
                                    newItem.isSelected = true
                                    newItem.selectedTime = targetOldItem.selectedTime
                                }
                            }
                        }
                    }
                }
                //타입이 같은 항목의 선택 상태 유지
                else {
                    // Matches on type only. The first old entry of that type supplies isSelected
                    // and selectedTime, so two new items of one type copy the same old entry.
                    newDefaultList?.let { newList ->
                        defaultList?.let { oldList ->
                            for (newItem in newList) {
                                val targetOldItem = oldList.firstOrNull {
                                    it.type == newItem.type
                                }
                                if (targetOldItem != null) {
                                    newItem.isSelected = targetOldItem.isSelected
                                    newItem.selectedTime = targetOldItem.selectedTime
                                }
                            }
                        }
                    }
                }

                // Becomes null if the response has no basic list, which also clears the filter
                // result's defaults below.
                filterDefaults = newDefaultList

                //변경된 선택 상태를 filterResultLiveData 에도 반영
                filterResultLiveData.value?.subFilter = filterDefaults

                //재설정이 끝났으니 다시 이 값은 false 로 바꿔줌
                refreshFilters = false

                //검색 결과 Response 반환
                listResponse
            }
                .observeOn(Schedulers.io())
            // On failure or error, pageNumber steps back one, never below 1. For example, a failed
            // page 3 leaves 2, and a failed page 1 stays 1.
            val zipObserver = object : BaseDisposableObserver<SearchResultResponse?>(this) {
                    //성공
                    override fun onSuccess(response: SearchResultResponse?) {
                        applySearchResult(this@SearchResultGoodsViewModel, query, response)
                    }

                    //서버 통신 데이터 정상으로 받지 못한 경우 -> 페이지 번호 복원
                    override fun onFailure() {
                        pageNumber = if (pageNumber > 1) pageNumber - 1 else 1
                    }

                    override fun onError(e: Throwable) {
                        pageNumber = if (pageNumber > 1) pageNumber - 1 else 1
                        super.onError(e)
                    }
                }
            // Kept so the next requestList or onCleared can dispose it.
            requestZip.subscribe(zipObserver)
            requestObserver = zipObserver
        }
        //이미 필터 정보가 있는 경우엔 바로 결과만 요청 후 처리
        else {
            // Same disposal as the combined path, since only one request is tracked at a time.
            requestObserver?.dispose()
            val listObserver = object : BaseDisposableObserver<SearchResultResponse?>(this) {
                //성공
                override fun onSuccess(response: SearchResultResponse?) {
                    applySearchResult(this@SearchResultGoodsViewModel, query, response)
                }

                //서버 통신 데이터 정상으로 받지 못한 경우 -> 페이지 번호 복원
                override fun onFailure() {
                    pageNumber = if (pageNumber > 1) pageNumber - 1 else 1
                }

                override fun onError(e: Throwable) {
                    pageNumber = if (pageNumber > 1) pageNumber - 1 else 1
                    super.onError(e)
                }
            }
            // Kept so the next requestList or onCleared can dispose it.
            requestSearch.subscribe(listObserver)
            requestObserver = listObserver
        }



    }

    /**
     * 상품 필터 내 데이터들이 변경되었을 때 값을 갱신하고 리스트 내 옵션 정보도 갱신해주는 함수
     * @param item - 적용할 필터 결과 정보
     * @param isFromList - filterChangedEvent 로 전달되는 첫번째 값
     * @param isSameWithCurrent - filterChangedEvent 로 전달되는 두번째 값
     */
    fun updateFilterResult(
        item: ProductFilterResult,
        isFromList: Boolean,
        isSameWithCurrent: Boolean
    ) {
        //메인 필터 리스트 업데이트
        mainFilters = buildMainFilters(item)

        //필터 디폴트 리스트 업데이트
        filterDefaults = item.subFilter

        //상품 리스트 아이템들 중 상단 필터 요소의 필터 데이터만 갱신해줌
        val list = listItemsLiveData.value
        // Only TopFilter rows are updated in place. The list itself is not re-posted, so
        // listItemsLiveData observers are not notified here.
        list?.let {
            it.filter { listItem ->
                listItem is SearchResultListItemData.TopFilter
            }.let { filter ->
                for (topFilter in filter) {
                    (topFilter as SearchResultListItemData.TopFilter).apply {
                        subFilterList = filterDefaults
                        mainFilterList = mainFilters
                    }
                }
            }
        }

        //필터 결과 반영
        filterResultLiveData.postValue(item)

        // Order is (isFromList, isSameWithCurrent).
        val eventPair = Pair(isFromList, isSameWithCurrent)
        filterChangedEvent.postValue(eventPair)
    }

    /**
     * Favorites the product [productId] in the sizes of [sizeList] (an empty list removes the favorite);
     * [FavoriteSizeAddedObserver] updates the row at [position].
     */
    fun requestFavoriteSizeAdded(position: Int, productId: String?, sizeList: ArrayList<Int>) {
        val body = AddFavoriteSizeBody().apply {
            setItemId(productId)
            setProductSizeOptionId(sizeList)
        }
        addDisposable("requestFavoriteSizeAdded", ApiService.getRetrofit().create(FavoriteApi::class.java).addFavorite(body)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribeWith(FavoriteSizeAddedObserver(this, position, sizeList, productId)))
    }

    /** Turns on the favorite pushes for the marketing kinds the member has agreed to ([PushChangeObserver]). */
    fun requestPushChange() {
        val settings = ArrayList<PushChangeSettingItem>()
        if (UserInfoManager.adAgree) settings.add(PushChangeSettingItem("accept_marketing_msg", 1))
        if (UserInfoManager.privateMarketingAgree) settings.add(PushChangeSettingItem("accept_privacy_marketing_msg", 1))
        addDisposable("requestPushChange", ApiService.getRetrofit().create(SettingApi::class.java)
            .changePushSettings(PushChangeSettingBody("favorite", settings))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribeWith(PushChangeObserver(this)))
    }

    /*
     * ----------------------------------------
     * Override Functions
     * ----------------------------------------
     */
    override fun onCleared() {
        super.onCleared()

        //API 콜 Dispose
        requestObserver?.let {
            // Cleared so the observer is not disposed twice.
            it.dispose()
            requestObserver = null
        }
    }

}

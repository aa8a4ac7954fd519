/*
 * Loads a paged snap feed and turns it into a flat list of typed rows for display. requestMetaData
 * fills the banner and recommendation-tag lists in place and fires metaDataLoaded on every
 * outcome. requestList then sends the sort type, plus a next cursor taken from the last item row
 * when page is above 1. On page 1 it first adds banner, tag and sorting header rows, then the item
 * rows, and an empty-state row when there are no items. After each successful load the item rows,
 * page and total are copied into listBundle. This class never increments page; it sets it to 1 at
 * creation and steps it back after a failed request.
 */
package com.syralor.soldout.ui.screen.main.snap

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.snap.SnapListApi
import com.syralor.soldout.domain.body.snap.SnapListBody
import com.syralor.soldout.domain.body.snap.SnapListItemViewBody
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.domain.model.snap.SnapListMetaDataResponse
import com.syralor.soldout.domain.model.snap.SnapListRecommendationTag
import com.syralor.soldout.domain.model.snap.SnapListResponse
import com.syralor.soldout.ui.base.BackgroundDisposableObserver
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBannerData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBundle
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListRecommendationTagsData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SnapViewModel(application: Application) : BaseViewModel(application) {

    // MutableLiveData
    val isLoggedIn = MutableLiveData<Boolean>()
    /**
     * Snapshot of the item rows, page and totalCount, rewritten by saveListBundle after each
     * successful list load.
     */
    val listBundle = SnapListBundle()
    val userInfo = MutableLiveData<Any>()
    /**
     * Rows shown by the list. They are cleared and appended in place, which does not notify
     * observers by itself, so refreshCompleted signals that the rows changed.
     */
    val items = MutableLiveData<ArrayList<SnapListBaseData>>()
    /**
     * Filled in place by RequestMetaDataObserver; requestList reads it only when building page 1.
     */
    val banners = MutableLiveData<ArrayList<Any>>()
    val recommendationTags = MutableLiveData<ArrayList<Any>>()
    val scrollEvent = MutableLiveData<ListScrollEvent?>()

    // SingleLiveEvent
    val metaDataLoaded = SingleLiveEvent<Any>()
    val refreshCompleted = SingleLiveEvent<Boolean>()
    val scrollChanged = SingleLiveEvent<Any>()
    val navigationEvent = SingleLiveEvent<Any>()

    /**
     * The list request in flight. It is disposed before a new one starts, so only the latest
     * response can change items.
     */
    var listObserver: BaseDisposableObserver<*>? = null

    var totalCount = 0
    /**
     * 1-based page of the list; page 1 means rebuild from scratch, and any higher value means
     * append.
     */
    var page = 1


    init {
        page = 1
        totalCount = 0
        items.value = ArrayList()
        banners.value = ArrayList()
        recommendationTags.value = ArrayList()

        loadLoginState()
        userInfo.value = UserInfoManager.loginId
    }

    fun requestList(sortType: String?) {
        if (listObserver != null) listObserver!!.dispose()

        val api = ApiService.getRetrofit().create(SnapListApi::class.java)
        val body = SnapListBody()
        // 타입 3: 스냅 아이템 항목
        body.setNextObj(
            if (page > 1 && !items.value.isNullOrEmpty() &&
                !items.value?.filter { it.viewType == 3 }.isNullOrEmpty()
            ) {
                // 마지막 아이템의 페이지 정보 추가
                val lastItem = items.value?.last { it.viewType == 3 } as? SnapListItemData
                // If the type-3 row is not a SnapListItemData, the cast gives null and no cursor
                // is sent.
                lastItem?.data?.next
            } else {
                // 첫 페이지는 다음 페이지 정보 없이 조회
                null
            }
        )
        body.setSortType(sortType)

        // Results are handled on the main thread, where the list is read and changed.
        listObserver = api
            .fetchSnaps(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseDisposableObserver<SnapListResponse>(this@SnapViewModel) {
                override fun onFailure() {
                    // Steps back so that a retry asks for the same page again: a failure on page 3
                    // leaves 2, and page 1 stays 1.
                    page = if (page > 1) page - 1 else 1
                }

                override fun onSuccess(response: SnapListResponse?) {
                    // A null response or null count gives 0.
                    totalCount = response?.totalCount ?: 0

                    // On page 1 the old rows are dropped, so a refresh replaces the list rather
                    // than adding to it.
                    if (page == 1) {
                        items.value?.clear()
                    }

                    // 데이터 변환
                    val arrayList = java.util.ArrayList<SnapListBaseData>()

                    response?.let {
                        if (page == 1) {
                            // 배너 리스트 추가
                            if (!banners.value.isNullOrEmpty()) {
                                val bannerData = SnapListBannerData()
                                bannerData.data = banners.value
                                arrayList.add(bannerData)
                            }

                            // 추천 태그 추가
                            if (!recommendationTags.value.isNullOrEmpty()) {
                                val tagsData = SnapListRecommendationTagsData()
                                tagsData.data = recommendationTags.value
                                // Header rows from page 1 mark the tag row as new on each rebuild.
                                tagsData.isNewList = true
                                arrayList.add(tagsData)
                            }

                            // 정렬 리스트 추가
                            val sortingData = SnapListSortingData()
                            // Only "POPULAR" sets the popular flag. Any other value, null
                            // included, sets newest: null gives isMostPopular 0 and isNewest 1.
                            sortingData.isMostPopular = if (sortType == "POPULAR") 1 else 0
                            sortingData.isNewest = if (sortType != "POPULAR") 1 else 0
                            arrayList.add(sortingData)
                        }

                        // 리스트 추가
                        response.list?.forEach {
                            val itemData = SnapListItemData()
                            itemData.data = it
                            arrayList.add(itemData)
                        }

                        // 첫 페이지에 아이템이 없으면 안내 문구 추가
                        if (page == 1
                            && response.list.isNullOrEmpty()
                            && ((!response.title.isNullOrEmpty())
                                    || (!response.message.isNullOrEmpty()))
                        ) {
                            val emptyData = SnapListEmptyData()
                            emptyData.emptyTitle = response.title
                            emptyData.emptyMsg = response.message
                            emptyData.emptyDeepLink = response.deepLink
                            emptyData.emptyButtonName = response.btnName
                            // Lets the empty row know whether a banner row sits above it.
                            emptyData.isBannerExisted =
                                !banners.value.isNullOrEmpty()
                            arrayList.add(emptyData)
                        }
                    }

                    // 데이터 저장
                    items.value?.addAll(arrayList)
                    saveListBundle()

                    // Sends true when the first page was rebuilt and false when rows were
                    // appended.
                    refreshCompleted.postValue(page == 1)
                }

                override fun onError(e: Throwable) {
                    // Same page step-back as onFailure, then the base class handles the error.
                    page = if (page > 1) page - 1 else 1
                    super.onError(e)
                }
            })
    }

    /** Banners and recommendation tags; RequestMetaDataObserver fires metaDataLoaded, which requests the list. */
    fun requestMetaData() {
        ApiService.getRetrofit().create(SnapListApi::class.java).fetchSnapMetadata("snap")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestMetaDataObserver(this))
    }

    /** Records a view of another member's snap while logged in. */
    fun requestItemViewed(item: SnapListItem) {
        // A view is recorded only when isLoggedIn is true, with null counting as logged out. It is
        // also skipped when the writer's loginId equals the current one. A snap with no writer is
        // recorded unless the current loginId is also null.
        if (isLoggedIn.value == true && item.writer?.loginId != UserInfoManager.loginId) {
            val body = SnapListItemViewBody().apply {
                setSnapId(item.id)
                setSourceType(item.srcType)
            }
            // The result is observed on the io scheduler, because RequestItemViewedObserver
            // touches no UI state.
            ApiService.getRetrofit().create(SnapListApi::class.java).recordSnapView(body)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribeWith(RequestItemViewedObserver(this))
        }
    }

    fun updateScrollEvent(status: ListScrollStatus, newEvent: Boolean) {
        // Only a change in status or isTopArrived replaces the event and fires scrollChanged; setValue
        // means this must run on the main thread.
        if (status == scrollEvent.value?.status && scrollEvent.value != null && newEvent == scrollEvent.value?.isTopArrived) return
        // The first call always fires, because scrollEvent starts null. Two calls with the same
        // status and newEvent fire scrollChanged only once.
        scrollEvent.value = ListScrollEvent(status, newEvent)
        scrollChanged.refresh()
    }

    // 로그인 정보 불러오기
    fun loadLoginState() {
        // Reads the "IS_LOGIN" preference. It runs at creation and can be called again to pick up
        // a changed login.
        isLoggedIn.value = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")
    }

    fun saveListBundle() {
        // Keeps only item rows and drops the header and empty rows. For example, [banner, sorting,
        // A, B] becomes [A, B].
        val list = ArrayList<Any>(items.value?.filterIsInstance<SnapListItemData>() ?: mutableListOf())
        listBundle.list = list
        listBundle.page = page
        listBundle.totalCount = totalCount
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending list response from touching items after the view model is cleared.
        listObserver?.let {
            it.dispose()
            listObserver = null
        }
    }

    class RequestMetaDataObserver(snapViewModel: SnapViewModel) :
        BaseDisposableObserver<SnapListMetaDataResponse>(snapViewModel) {
        private var snapViewModel: SnapViewModel? = null

        init {
            this.snapViewModel = snapViewModel
        }

        /**
         * Replaces the banners in place. A null response or null banner list leaves the list
         * empty.
         */
        override fun onSuccess(response: SnapListMetaDataResponse?) { // 배너 리스트 초기화 및 추가
            if (!snapViewModel?.banners?.value.isNullOrEmpty()) {
                snapViewModel?.banners?.value?.clear()
            }
            snapViewModel?.banners?.value?.addAll(response?.snap?.banners ?: ArrayList())

            // 추천 태그 리스트 초기화 및 추가
            if (!snapViewModel?.recommendationTags?.value.isNullOrEmpty()) {
                snapViewModel?.recommendationTags?.value?.clear()
            }
            // Tags whose text is null or empty are dropped before they are stored.
            snapViewModel?.recommendationTags?.value?.addAll(java.util.ArrayList<SnapListRecommendationTag>(
                response?.snap?.recommendationTags?.filter {
                    !it.tag.isNullOrEmpty()
                } ?: ArrayList()
            ))

            // metaDataLoaded also fires on error and failure, so the list request still follows
            // when the metadata fails to load.
            snapViewModel?.metaDataLoaded?.refresh()
        }

        override fun onError(e: Throwable) {
            snapViewModel?.metaDataLoaded?.refresh()
        }

        override fun onFailure() {
            snapViewModel?.metaDataLoaded?.refresh()
        }
    }

    /**
     * Overrides nothing, so responses to a recorded view get the base class's default handling.
     */
    class RequestItemViewedObserver(baseViewModel: SnapViewModel) :
        BackgroundDisposableObserver<Any>(baseViewModel) {

    }

}

/*
 * Holds the popular snap list state and loads it page by page over Retrofit and RxJava.
 * requestMetaData fills banners and recommendationTags, and requestList reads those lists when a
 * first page arrives to build its header rows, so they only show if the meta data came first. Each
 * list request reads page and, for later pages, a cursor from the last item row. It then appends
 * rows to items in place and posts hasNextPageEvent. saveBundle copies the item rows, page and
 * total count into bundle.
 */
package com.syralor.soldout.ui.screen.snap.list.popular

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.snap.SnapListApi
import com.syralor.soldout.domain.body.snap.SnapListBody
import com.syralor.soldout.domain.body.snap.SnapListItemViewBody
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.domain.model.snap.SnapListItemNext
import com.syralor.soldout.domain.model.snap.SnapListResponse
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
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SnapPopularListViewModel(
    application: Application,
) : BaseViewModel(application) {
    /**
     * Keeps the latest list observer so that a new request or onCleared can dispose it.
     */
    var pendingRequest: BaseDisposableObserver<*>? = null

    /**
     * Sorting type
     * - NEWEST : 최신순
     * - POPULAR : 인기순
     */
    val sortingType: MutableLiveData<String> = MutableLiveData()
    /**
     * One-based page number; page 1 clears items and builds the header rows, and a failed request
     * rolls it back.
     */
    var page: Int = 1

    val loginState: MutableLiveData<Boolean> = MutableLiveData()
    val bundle: SnapListBundle = SnapListBundle()
    val userId = MutableLiveData<String>()
    val items: MutableLiveData<ArrayList<SnapListBaseData>> = MutableLiveData()
    val banners: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    val recommendationTags: MutableLiveData<ArrayList<Any>> = MutableLiveData()

    val isLoading = MutableLiveData(true)

    val loadingEvent = SingleLiveEvent<Any>()
    val hasNextPageEvent = SingleLiveEvent<Boolean>()
    val restoreBundleEvent = SingleLiveEvent<SnapListBundle>()

    /**
     * Total number of snaps reported by the last list response, compared with the loaded item
     * count to decide if more pages exist.
     */
    var totalCount: Int = 0

    init {
        sortingType.value = "NEWEST"
        page = 1
        totalCount = 0

        items.value = ArrayList()
        banners.value = ArrayList()
        recommendationTags.value = ArrayList()

        loadLoginState()
        userId.value = UserInfoManager.loginId
    }

    fun requestList(sortType: String) {
        // Disposing first stops an older response from landing after, or mixing into, the new one.
        pendingRequest?.dispose()

        val api: SnapListApi = ApiService.getRetrofit().create(SnapListApi::class.java)
        val body = SnapListBody().apply {
            var next: SnapListItemNext? = null
            if (page > 1 && !items.value.isNullOrEmpty()) {
                // the next-page cursor comes from the last snap item (view type 3)
                val data = items.value?.findLast {
                    it.viewType == 3
                }

                (data as? SnapListItemData)?.data?.let {
                    next = it.next
                }
            }

            setNextObj(next)
            setSortType(sortType)
        }

        // Subscribe uses the io scheduler and observe uses the main thread, so the observer
        // callbacks run on the main thread.
        val observable = api.fetchSnaps(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val observer = object : BaseDisposableObserver<SnapListResponse>(this) {
            override fun onFailure() {
                // Rolls page back by one but not below 1, so 3 becomes 2 and 1 stays 1, letting
                // the same page be asked again.
                page = if (page > 1) page - 1 else 1
            }

            override fun onSuccess(t: SnapListResponse?) {
                val response = t
                totalCount = response?.totalCount ?: 0

                if (page == 1) {
                    // Cleared before the response is checked, so a page 1 success with a null body
                    // leaves items empty.
                    items.value?.clear()
                }

                val list = ArrayList<SnapListBaseData>()

                if (response != null) {
                    // 最初の1ページ表示時、バナーを表示
                    if (page == 1) {

                        // Banner and tag rows are added only when their lists are non-empty, while
                        // the sorting row is always added on page 1.
                        if (banners.value?.isNotEmpty() == true) {
                            SnapListBannerData().apply {
                                data = banners.value
                            }.let {
                                list.add(it)
                            }
                        }

                        // 추천 태그 버튼
                        if (recommendationTags.value?.isNotEmpty() == true) {
                            SnapListRecommendationTagsData().apply {
                                data = recommendationTags.value
                                isNewList = true
                            }.let {
                                list.add(it)
                            }
                        }

                        // 정렬 버튼
                        SnapListSortingData().apply {
                            // Any sort type other than "POPULAR" marks newest, so "NEWEST" gives
                            // isNewest 1 and isMostPopular 0.
                            isNewest = if (sortType != "POPULAR") 1 else 0
                            isMostPopular = if (sortType == "POPULAR") 1 else 0
                        }.let {
                            list.add(it)
                        }
                    }

                    // リスト
                    response.list?.forEach { item ->
                        SnapListItemData().apply {
                            data = item
                        }.let {
                            list.add(it)
                        }
                    }
                }

                // The empty row needs page 1, no list items and a title or message; with an empty
                // list and no title or message, only the header rows remain.
                if (page == 1 && (response?.list.isNullOrEmpty() && (!response?.title.isNullOrEmpty() || !response?.message.isNullOrEmpty()))) {
                    SnapListEmptyData().apply {
                        emptyTitle = response?.title
                        emptyMsg = response?.message
                        emptyDeepLink = response?.deepLink
                        emptyButtonName = response?.btnName
                        isBannerExisted = banners.value?.isNotEmpty() == true
                    }.let {
                        list.add(it)
                    }
                }

                // Rows are added to the existing list without setting a new value;
                // notifyItemsChanged is what reassigns it to notify observers.
                this@SnapPopularListViewModel.items.value?.addAll(list)
                saveBundle()
                // postValue queues the event for delivery on the main thread.
                this@SnapPopularListViewModel.hasNextPageEvent.postValue(
                    !response?.list.isNullOrEmpty() &&
                        (items.value?.count { it is SnapListItemData } ?: 0) < totalCount
                )
            }

            override fun onError(e: Throwable) {
                page = if (page > 1) page - 1 else 1
                super.onError(e)
            }
        }

        observable.subscribe(observer)
        pendingRequest = observer
    }

    /** 스냅 메타(배너, 추천 태그) 조회: SnapPopularListMetaDataObserver 가 목록 재조회(loadingEvent)까지 이어감 */
    fun requestMetaData() {
        // The subscription is registered with addDisposable under "requestMetaData", and its
        // results go to SnapPopularListMetaDataObserver on the main thread.
        ApiService.getRetrofit().create(SnapListApi::class.java).fetchSnapMetadata("snap")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(SnapPopularListMetaDataObserver(this)).also { addDisposable("requestMetaData", it) }
    }

    /** 조회수 기록: 로그인 상태에서 남의 스냅일 때만 (SnapListSharedViewModel 과 같은 규칙) */
    fun requestItemViewed(item: SnapListItem) {
        // If the user is logged out or wrote the snap, no call is made at all.
        if (loginState.value == true && item.writer?.loginId != UserInfoManager.loginId) {
            val body = SnapListItemViewBody().apply {
                setSnapId(item.id)
                setSourceType(item.srcType)
            }
            // It observes on the io scheduler too, so the view-count observer never runs on the
            // main thread.
            ApiService.getRetrofit().create(SnapListApi::class.java).recordSnapView(body)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribeWith(SnapPopularListItemViewedObserver(this))
        }
    }

    fun notifyItemsChanged() {
        // Assigning the same list again makes LiveData notify observers after the in-place changes
        // in requestList.
        items.value = items.value
    }

    fun loadLoginState() {
        loginState.value = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")
    }

    /**
     * 리스트 화면 복구를 위해 필요한 내용 저장
     */
    fun saveBundle() {
        val itemList = items.value

        // itemList 가 null 이면 빈 리스트로 저장
        val filteredList = itemList?.filterIsInstance<SnapListItemData>()

        // Only item rows are kept, so the banner, tag, sorting and empty rows are rebuilt on the
        // next first-page load.
        bundle.list = ArrayList(filteredList ?: emptyList<SnapListItemData>())
        bundle.page = page
        bundle.totalCount = totalCount
    }

    override fun onCleared() {
        super.onCleared()

        // The observer is disposed and cleared so that a late response cannot touch this view
        // model after it is cleared.
        pendingRequest?.apply {
            dispose()
            pendingRequest = null
        }
    }
}

/*
 * Holds the state for a paged contents list: banner lists, the chosen filter, a sort value and the
 * list rows, all as LiveData whose ArrayLists are created once in init and then changed in place.
 * requestList fetches one page using sortType, page and selectedFilter. It turns the response into
 * a filter header, item rows or an empty-state row, appends them to contentItems, and signals the
 * view through toastEvent. page is only read here, never advanced, and onError steps it back after
 * a failed request. RequestInitObserver fills the banners, filters and selectedFilter from a
 * separate response, and updateListScroll records list scroll state for the view.
 */
package com.syralor.soldout.ui.screen.contents

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ContentsApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.ContentsCategory
import com.syralor.soldout.domain.model.common.ContentsMainBannerItem
import com.syralor.soldout.domain.model.common.ContentsResponse
import com.syralor.soldout.domain.model.common.FilterResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.contents.data.ContentsBaseData
import com.syralor.soldout.ui.screen.contents.data.ContentsEmptyData
import com.syralor.soldout.ui.screen.contents.data.ContentsFilterData
import com.syralor.soldout.ui.screen.contents.data.ContentsItemData
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContentsViewModel(application: Application) : BaseViewModel(application) {
    
    // 데이터 지정
    lateinit var filters: ArrayList<FilterResponse>
    val selectedIndex = MutableLiveData<Int>()
    val primaryBanners = MutableLiveData<ArrayList<ContentsMainBannerItem>>()
    val secondaryBanners = MutableLiveData<ArrayList<ContentsCategory>>()
    val contentItems = MutableLiveData<ArrayList<ContentsBaseData>>()
    val selectedFilter = MutableLiveData<FilterResponse?>()
    val sortType = MutableLiveData<Int>()
    val listScrollEvent = MutableLiveData<ListScrollEvent?>()

    // 파라미터 지정
    var page = 1
    /**
     * Replaced by total_count from each successful response, and set to 0 when the response has no
     * data.
     */
    var totalCount = 0

    // 행동 이벤트
    val initEvent = SingleLiveEvent<Any>()
    val firstPageEvent = SingleLiveEvent<Any>()
    val reloadEvent = SingleLiveEvent<Any>()
    val scrollEvent = SingleLiveEvent<Any>()
    val toastEvent = SingleLiveEvent<Boolean>()

    /**
     * The lists are created here once, so later code can call value?.clear() and value?.addAll()
     * without null checks on a fresh screen.
     */
    init {
        // 초기 데이터 세팅
        selectedIndex.value = -1
        page = 1
        totalCount = 0
        primaryBanners.value = arrayListOf()
        secondaryBanners.value = arrayListOf()
        contentItems.value = arrayListOf()
    }
    
    // 콘텐츠 목록 가져오기
    fun requestList() {
        disposeAll()
        // Sort falls back to 0 and the filter key to "enroll" while no filter has been selected,
        // for example before RequestInitObserver posts the first sort entry.
        val observable = ApiService.getRetrofit().create(ContentsApi::class.java)
            .getContentsList(sortType.value ?: 0, page, selectedFilter.value?.key ?: "enroll")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val observer = object : DisposableObserver<BaseResponse<ContentsResponse>>() {
            override fun onComplete() {}

            override fun onNext(t: BaseResponse<ContentsResponse>) {
                ResultCodeManager.saveLoginInfo(appContext, t)

                totalCount = t.data?.total_count ?: 0

                // Page 1 replaces the current rows instead of appending, so a reload does not
                // duplicate items.
                if (page == 1) {
                    contentItems.value?.clear()
                }

                // 데이터 형식 가공
                val list = t.data
                val items = arrayListOf<ContentsBaseData>()
                // The numbers passed to the row constructors (1 filter, 2 item, 999 empty) are
                // fixed per row kind. The filter header is added only on page 1 and only when the
                // list is non-empty.
                if (list?.list != null && (list.list?.isNotEmpty() == true)) {
                    if (page == 1) {
                        items.add(ContentsFilterData(1).apply {
                            data = selectedFilter.value
                        })
                    }
                    list.list?.forEach {
                        items.add(ContentsItemData(2).apply {
                            data = it
                        })
                    }
                }

                // 아이템이 없을 경우
                if (page == 1 && items.isEmpty()) {
                    items.add(ContentsEmptyData(999).apply {
                        title = appContext.resources.getString(R.string.contents_no_data)
                    })
                }

                // This mutates the list held by contentItems in place, so LiveData observers are
                // not notified. toastEvent tells the UI to refresh and whether it was page 1.
                contentItems.value?.addAll(items)
                toastEvent.postValue(page == 1)
            }

            override fun onError(e: Throwable) {
                // A failed page 3 sets page back to 2, so the next request retries page 3 once the
                // caller advances it. A failure on page 1, or on any lower value, resets page to
                // 1.
                if (page > 1) {
                    page--
                } else {
                    page = 1
                }

                handleError(e)
            }
        }
        observable.subscribeWith(observer)
        addDisposable("", observer)
    }
    
    // 리스트 스크롤 표시 업데이트
    fun updateListScroll(state: ListScrollStatus, isTopArrived: Boolean) {
        // A new event is stored only when the status or the top flag differs, so repeated scroll
        // callbacks with the same state do not fire scrollEvent. On the first call the value is
        // null, so the check passes and always emits.
        if (listScrollEvent.value?.status != state || listScrollEvent.value?.isTopArrived != isTopArrived) {
            listScrollEvent.value = ListScrollEvent(state, isTopArrived)
            scrollEvent.refreshAsync()
        }
    }
}

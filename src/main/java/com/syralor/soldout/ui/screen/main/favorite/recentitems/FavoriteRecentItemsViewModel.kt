package com.syralor.soldout.ui.screen.main.favorite.recentitems

import android.app.Application

import androidx.compose.runtime.mutableStateOf

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.favorite.FavoriteApi
import com.syralor.soldout.domain.model.common.ProductResponse
import com.syralor.soldout.domain.model.favorite.FavoriteRecentListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.ListScrollStatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 최근 본 상품 화면 ViewModel.
 *
 * 역할:
 * - 최근 본 상품 목록을 서버에서 페이지 단위로 조회한다.
 * - 목록, 로딩, 삭제 상태를 관리한다.
 *
 * 주요 상태 필드:
 * - [items] : 화면에 표시할 아이템 목록.
 * - [page] : 다음에 로드할 페이지 번호 (1부터 시작).
 * - [scrollStatus] : 목록 스크롤 상태.
 */
class FavoriteRecentItemsViewModel(application: Application) : BaseViewModel(application) {
    var sortType: String? = null

    var nextCursor: String? = null

    var totalCount = 0

    var loadedCount = 0

    var previousIndex = 0

    // 다음 로드에 사용할 페이지 번호 (1-based)
    var page = 1

    // 화면에 표시할 아이템 목록
    val mutableItems = MutableStateFlow<List<ProductResponse>>(emptyList())
    val items: StateFlow<List<ProductResponse>> = mutableItems

    // 총 상품 수
    val mutableTotalCount = MutableStateFlow(0)
    val totalCountFlow: StateFlow<Int> = mutableTotalCount

    // 사용자 메시지
    val mutableMessage = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = mutableMessage

    // 스크롤 상태
    val mutableScrollStatus = MutableStateFlow(ListScrollStatus.NONE)
    val scrollStatus: StateFlow<ListScrollStatus> = mutableScrollStatus

    // 다음 페이지 존재 여부
    val mutableHasMore = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = mutableHasMore

    // 로딩 상태
    val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    // 시머는 첫 페이지를 추가 로딩·새로고침 없이 불러올 때만 보여준다.
    val mutableShimmerVisible = mutableStateOf(true)

    // 추가 로딩 / 새로고침 / 삭제 중 플래그
    val mutableLoadingMore = mutableStateOf(false)
    val mutableRefreshing = mutableStateOf(false)
    val mutableDeleting = mutableStateOf(false)

    val showDeleteConfirm = SingleLiveEvent<Unit>()

    val showToast = SingleLiveEvent<ProductResponse>()

    val navigateBack = SingleLiveEvent<Unit>()

    // 전체 삭제 완료 이벤트
    val deleteCompleted = SingleLiveEvent<Unit>()

    /**
     * 최근 본 상품 목록의 다음 페이지를 불러와 목록에 이어 붙인다.
     */
    fun fetchList() {
        // Same key as addDisposable below, so the previous fetch's entry is removed before a new
        // one is added.
        removeDisposable("fetch_favorite_recent_items")
        // Example: page 1 with no load-more and no refresh shows the shimmer; page 2 or a refresh
        // does not.
        mutableShimmerVisible.value = page == 1 && !mutableLoadingMore.value && !mutableRefreshing.value

        // Each request asks for 30 items of the current page.
        val observable = (ApiService.getRetrofit().create(FavoriteApi::class.java) as FavoriteApi)
            .getRecentlyViewed(page, 30)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = object : BaseDisposableObserver<FavoriteRecentListResponse?>(this@FavoriteRecentItemsViewModel) {
            override fun onSuccess(data: FavoriteRecentListResponse?) {
                // On page 1 the list is cleared before appending, so a reload replaces items
                // instead of duplicating them.
                if (page == 1) mutableItems.value = emptyList()
                // A null response gives a total of 0 and appends nothing, yet page still advances.
                mutableTotalCount.value = data?.total ?: 0
                // 리스트 추가
                mutableItems.value = mutableItems.value + (data?.list ?: emptyList())
                // Page advances only on success, so a failed fetch retries the same page. After
                // pages 1 and 2 load, page is 3.
                page++
                mutableShimmerVisible.value = false
                mutableLoadingMore.value = false
                mutableRefreshing.value = false
            }

            // Failure and error clear the same flags as success, so the shimmer and spinners are
            // hidden whatever the outcome.
            override fun onFailure() {
                mutableShimmerVisible.value = false
                mutableLoadingMore.value = false
                mutableRefreshing.value = false
            }

            override fun onError(e: Throwable) {
                mutableShimmerVisible.value = false
                mutableLoadingMore.value = false
                mutableRefreshing.value = false
                super.onError(e)
            }
        }
        observable.subscribeWith(observer)
        addDisposable("fetch_favorite_recent_items", observer)
    }

    /** Reloads from the first page (the list is replaced when page 1 arrives). */
    fun onRefresh() {
        page = 1
        mutableRefreshing.value = true
        fetchList()
    }

    /** Clears every recently viewed product; the observer resets the list. */
    fun deleteAllProducts() {
        mutableDeleting.value = true
        val observer = FavoriteRecentItemsDeleteAllProductsObserver(this)
        ApiService.getRetrofit().create(FavoriteApi::class.java).clearRecentlyViewed()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer)
        addDisposable("delete_all_favorite_recent_items", observer)
    }
}

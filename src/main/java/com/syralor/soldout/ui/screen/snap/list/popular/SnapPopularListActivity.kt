/*
 * Shows a two-column grid of snaps that can be sorted by newest or popular, with pull-to-refresh
 * and paging as the user scrolls. Loading starts with requestMetaData, which hides the list behind
 * a shimmer. The view model then answers through LiveData events that either re-request page one,
 * submit the list, or merge a restored bundle. Each path ends in finishLoading, which undoes
 * whichever loading visuals are showing. The page counter, sorting type and item list live in the
 * view model and are shared by every request and observer here.
 */
package com.syralor.soldout.ui.screen.snap.list.popular

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivitySnapPopularListBinding
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.putDataToIntent
import com.syralor.soldout.ui.screen.search.SearchActivity
import com.syralor.soldout.ui.screen.search.data.SearchInitialData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.hashtag.SnapHashTagListActivity
import com.syralor.soldout.ui.screen.snap.list.main.collapse.decoration.SnapMainListCollapseItemDecoration
import com.syralor.soldout.ui.screen.snap.list.popular.adapter.SnapPopularListAdapter
import com.syralor.soldout.ui.screen.snap.register.SnapRegisterActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation

/**
 * The three launchers differ only in the integer handed to PopularListCallback. The same class
 * with a fourth integer also serves as the refresh listener, so results from hashtag, deep-link
 * and register screens come back through one callback type.
 */
class SnapPopularListActivity : BaseActivity<ActivitySnapPopularListBinding, SnapPopularListViewModel>(
    R.layout.activity_snap_popular_list,
    SnapPopularListViewModel::class,
) {
    // ========================================================================================
    //  Variable
    // ========================================================================================

    private lateinit var loadMoreScrollListener: ListLoadMoreListener

    // 결과 콜백 처리용 런처
    private val hashTagLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PopularListCallback(this, 0))

    private val deepLinkLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PopularListCallback(this, 1))

    private val registerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PopularListCallback(this, 2))

    // ========================================================================================
    //  Private Method
    // ========================================================================================

    // 첫페이지 리로드
    private fun requestFirstList() {
        // The method passes itself as the lambda, so the network dialog is given a way to run the
        // same reload again.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestFirstList() }) {
            // Layout stays frozen from here until finishLoading calls suppressLayout(false), so a
            // failing request path must still reach finishLoading.
            viewDataBinding.rvSnapPopularList.suppressLayout(true)
            val isBannerVisible = viewModel.banners.value.orEmpty().isNotEmpty()
            val isSortingVisible = viewModel.recommendationTags.value.orEmpty().isNotEmpty()
            // 로딩 오버레이가 숨겨져 있으면 빈 화면 영역을 정리하고 로딩을 표시
            if (viewDataBinding.layoutLoading.visibility == View.GONE) {
                // INVISIBLE keeps the empty view's space while banners exist so the page does not
                // jump. With no banners it becomes GONE.
                viewDataBinding.layoutEmptyPopular.root.visibility = if (isBannerVisible) View.INVISIBLE else View.GONE
                viewDataBinding.layoutEmptySort.visibility = if (isSortingVisible) View.INVISIBLE else View.GONE
                (viewDataBinding.loadingView as? LottieAnimationView)?.playAnimation()
                // The overlay is only turned on when it was GONE, so a second reload during
                // loading does not restart the Lottie animation.
                viewDataBinding.layoutLoading.visibility = View.VISIBLE
            }
            // 첫 페이지부터 다시 요청
            viewModel.page = 1
            // 리스트 재요청
            val sortingType = viewModel.sortingType.value ?: "NEWEST"
            // The page is reset before the request, so the response replaces the list from page
            // one instead of appending.
            viewModel.requestList(sortingType)
        }
    }

    // 다음 페이지 호출
    private fun requestNextList() {
        // This is reached from the load-more scroll listener. The page is bumped before
        // requesting, for example from page 2 to page 3.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestNextList() }) {
            viewModel.page += 1
            val sortingType = viewModel.sortingType.value ?: "NEWEST"
            viewModel.requestList(sortingType)
        }
    }

    // 로딩 상태 종료 처리
    private fun finishLoading(updateComplete: Boolean) {
        // 새로고침 표시 종료
        viewDataBinding.srlSnapPopularList.isRefreshing = false
        // 스켈레톤 숨김
        if (viewDataBinding.sflSnapPopularListShimmer.visibility == View.VISIBLE) {
            // The list fades in first, and the shimmer is hidden inside the fade callback, so the
            // two never vanish together.
            viewDataBinding.srlSnapPopularList.fadeIn {
                viewDataBinding.sflSnapPopularListShimmer.setVisibilityWithFade(false)
            }
        }
        // 로딩 오버레이 숨김
        if (viewDataBinding.layoutLoading.visibility == View.VISIBLE) {
            viewDataBinding.layoutLoading.visibility = View.GONE
            (viewDataBinding.loadingView as? LottieAnimationView)?.cancelAnimation()
        }
        // 레이아웃 갱신 재개
        viewDataBinding.rvSnapPopularList.suppressLayout(false)
        // 추가 데이터 업데이트 완료 후, 로드 스크롤 동작을 재활성화
        if (!updateComplete && ::loadMoreScrollListener.isInitialized) {
            // 아이템 데이터 갯수 적용
            loadMoreScrollListener.setInitialItemCount(viewModel.totalCount)
            // Items of view type 3 are excluded from the extra count, and totalCount from the view
            // model is the initial count. With 10 items of which one is type 3, the extra count is
            // 9.
            loadMoreScrollListener.setExtraItemCount(viewModel.items.value?.count { it.viewType != 3 })
            // 로딩 완료 처리
            loadMoreScrollListener.isLoading = false
        }
        // 등록 버튼 노출 처리
        if (viewModel.page == 1 && viewDataBinding.fabRegister.visibility == View.GONE) {
            // The FAB is revealed with a scale animation only on page one and only while GONE, so
            // later pages do not replay it.
            viewDataBinding.fabRegister.run {
                visibility = View.VISIBLE
                startAnimation(AnimationUtils.loadAnimation(this@SnapPopularListActivity, R.anim.scale_up_center))
            }
        }
    }

    // 메타데이터만 요청함
    fun requestMetaData() {
        // This is public and also reached from onResume and the bundle observer. It hides the list
        // as INVISIBLE and shows the shimmer, and finishLoading reverses both.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestMetaData() }) {
            viewDataBinding.srlSnapPopularList.visibility = View.INVISIBLE
            viewDataBinding.sflSnapPopularListShimmer.setVisibilityWithFade(true)
            viewModel.requestMetaData()
        }
    }

    // 스크롤 상태에 따라 상단 이동 버튼 노출 설정
    private fun setScrollStatus(isAtTop: Boolean) {
        // The last at-top flag is kept in viewModel.isLoading. The scroll-top card animates only
        // when that flag changes, so repeated scroll events with the same state do nothing.
        if (viewModel.isLoading.value != isAtTop) {
            viewModel.isLoading.value = isAtTop
            viewDataBinding.cardScrollTop.setVisibleWithAnimation(this, !isAtTop, null)
        }
    }

    // ========================================================================================
    //  Base Method
    // ========================================================================================

    override fun onPreCreateView() {
        // 전달 받은 파라미터 처리
        viewModel.sortingType.value = intent.getStringExtra("KEY_MAIN_SNAP_SORTING_TYPE") ?: "NEWEST"
    }

    /**
     * This is the setup order: refresh, buttons, grid, scroll listeners and adapter.
     * requestMetaData runs last, once loadMoreScrollListener is initialised.
     */
    override fun onCreated() {
        // 새로고침 설정
        viewDataBinding.srlSnapPopularList.setOnRefreshListener(PopularListCallback(this, 3))
        // 뒤로가기 버튼
        setSafeOnClickListener({ finish() }, viewDataBinding.btnBack)
        // 검색 버튼
        setSafeOnClickListener({
            TrackingManager(this).trackButtonClick("snap_button_selected", getString(R.string.snap))
            Intent(this, SearchActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("KEY_SEARCH_INIT_DATA", SearchInitialData(initialResultTabType = "snap"))
                putExtra("KEY_CALL_IN_PATH_FROM_CATEGORY", "CalledFromSnap")
            }.let { startActivity(it) }
        }, viewDataBinding.btnSearch)
        // 등록 버튼
        setSafeOnClickListener({
            Intent(this, SnapRegisterActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                .let { registerLauncher.launch(it) }
        }, viewDataBinding.fabRegister)
        // 상단 이동 버튼
        setSafeOnClickListener({
            // The at-top state is set right away so the scroll-top card hides without waiting for
            // the scroll to go idle.
            viewDataBinding.rvSnapPopularList.scrollToTop(14)
            setScrollStatus(true)
        }, viewDataBinding.cardScrollTop)
        // 레이아웃 매니저 설정
        viewDataBinding.rvSnapPopularList.run {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = GridLayoutManager(this@SnapPopularListActivity, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Positions at or past the item count get one span. Types 1, 5, 2 and 99
                        // fill both columns. For example, a type 1 item at position 0 takes a full
                        // row, and the next two other items share one row.
                        return if ((viewModel.items.value?.size ?: 0) <= position) 1
                        // 아래 뷰 타입은 한 줄 전체를 차지함
                        else when (viewModel.items.value?.get(position)?.viewType) {
                            1, 5, 2, 99 -> 2
                            else -> 1
                        }
                    }
                }
            }
            // The collapse decoration gets 14 dp converted to pixels as its spacing.
            addItemDecoration(SnapMainListCollapseItemDecoration(14.dpToPx()))
            // 스크롤 리스너 설정
            loadMoreScrollListener = (layoutManager as GridLayoutManager).let { manager ->
                ListLoadMoreListener(manager).apply {
                    this.loadMoreListener = object : OnLoadMoreListener {
                        override fun onLoadMore() = requestNextList()
                    }
                }
            }
            // Two listeners share the RecyclerView. The first drives paging and the second drives
            // the scroll-top card.
            addOnScrollListener(loadMoreScrollListener)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) setScrollStatus(recyclerView.isAtTop())
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Movements of 10 px or less in either direction are ignored. Scrolling down
                    // hides nothing here and only marks the list as not at top, while scrolling up
                    // checks the real position.
                    if (dy > 10) setScrollStatus(false)
                    else if (dy < -10) setScrollStatus(recyclerView.isAtTop())
                }
            })
            // 어댑터 뷰 등록
            adapter = SnapPopularListAdapter(listener = object : SnapPopularListAdapter.ItemClickListener {
                override fun onItemClick(item: SnapListItem) {
                    viewModel.requestItemViewed(item)
                    // The index counts only SnapListItemData entries, not adapter positions. In
                    // [banner, sort, itemA, itemB], clicking itemB gives 1. It gives -1 if there
                    // is no match and 0 only when items is null.
                    val targetPosition = viewModel.items.value?.let { items ->
                        items.filterIsInstance<SnapListItemData>().indexOfFirst { snapItem ->
                            snapItem.data == item
                        }
                    } ?: 0
                    Intent(this@SnapPopularListActivity, SnapHashTagListActivity::class.java).apply {
                        // The view model's bundle and the sorting are passed so the hashtag screen
                        // can open at the same item and order.
                        putDataToIntent(this, "KEY_SNAP_LIST_BUNDLE", viewModel.bundle)
                        putExtra("KEY_SNAP_LIST_SELECTED_POSITION", targetPosition)
                        putExtra("KEY_SNAP_LIST_SORTING", viewModel.sortingType.value ?: "")
                    }.let {
                        hashTagLauncher.launch(it)
                    }
                }

                override fun onSortingSelected(item: Int) {
                    viewDataBinding.rvSnapPopularList.scrollToTop(14)
                    // Only 1 maps to POPULAR, and any other value falls back to NEWEST. The list
                    // scrolls up first, then reloads from page one.
                    viewModel.sortingType.value = if (item == 1) "POPULAR" else "NEWEST"
                    requestFirstList()
                }

                override fun onEmptyActionClick(deepLink: String?) {
                    // The deep-link launcher is handed over so a screen opened from the empty view
                    // can report back through its callback.
                    DeepLinkManager.handleDeepLink(this@SnapPopularListActivity, deepLink, deepLinkLauncher)
                }
            })
        }
        // 인기 스냅 리스트 로드
        requestMetaData()
    }

    override fun onResume() {
        super.onResume()
        // 트래킹
        TrackingManager(this).trackScreenView("snap", "SnapPopularListActivity")
        // 로그인 상태나 사용자가 바뀌었으면 메타데이터 재요청
        val isLoginBeforeState = viewModel.loginState.value == true
        // A null login state counts as logged out in the before and after comparison. Metadata is
        // re-requested only if the login state or loginId changed since the last resume.
        val userIdBeforeState = viewModel.userId.value
        viewModel.loadLoginState()
        viewModel.userId.value = UserInfoManager.loginId
        if (isLoginBeforeState != (viewModel.loginState.value == true) || userIdBeforeState != viewModel.userId.value) {
            requestMetaData()
        }
    }

    /**
     * Each observer below ends in finishLoading, with true on error paths and false after a list
     * is submitted.
     */
    override fun onDataReady() {
        // 네트워크 오류 처리
        viewModel.dialogEvent.observe(this) {
            finishLoading(true)
            // The error dialog gets an empty lambda, so dismissing it triggers no reload.
            NetworkManager(this).showErrorDialog { }
        }
        // 에러 처리
        viewModel.errorEvent.observe(this) { pair ->
            finishLoading(true)
            // A result code is handled only when one is present. The message in pair.second goes
            // along with it.
            pair.first?.let { code ->
                ResultCodeManager.handleResultCode(code, pair.second, this, {})
            }
        }
        // 첫 페이지 재조회
        viewModel.loadingEvent.observe(this) {
            // Unlike requestFirstList, this path resets to page one without the overlay, the
            // empty-view changes or the network check.
            viewModel.page = 1
            val sortingType = viewModel.sortingType.value ?: "NEWEST"
            viewModel.requestList(sortingType)
        }
        // 리스트 갱신
        viewModel.hasNextPageEvent.observe(this) {
            (viewDataBinding.rvSnapPopularList.adapter as? SnapPopularListAdapter)
                ?.submitList(viewModel.items.value?.toList()) { finishLoading(false) }
        }
        // 다음 페이지 데이터 추가
        viewModel.restoreBundleEvent.observe(this) { bundle ->
            if (!bundle.list.isNullOrEmpty()) {
                // The bundle's page and totalCount replace the current ones, so the next load-more
                // continues after the restored page.
                viewModel.page = bundle.page
                viewModel.totalCount = bundle.totalCount
                val items = viewModel.items
                // 뷰 타입 3 항목을 제외한 기존 목록 뒤에 새 목록을 붙임
                val mergedList = ArrayList(items.value?.filter { it.viewType != 3 } ?: ArrayList())
                mergedList.addAll(bundle.list?.filterIsInstance<SnapListBaseData>() ?: ArrayList())
                // The list held by the LiveData is refilled in place, so notifyItemsChanged is
                // needed for observers to see it. submitList then gets a copy so the differ
                // compares a new instance.
                items.value?.clear()
                items.value?.addAll(mergedList)
                viewModel.notifyItemsChanged()
                (viewDataBinding.rvSnapPopularList.adapter as? SnapPopularListAdapter)
                    ?.submitList(viewModel.items.value?.toList()) { finishLoading(false) }
            } else {
                // An empty or null bundle falls back to a full metadata reload.
                requestMetaData()
            }
        }
    }
}

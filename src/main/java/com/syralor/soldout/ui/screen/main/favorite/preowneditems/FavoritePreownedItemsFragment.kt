/*
 * Shows a paged list of favorited pre-owned products in a RecyclerView inside a pull-to-refresh
 * layout, with loading done by FavoritePreownedItemsViewModel. When the fragment is resumed or
 * un-hidden, syncTabData reloads through reloadList and requestList(ALL). It does so if the
 * activity-shared tab entry is missing or not yet initialized. requestList shows the shimmer for
 * its mode, resets or advances viewModel.currentPage and calls the view model, whose events feed
 * viewModel.items back to the adapter as a copied list. stopLoading then hides the shimmers and
 * gives the paging listener fresh counts. The sort header, delete, gesture and scroll callbacks
 * all act on the same viewModel.items and sharedViewModel state.
 */
package com.syralor.soldout.ui.screen.main.favorite.preowneditems

import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentFavoritePreownedItemsBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CustomScrollListener
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabType
import com.syralor.soldout.ui.screen.main.favorite.FavoriteSharedViewModel
import com.syralor.soldout.ui.screen.main.favorite.base.decoration.FavoriteItemDecoration
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteListMode
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteSortData
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager.ScreenName
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

/**
 * 즐겨찾기 - 중고 상품 리스트 화면
 * */
class FavoritePreownedItemsFragment:
    BaseFragment<FragmentFavoritePreownedItemsBinding, FavoritePreownedItemsViewModel>
    (R.layout.fragment_favorite_preowned_items, FavoritePreownedItemsViewModel::class) {

    /**
     * Scoped to the activity, so its tab entries, selected tab, loading flag and scroll status are
     * shared with other fragments of that activity.
     */
    private val sharedViewModel by activityViewModels<FavoriteSharedViewModel>()
    /**
     * Null until initView builds it; stopLoading, releasePaging and broadcastEvent later reach the
     * paging listener through this field.
     */
    private var loadMoreListener: ListLoadMoreListener? = null

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created; the MainActivity result from the empty-state click goes to a
     * FavoritePreownedRefreshListener.
     */
    private val mainLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FavoritePreownedRefreshListener(this))

    override fun initView() {
        // Pull-to-refresh uses the same listener type that receives the activity result in
        // mainLauncher.
        viewDataBinding.srlFavoritePreownedList.setOnRefreshListener(FavoritePreownedRefreshListener(this))
        viewDataBinding.layoutFavoritePreownedEmpty.titleText.setSafeOnClickListener {
            // 중고 상품 거래 탭 화면으로 이동
            context?.let { context ->
                val tradeIntent = Intent(context, MainActivity::class.java).apply {
                    // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity instance in the task
                    // is brought forward and receives the intent through onNewIntent instead of
                    // being recreated.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("KEY_MAIN_BOTTOM_POSITION_TAG", "KEY_BOTTOM_TAG_TRADE")
                    putExtra("KEY_CATEGORY_TAB_TYPE", CategoryTabType.PREOWNED)
                }
                mainLauncher.launch(tradeIntent)
            }
        }

        viewDataBinding.rvFavoritePreownedList.apply {
            // The RecyclerView's own size does not depend on its items, so it can skip
            // re-measuring itself when adapter contents change.
            setHasFixedSize(true)
            // The column decoration is added only when the divider drawable resolves; otherwise
            // the list has no decoration.
            ContextCompat.getDrawable(context, R.drawable.divider_column)?.let { divider ->
                addItemDecoration(
                    FavoriteItemDecoration(
                        context = context,
                        leftOffset = R.dimen.favorite_item_offset,
                        rightOffset = R.dimen.favorite_item_offset,
                        useColumnSpacing = true
                    ).apply {
                        this.divider = divider
                    }
                )
            }
            // The layout manager must already be a LinearLayoutManager from the layout, or this
            // cast throws.
            ListLoadMoreListener(layoutManager as LinearLayoutManager).also{ listener ->
                listener.loadMoreListener = object : OnLoadMoreListener {
                    // A PAGING request increments viewModel.currentPage inside requestList before
                    // calling the view model.
                    override fun onLoadMore() = requestList(FavoriteListMode.PAGING)
                }
            }.let { listener ->
                addOnScrollListener(listener)
                // The instance stored here is the one registered on the RecyclerView, so later
                // count and isLoading updates reach the active listener.
                loadMoreListener = listener
            }

            // 스크롤 상태를 공유 뷰모델에 전달하는 리스너
            addOnScrollListener(CustomScrollListener().apply {
                setViewModel(vm = sharedViewModel)
            })
            // The adapter receives lastRequestCursor, or an empty string when it is null.
            adapter = FavoritePreownedItemsAdapter(viewModel.lastRequestCursor.orEmpty(), object : FavoritePreownedItemsAdapter.OnEvent {
                override fun onSortItemSelected(item: FavoriteSortData.FavoriteSortItem) {
                    // 정렬 헤더만 남기고 목록 비우기 (viewType 1: 정렬 헤더)
                    viewModel.items.apply {
                        // For example, [header, p1, p2] becomes [header], and [p1, p2] with no
                        // header becomes []; the header row object itself is kept.
                        firstOrNull { it.viewType == 1 }?.let {old ->
                            clear()
                            add(old)
                        } ?: clear()
                    }
                    // 최상단 스크롤 이동
                    viewDataBinding.rvFavoritePreownedList.scrollToTop()

                    // 변경된 목록 반영 후 새 정렬로 재요청
                    (viewDataBinding.rvFavoritePreownedList.adapter as? FavoritePreownedItemsAdapter)?.submitList(viewModel.items.toList(), Runnable {
                        // The ONLY_LIST request starts only after the trimmed list has been
                        // committed, so the new response is never diffed against rows that are
                        // still being removed.
                        requestList(FavoriteListMode.ONLY_LIST)
                    })
                }

                // Deletion goes through requestDelete so that the network check runs first.
                override fun onProductDeleteRequested(position: Int, itemId: Int) {
                    requestDelete(position, itemId)
                }
            })

            // 가로 스와이프가 아닐 때 부모 뷰의 터치 가로채기를 막는 제스처 리스너
            val gestureDetector = GestureDetector(context, object : OnGestureScrollListener() {
                // The parent may intercept only horizontal moves; any other direction keeps the
                // touch in the list. sharedViewModel.isLoading is posted true only for horizontal
                // moves.
                override fun handleScroll(direction: Direction, move: Move) {
                    viewDataBinding.rvFavoritePreownedList.parent.requestDisallowInterceptTouchEvent(direction != Direction.HORIZONTAL)
                    sharedViewModel.isLoading.postValue(direction == Direction.HORIZONTAL)
                }

                // Every touch starts by blocking parent interception and posting true, until
                // handleScroll sees a direction.
                override fun onDown(e: MotionEvent): Boolean {
                    viewDataBinding.rvFavoritePreownedList.parent.requestDisallowInterceptTouchEvent(true)
                    sharedViewModel.isLoading.postValue(true)
                    return super.onDown(e)
                }
            })
            // Events are only fed to the gesture detector; returning false keeps normal
            // RecyclerView scrolling, so onTouchEvent here is never called.
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }
            })
        }
    }

    /**
     * Both values are null when the fragment has no arguments. lastRequestKey is matched against
     * shared tab entries and selectedTab, while lastRequestCursor names the tab in analytics.
     */
    override fun onInitialize() {
        viewModel.apply {
            lastRequestKey = arguments?.getString("KEY_FAVORITE_TAB_TYPE")
            lastRequestCursor = arguments?.getString("KEY_FAVORITE_TAB_NAME")
        }
    }

    override fun observeData() {
        // Covers failures reported through dialogEvent: loading is stopped and paging is released
        // before the network error dialog opens.
        viewModel.dialogEvent.observe(this) {
            // keepLoadMore is true on errors, so the paging listener's counts stay as they were.
            stopLoading(true)
            releasePaging()

            context?.let {
                // 네트워크 오류 안내
                NetworkManager(it).showErrorDialog {  }
            }
        }

        // The pair's first value is a result code and its second is passed along with it; with a
        // null code only the loading state is reset.
        viewModel.errorEvent.observe(this) {
            stopLoading(true)
            releasePaging()

            context?.let { context ->
                it.first?.let { code ->
                    ResultCodeManager.handleResultCode(code, it.second, context)
                }
            }
        }

        // Marking the shared tab entry as initialized stops syncTabData from reloading this tab on
        // later resumes. A null lastRequestKey matches an entry whose type is "".
        viewModel.listUpdatedEvent.observe(this) {
            // 탭 데이터 초기화 완료 표시
            sharedViewModel.items.value?.find { it.type == (viewModel.lastRequestKey ?: "") }?.apply {
                isInitialized = true
            }

            (viewDataBinding.rvFavoritePreownedList.adapter as? FavoritePreownedItemsAdapter)?.submitList(viewModel.items.toList(), Runnable {
                stopLoading()
            })

            // Runs right after submitList without waiting for the commit, using viewModel.items
            // directly.
            updateEmptyState()
        }

        // Unlike the other events, this one is observed with viewLifecycleOwner. The initial count
        // is set before the list is submitted, and stopLoading later sets it again.
        viewModel.broadcastEvent.observe(viewLifecycleOwner) { favoriteBroadcastData ->
            loadMoreListener?.setInitialItemCount(viewModel.totalCount)

            (viewDataBinding.rvFavoritePreownedList.adapter as? FavoritePreownedItemsAdapter)?.submitList(viewModel.items.toList(), Runnable {
                stopLoading()
            })

            updateEmptyState()
            context?.let {
                FavoriteUpdateManager.sendFavoriteBroadcast(it, favoriteBroadcastData, false)
            }
        }

        sharedViewModel.selectedTab.observe(this) {
            // The comparison ignores case; choosing this fragment's tab scrolls its list to the
            // top.
            if (it.equals((viewModel.lastRequestKey ?: ""), ignoreCase = true)) {
                viewDataBinding.rvFavoritePreownedList.scrollToTop()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // syncTabData may reload, and the scroll status is re-sent from the list's current
        // position. Analytics is logged only if the fragment is already resumed; otherwise
        // onResume logs it.
        if (!hidden) {
            syncTabData()
            sharedViewModel.resetScrollStatus(viewDataBinding.rvFavoritePreownedList.isAtTop())

            if(isResumed)
                trackScreen()
        }
    }

    override fun onResume() {
        super.onResume()

        // A fragment that is hidden while resumed does no syncing or logging; onHiddenChanged
        // covers it when it is shown.
        if (!isHidden) {
            syncTabData()
            sharedViewModel.resetScrollStatus(viewDataBinding.rvFavoritePreownedList.isAtTop())

            trackScreen()
        }
    }

    override fun onPause() {
        super.onPause()

        // 진행 중인 스크롤 정지
        viewDataBinding.rvFavoritePreownedList.stopScroll()
    }

    /** 데이터 초기 로딩 */
    private fun syncTabData() {
        // apply returns its non-null receiver, so the run branch runs only when no entry matches
        // or the shared list is null. A matching entry that is already initialized causes no
        // request.
        sharedViewModel.items.value?.find { it.type == (viewModel.lastRequestKey ?: "") }?.apply {
            if (!isInitialized) {
                // 정렬 옵션 값을 기본값으로 초기화
                viewModel.sortData = FavoriteSortData()

                reloadList()
            }
        } ?: run {
            // 탭 데이터가 없으면 기본 정렬로 다시 로딩
            viewModel.sortData = FavoriteSortData()

            reloadList()
        }
    }

    /** 이벤트 트랙킹 */
    private fun trackScreen() {
        // The previous screen is read before this view is logged, so before_tab_name describes the
        // screen the user came from; either value may be null.
        val lastScreenName = ScreenNameManager.getLatestScreenName()

        AmplitudeManager.logScreenView(
            "wishlist",
            lastScreenName?.screenName,
            mapOf("tab_name" to viewModel.lastRequestCursor, "before_tab_name" to lastScreenName?.tabName)
        )
    }

    /**
     * 상품 리스트 재요청
     * 어댑터 목록을 비운 뒤 전체 목록 요청
     * */
    fun reloadList() {
        (viewDataBinding.rvFavoritePreownedList.adapter as? FavoritePreownedItemsAdapter)?.submitList(null)
        // Clearing the adapter first ensures the ALL response is diffed against an empty list.
        requestList(FavoriteListMode.ALL)
    }

    /**
     * 서버 - 즐겨찾기 상품 리스트 요청 및 처리
     *
     * @param mode 데이터 요청 모드(ALL:전체 / PAGING:페이징 / ONLY_LIST:새로고침)
     * */
    private fun requestList(mode: FavoriteListMode) {
        // When the check returns false, nothing here runs; the lambda calls requestList again with
        // the same mode.
        context?.let {
            if (NetworkManager(it).checkNetworkOrShowDialog {
                requestList(mode)
            }) {
                // 요청 모드별 shimmer 로딩 표시
                when (mode) {
                    FavoriteListMode.ALL -> {
                        // ALL hides the list with INVISIBLE so it keeps its layout space. Each
                        // shimmer fades in only if it is not already visible, which keeps repeated
                        // calls from restarting the fade.
                        viewDataBinding.srlFavoritePreownedList.isInvisible = true
                        if (!viewDataBinding.secondShimmerLayout.isVisible) {
                            viewDataBinding.secondShimmerLayout.fadeIn {
                                viewDataBinding.secondShimmerLayout.startShimmer()
                            }
                        }
                        if (!viewDataBinding.clShimmerFavoritePreownedItemsProduct.isVisible) {
                            viewDataBinding.clShimmerFavoritePreownedItemsProduct.fadeIn {
                                viewDataBinding.sflFavoritePreownedItemsProduct.startShimmer()
                            }
                        }
                    }
                    FavoriteListMode.ONLY_LIST -> {
                        // ONLY_LIST keeps the list visible and shows only the product shimmer.
                        if (!viewDataBinding.secondShimmerLayout.isInvisible) {
                            // Here the second shimmer is made invisible without a fade.
                            viewDataBinding.secondShimmerLayout.isInvisible = true
                        }
                        if (!viewDataBinding.clShimmerFavoritePreownedItemsProduct.isVisible) {
                            viewDataBinding.clShimmerFavoritePreownedItemsProduct.fadeIn {
                                viewDataBinding.sflFavoritePreownedItemsProduct.startShimmer()
                            }
                        }
                    }
                    // Paging shows no shimmer and leaves the list as it is.
                    FavoriteListMode.PAGING -> {}
                }

                // 새로고침 요청 시 페이징 초기화
                if (mode == FavoriteListMode.ALL || mode == FavoriteListMode.ONLY_LIST) {
                    // For example, ALL gives page 1 with total 0, and each following PAGING call
                    // moves the page to 2, then 3, before the request is sent.
                    viewModel.apply {
                        currentPage = 1
                        totalCount = 0
                    }
                } else {
                    viewModel.currentPage++
                }

                viewModel.requestList(mode)
            }
        }
    }

    /** Lets the scroll listener ask for the next page again; the view model has already stepped the failed page back. */
    private fun releasePaging() {
        // Without this reset, the listener would stay marked as loading and never ask for the page
        // again.
        loadMoreListener?.isLoading = false
    }

    /** 서버 - 즐겨찾기 상품 삭제 요청 */
    private fun requestDelete(position: Int, itemId: Int) {
        context?.let {
            if (NetworkManager(it).checkNetworkOrShowDialog {
                requestDelete(position, itemId)
            }) {
                // position and itemId are passed through unchanged, including on a retry from the
                // network dialog.
                viewModel.requestDelete(position, itemId)
            }
        }
    }

    /** 빈 상태 뷰 갱신 */
    private fun updateEmptyState() {
        // viewType 2: 중고 상품 아이템
        val productCount = viewModel.items.filter { it.viewType == 2 }.size
        // Only viewType 2 rows count, so a list holding just the sort header shows the empty
        // layout and hides the RecyclerView.
        val isEmptyState = productCount == 0

        viewDataBinding.rvFavoritePreownedList.isVisible = !isEmptyState
        viewDataBinding.layoutFavoritePreownedEmpty.root.isVisible = isEmptyState
    }

    /**
     * 로딩 shimmer 및 새로고침 표시 종료, 페이징 후처리
     *
     * @param keepLoadMore true면 페이징 리스너 상태를 갱신하지 않음
     * */
    private fun stopLoading(keepLoadMore: Boolean = false) {
        // 로딩 shimmer 정리
        if (viewDataBinding.srlFavoritePreownedList.isInvisible) {
            // After an ALL load, the list fades back in and the shimmers are hidden only once that
            // fade ends. In the other modes the shimmers fade out while the list stays as it is.
            viewDataBinding.srlFavoritePreownedList.fadeIn {
                if (viewDataBinding.clShimmerFavoritePreownedItemsProduct.isVisible) {
                    viewDataBinding.clShimmerFavoritePreownedItemsProduct.isGone = true
                    viewDataBinding.sflFavoritePreownedItemsProduct.stopShimmer()
                }
                if (viewDataBinding.secondShimmerLayout.isVisible) {
                    // This path stops the second shimmer through setVisibilityWithFade rather than
                    // calling stopShimmer directly.
                    viewDataBinding.secondShimmerLayout.setVisibilityWithFade(false, true)
                }
            }
        } else {
            if (viewDataBinding.clShimmerFavoritePreownedItemsProduct.isVisible) {
                viewDataBinding.clShimmerFavoritePreownedItemsProduct.fadeOut {
                    viewDataBinding.sflFavoritePreownedItemsProduct.stopShimmer()
                }
            }
            if (viewDataBinding.secondShimmerLayout.isVisible) {
                viewDataBinding.secondShimmerLayout.fadeOut {
                    viewDataBinding.secondShimmerLayout.stopShimmer()
                }
            }
        }

        // refresh 정지
        if (viewDataBinding.srlFavoritePreownedList.isRefreshing) {
            // Ends the pull-to-refresh spinner, whichever mode started the request.
            viewDataBinding.srlFavoritePreownedList.isRefreshing = false
        }

        // The listener gets totalCount and the number of non-product rows. For example, totalCount
        // 45 with [header, 20 products] sets 45 and 1, then clears isLoading.
        if (!keepLoadMore) {
            // 페이징 리스너 상태 갱신
            loadMoreListener?.apply {
                setInitialItemCount(viewModel.totalCount)
                setExtraItemCount(viewModel.items.filter { it.viewType != 2 }.size)
                isLoading = false
            }
        }
    }

    override fun onFragmentVisible(fragment: Fragment?, screenName: ScreenName?) {
        // Reports a ScreenName built from "wishlist" and lastRequestCursor, the same tab name that
        // trackScreen logs.
        ScreenNameManager.onFragmentVisible(fragment, ScreenName("wishlist", viewModel.lastRequestCursor))
    }

    override fun onFragmentHidden(fragment: Fragment?, screenName: ScreenName?) {
        // Uses the same "wishlist" ScreenName as onFragmentVisible, built from lastRequestCursor.
        ScreenNameManager.onFragmentHidden(fragment, ScreenName("wishlist", viewModel.lastRequestCursor))
    }
}

/*
 * Shows one home tab's exhibition list in a six-span grid RecyclerView and keeps a sticky tab
 * strip in step with a tab row inside the list. Arguments give the tab id, type and name;
 * requestList and the product page requests go to HomeExhibitViewModel, and its result, error and
 * dialog events are observed to submit items, stop the shimmer and reset load-more state. A custom
 * layout manager reports whether the in-list tab row is showing, and the fragment then copies
 * horizontal scroll state and selection between that row and the sticky strip. Scroll status goes
 * to the activity-scoped HomeSharedViewModel, and view events are logged for newly visible items
 * once scrolling stops. A web custom view can be shown fullscreen and later removed, which resets
 * the window.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentHomeExhibitBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.main.home.HomeSharedViewModel
import com.syralor.soldout.ui.screen.main.home.base.HomeTemplate16TabLayoutManager
import com.syralor.soldout.ui.screen.main.home.base.IHomeCommon
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate16TypeTabAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate06Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate07Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabUnitData
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate16TypeTabHolder
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.ui.screen.main.home.exhibit.decoration.HomeExhibitionDecoration
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.runAfterLayout
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setVisibilityWithFade

/**
 * HomeExhibitFragment 클래스는 BaseFragment 클래스를 상속받아 사용합니다.
 * HomeExhibitFragment 클래스는 전시리스트를 보여주는 Fragment 입니다.
 */
class HomeExhibitFragment :
    BaseFragment<FragmentHomeExhibitBinding, HomeExhibitViewModel>(
        R.layout.fragment_home_exhibit,
        HomeExhibitViewModel::class
    ),
    IHomeCommon {
    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance; scroll
     * status, tab list, banner values and refresh, retry and search events all pass through it.
     */
    private val sharedViewModel: HomeSharedViewModel by activityViewModels()
    /**
     * Set in initView from Glide.with(this) and passed to each new HomeExhibitAdapter, so
     * initAdapter must not run before initView assigns it.
     */
    private lateinit var requestManager: RequestManager
    /**
     * Assigned in initListener; updateLoadMoreState checks isInitialized first, so it does nothing
     * if an error or dialog event arrives before then.
     */
    private lateinit var loadMoreScrollListener: ListLoadMoreListener

    /**
     * Width handed to the layout manager after the start padding dimension is subtracted.
     */
    private var contentWidth = 0
    /**
     * Offset used by every scrollToPositionWithOffset call here, both for tab jumps and for
     * returning to the top.
     */
    private var scrollOffset: Int = 0

    /**
     * Non-null only between onCustomViewShown and onMoreClick, which removes it from the decor
     * view.
     */
    private var customView: View? = null
    /**
     * Kept so onMoreClick can tell the web client its custom view is hidden; cleared right after
     * that call.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    // 전체화면 진입 전 시스템 바 동작 값
    private var savedAppearance: Int = 0
    /**
     * Assigned at the end of initListener, after the touch listener that uses it is registered;
     * this works because that listener reads it only when a touch arrives.
     */
    private lateinit var gestureDetector: GestureDetector

    /**
     * Bundle.getInt returns 0 for a missing key, so the ?: 4 default applies only when arguments
     * is null, and the display id is null only in that case; a missing name gives "".
     */
    override fun onInitialize() {
        viewModel.displayIdLiveData.value = arguments?.getInt("KEY_HOME_TAB_ID")
        viewModel.statusLiveData.value = arguments?.getInt("KEY_HOME_TAB_TYPE") ?: 4
        viewModel.loadStateLiveData.value = arguments?.getString("KEY_HOME_TAB_NAME") ?: ""
    }

    /**
     * Builds a new HomeExhibitAdapter and installs it, replacing any adapter already set; it runs
     * once from initListener and again whenever a result event has second == true.
     */
    private fun initAdapter() {
        val adapter =
            HomeExhibitAdapter(
                requestManager,
                object : HomeExhibitAdapter.HomeTemplateItemClickListener {
                    override fun onTabClick(position: Int) {
                        // postValue may be called from any thread; observers of searchEvent
                        // receive the position on the main thread.
                        sharedViewModel.searchEvent.postValue(position)
                    }

                    // Puts the web custom view over the whole decor view, hides the system bars,
                    // forces landscape and blackens the window; nothing happens when the fragment
                    // has no activity.
                    override fun onCustomViewShown(view: View, callback: WebChromeClient.CustomViewCallback) {
                        activity?.let {
                            customView = view

                            // Fullscreen mode
                            (it.window.decorView as? FrameLayout)?.addView(
                                view,
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )

                            it.window.statusBarColor = Color.BLACK
                            WindowInsetsControllerCompat(it.window, it.window.decorView)
                                .isAppearanceLightStatusBars = false

                            // A failed orientation request is only printed, so the remaining
                            // fullscreen setup still runs.
                            try {
                                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            it.window.decorView.setBackgroundColor(Color.BLACK)

                            // Compared below against 600dp converted to pixels.
                            val deviceWidth = DeviceInfo(it).screenWidth

                            // 힌지 센서가 있고 600dp 보다 넓은 기기인지 판단
                            val isDesktopMode =
                                (
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        // The hinge sensor feature is queried only on API 30 and
                                        // above; older devices never count as desktop mode.
                                        it.packageManager.hasSystemFeature("android.hardware.sensor.hinge_angle")
                                    } else {
                                        false
                                    }
                                ) && deviceWidth > 600.dpToPx()

                            // 데스크탑 모드가 아닐 때만 Cutout 영역 계산
                            val displayCutout = it.window.decorView.rootWindowInsets.displayCutout
                            // Example: a cutout with safeInsetTop 80px on a non-desktop device
                            // gives the decor view 80px of left padding; no cutout, empty bounding
                            // rects or desktop mode give 0.
                            val cutoutHeight =
                                if (displayCutout != null && !displayCutout.boundingRects.isEmpty() && !isDesktopMode) {
                                    displayCutout.safeInsetTop
                                } else {
                                    0
                                }
                            // padding 설정
                            it.window.decorView.setPadding(
                                cutoutHeight,
                                0,
                                0,
                                0
                            )

                            // A fresh controller on the same window; the behavior read from it is
                            // put back by onMoreClick.
                            val windowInsetsController =
                                WindowInsetsControllerCompat(
                                    it.window,
                                    it.window.decorView
                                )

                            // 기존 시스템 바 동작 저장
                            savedAppearance = windowInsetsController.systemBarsBehavior

                            // 상태바와 네비게이션 바 숨기기
                            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())

                            // 스와이프하면 다시 시스템 바가 잠시 보였다가 숨겨집니다.
                            windowInsetsController.systemBarsBehavior =
                                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                            // Lets content draw behind where the bars were, so the custom view
                            // covers the whole screen.
                            WindowCompat.setDecorFitsSystemWindows(
                                it.window,
                                false
                            )

                            // Stored last, after every window change, for onMoreClick to notify.
                            customViewCallback = callback
                        }
                    }

                    // Leaves fullscreen: detaches the custom view, shows the bars, restores the
                    // behavior saved in savedAppearance, then sets a white status bar with dark
                    // icons, fitted system windows, a white background and zero padding, notifies
                    // the web client and forces portrait. The colors and orientation are fixed
                    // values, not ones read before entering fullscreen.
                    override fun onMoreClick() {
                        activity?.let {
                            // Reset to normal mode
                            (it.window.decorView as? FrameLayout)?.removeView(customView)
                            customView = null

                            val windowInsetsController =
                                WindowInsetsControllerCompat(
                                    it.window,
                                    it.window.decorView
                                )

                            // 시스템 바 보이기
                            windowInsetsController.show(WindowInsetsCompat.Type.systemBars())

                            windowInsetsController.systemBarsBehavior = savedAppearance
                            it.window.statusBarColor = Color.WHITE
                            windowInsetsController.isAppearanceLightStatusBars = true

                            WindowCompat.setDecorFitsSystemWindows(
                                it.window,
                                true
                            )

                            it.window.decorView.setBackgroundColor(Color.WHITE)
                            it.window.decorView.setPadding(
                                0,
                                0,
                                0,
                                0
                            )

                            // Called only after the view is detached and the window reset, then
                            // dropped so a second call notifies nothing.
                            customViewCallback?.onCustomViewHidden()
                            customViewCallback = null

                            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    }
                },
                { tab: HomeTemplate16TypeTabUnitData ->
                    viewModel.indexOfType165Item?.let { scroll ->
                        viewModel.selectedTab = tab
                        (viewDataBinding.recyclerView.layoutManager as GridLayoutManager)
                            .scrollToPositionWithOffset(
                                scroll,
                                scrollOffset
                            )
                        // Set through value rather than postValue, so this runs on the main thread
                        // as the click does.
                        sharedViewModel.refreshEvent.value = false
                    }
                    // Reloads page 1 for the clicked tab's id whether or not the tab row index is
                    // known; selectedTab and the scroll change only when it is.
                    requestFirstProductList(tab.id)
                },
                object : HomeExhibitAdapter.ItemScrollListener {
                    override fun onScrolled() {
                        // While an inner item scrolls, the RecyclerView's parent is told not to
                        // intercept, so it cannot take over the gesture.
                        viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                    }
                },
            )

        viewDataBinding.recyclerView.adapter = adapter
    }

    /**
     * 첫 번째 선택 아이템 해제 갱신
     */
    private fun clearSelectedItem() {
        // Rebinds the item found by indexOfFirstTypeOne with payload false; markSelectedItem sends
        // true to the same position, and the two run on pause or hide and on resume or show.
        HomeExhibitViewModel.indexOfFirstTypeOne(viewModel.itemsLiveData.value)?.let { findItemIndex ->
            (viewDataBinding.recyclerView.adapter as? HomeExhibitAdapter)?.notifyItemChanged(
                findItemIndex,
                false
            )
        }
    }

    /**
     * ViewType이 166인 모든 아이템 선택해제
     */
    private fun clearTypeItems() {
        // Collects the position of each viewType 166 item through indexOf, which returns the first
        // equal item, and rebinds each one with payload false.
        val typeList =
            viewModel.itemsLiveData.value
                ?.filter { item -> item.viewType == 166 }
                ?.map { item -> viewModel.itemsLiveData.value?.indexOf(item) }
                ?: emptyList()

        typeList.forEach { index ->
            if (index != null) {
                (viewDataBinding.recyclerView.adapter as? HomeExhibitAdapter)?.notifyItemChanged(
                    index,
                    false
                )
            }
        }
    }

    /**
     * 첫 번째 선택 아이템 다시 선택
     */
    private fun markSelectedItem() {
        HomeExhibitViewModel.indexOfFirstTypeOne(viewModel.itemsLiveData.value)?.let { findItemIndex ->
            (viewDataBinding.recyclerView.adapter as? HomeExhibitAdapter)?.notifyItemChanged(
                findItemIndex,
                true
            )
        }
    }

    override fun initView() {
        // Must come before initListener, because initAdapter there passes requestManager to the
        // adapter.
        requestManager = Glide.with(this)

        applyContentInsets(
            resources,
            viewDataBinding.recyclerView,
            viewDataBinding.swipeRefresh,
            viewDataBinding.typeTabLayout.root,
        )

        initListener()
    }

    private fun initListener() {
        // A pull to refresh always asks for a forced reload.
        viewDataBinding.swipeRefresh.setOnRefreshListener {
            requestList(true)
        }

        viewDataBinding.typeTabLayout.tabList.apply {
            setHasFixedSize(false)
            // No item animator, so selection changes redraw in place without change animations.
            itemAnimator = null
            // A sticky tab click stops any fling so it cannot undo the jump, scrolls the tab row
            // to the top, and after the next frame selects the same index in the in-list holder,
            // which is only found once laid out; page 1 for the tab is then requested either way.
            adapter =
                HomeTemplate16TypeTabAdapter { tab: HomeTemplate16TypeTabUnitData, tabIndex: Int ->
                    viewModel.indexOfType165Item?.let { scroll ->
                        viewDataBinding.recyclerView.stopScroll()
                        viewModel.selectedTab = tab
                        (viewDataBinding.recyclerView.layoutManager as GridLayoutManager)
                            .scrollToPositionWithOffset(
                                scroll,
                                scrollOffset
                            )
                        viewDataBinding.recyclerView.post {
                            (viewDataBinding.recyclerView.findViewHolderForAdapterPosition(scroll) as? HomeTemplate16TypeTabHolder)
                                ?.selectTab(tabIndex)
                        }
                        sharedViewModel.refreshEvent.value = false
                    }
                    requestFirstProductList(
                        tab.id,
                    )
                }
        }

        viewDataBinding.recyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = null

            // Falls back to 0 when there is no context.
            val startPadding = context?.resources?.getDimensionPixelOffset(R.dimen.home_exhibition_left_padding) ?: 0
            // The layout manager gets a supplier of the tab row position, NO_POSITION when the
            // adapter is not a HomeExhibitAdapter, and a callback told whether that row is
            // showing.
            layoutManager =
                HomeTemplate16TabLayoutManager(
                    contentWidth - startPadding,
                    { (viewDataBinding.recyclerView.adapter as? HomeExhibitAdapter)?.getTabTypeIndex() ?: RecyclerView.NO_POSITION },
                    { isShown: Boolean ->
                        if (isShown && viewDataBinding.typeTabLayout.root.visibility != View.VISIBLE) {
                            // Order matters: the scroll restore is posted to tabList first, so the
                            // visibility post queued after it on the same view shows the strip
                            // with the copied position; the visibility checks keep repeated
                            // callbacks from redoing this.
                            syncTabListState(true)
                            updateTabSelection(true)
                            viewDataBinding.typeTabLayout.tabList.post {
                                viewDataBinding.typeTabLayout.root.visibility = View.VISIBLE
                            }
                        } else if (!isShown && viewDataBinding.typeTabLayout.root.visibility != View.INVISIBLE) {
                            // Before hiding, the sticky strip's scroll position is copied back
                            // into the in-list row.
                            syncTabListState(false)
                            viewDataBinding.recyclerView.post {
                                viewDataBinding.typeTabLayout.root.visibility = View.INVISIBLE
                            }
                        }
                    },
                ).apply {
                    spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // Example: in the six-span grid, types 17 and 19 take 3 spans, two per
                            // row; type 23 takes 2, three per row; any other type, and any
                            // position past the current items, fills the row.
                            override fun getSpanSize(position: Int): Int =
                                if ((viewModel.itemsLiveData.value?.size ?: 0) > position) {
                                    when (viewModel.itemsLiveData.value?.get(position)?.viewType) {
                                        17, 19 -> 3
                                        23 -> 2
                                        else -> 6
                                    }
                                } else {
                                    6
                                }
                        }
                }

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        // Scrolling down reports not-at-top without checking, scrolling up checks
                        // isAtTop, and dy == 0 reports nothing.
                        if (dy > 0) {
                            updateScrollStatus(ListScrollStatus.DOWN, false)
                        } else if (dy < 0) {
                            updateScrollStatus(ListScrollStatus.UP, recyclerView.isAtTop())
                        }
                    }

                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Once scrolling settles, the status is reset and visible items are
                        // tracked, so tracking is not run for every scroll frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            updateScrollStatus(ListScrollStatus.NONE, recyclerView.isAtTop())
                            trackVisibleItems(viewDataBinding.recyclerView.context)
                        }
                    }
                },
            )

            // Uses the same GridLayoutManager as the list; each load-more asks for the next page,
            // and updateLoadMoreState later clears isLoading.
            loadMoreScrollListener =
                ListLoadMoreListener(layoutManager as GridLayoutManager).apply {
                    loadMoreListener =
                        object : OnLoadMoreListener {
                            override fun onLoadMore() {
                                requestNextProductList()
                            }
                        }
                }
            addOnScrollListener(
                loadMoreScrollListener
            )

            addItemDecoration(HomeExhibitionDecoration(context))
            addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(
                        rv: RecyclerView,
                        e: MotionEvent,
                    ): Boolean {
                        gestureDetector.onTouchEvent(e) // 감지 후 보류할 수 있는 이벤트 전송
                        return false // 기존 이벤트 처리 방해 안함
                    }

                    override fun onTouchEvent(
                        rv: RecyclerView,
                        e: MotionEvent,
                    ) {
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    }
                },
            )
        }

        // Runs after the layout manager and listeners are set, and after initView has assigned
        // requestManager.
        initAdapter()
        gestureDetector =
            GestureDetector(
                context,
                object : OnGestureScrollListener() {
                    override fun handleScroll(
                        direction: OnGestureScrollListener.Direction,
                        move: OnGestureScrollListener.Move,
                    ) {
                        // Direction ordinals 0 and 2 keep the parent from intercepting, 1 lets it
                        // intercept again, and any other ordinal leaves the last request in place.
                        when (direction.ordinal) {
                            0, 2 -> {
                                viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(
                                    true
                                )
                            }

                            1 -> {
                                viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(
                                    false
                                )
                            }
                        }
                        super.handleScroll(direction, move)
                    }

                    override fun onDown(e: MotionEvent): Boolean {
                        // Each new touch starts by blocking parent interception; handleScroll may
                        // release it once a direction is known.
                        viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        return super.onDown(e)
                    }
                },
            )
    }

    override fun observeData() {
        // Each dialog event stops the refresh spinner, resets load-more, fades the shimmer and
        // shows the network error dialog with an empty retry action.
        viewModel.dialogEvent.observe(this) {
            viewDataBinding.swipeRefresh.isRefreshing = false
            updateLoadMoreState()
            stopShimmer()
            context?.let { context ->
                NetworkManager(context).showErrorDialog { }
            }
        }

        viewModel.errorEvent.observe(this) { errorEvent ->
            viewDataBinding.swipeRefresh.isRefreshing = false
            updateLoadMoreState()
            stopShimmer()

            context?.let { context ->
                errorEvent.first?.let { code ->
                    ResultCodeManager.handleResultCode(code, errorEvent.second, context) {
                        sharedViewModel.retryEvent.refresh()
                    }
                }
            }
        }

        viewModel.resultEvent.observe(this) { resultEvent ->
            viewDataBinding.swipeRefresh.isRefreshing = false

            // A result with first == 0 is treated as a fresh list: the sticky strip is hidden, the
            // list goes back to the top and sticky selection resets to index 0.
            if (resultEvent.first == 0) {
                val tabLayout = viewDataBinding.typeTabLayout
                tabLayout.root.visibility = View.INVISIBLE
                resetListPosition()

                (tabLayout.tabList.adapter as? HomeTemplate16TypeTabAdapter)?.selectTab(index = 0)
            }

            val tabData =
                viewModel.itemsLiveData.value
                    ?.find { item -> item.viewType == 165 } as? HomeTemplate16TypeTabData
            // The strip's tab list is shown only when the viewType 165 item has more than one tab;
            // toList submits a separate list, so later changes to the view model's list do not
            // reach the adapter's list.
            if ((tabData?.list?.size ?: 0) > 1) {
                viewDataBinding.typeTabLayout.tabList.visibility = View.VISIBLE
                (viewDataBinding.typeTabLayout.tabList.adapter as? HomeTemplate16TypeTabAdapter)?.submitList(
                    tabData?.list?.toList()
                )
            } else {
                viewDataBinding.typeTabLayout.tabList.visibility = View.GONE
            }

            if (resultEvent.second == true) {
                // Rebuilding the adapter first means the items are submitted to an empty adapter
                // instead of being diffed against the old list.
                initAdapter()
            }
            (viewDataBinding.recyclerView.adapter as? HomeExhibitAdapter)?.submitList(
                viewModel.itemsLiveData.value?.toList(),
            ) {
                // Runs after the diff is committed, when the in-list tab holder can take the
                // sticky strip's selection.
                updateTabSelection(false)
            }
            // Marks this tab initialized, so the next onResume refreshes only the banner instead
            // of reloading.
            sharedViewModel.tabList.value?.find {
                it.tabId == viewModel.displayIdLiveData.value
            }?.isInitialized = true
        }
        // Only a scroll-to-top request carrying this tab's display id resets this list.
        sharedViewModel.scrollToTopTabId.observe(this) { displayId ->
            if (displayId == viewModel.displayIdLiveData.value) {
                resetListPosition()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Acts only while resumed; otherwise onPause and onResume do the same clearing and
        // marking.
        if (isResumed) {
            if (hidden) {
                clearSelectedItem()
                clearTypeItems()
                // Clearing the tracked range makes the next trackVisibleItems log every visible
                // item again.
                viewModel.pendingPair = null
            } else {
                refreshBannerItem()
                markSelectedItem()
                trackVisibleItems(context)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        clearSelectedItem()
        clearTypeItems()
        viewModel.pendingPair = null
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            // A tab not yet marked initialized refreshes the shared tabs and makes a non-forced
            // list request; an initialized one only checks the banner.
            if (sharedViewModel.tabList.value
                    ?.find { it.tabId == viewModel.displayIdLiveData.value }
                    ?.isInitialized == true
            ) {
                refreshBannerItem()
            } else {
                sharedViewModel.refreshTabs(viewModel.statusLiveData.value)
                requestList(false)
            }
            markSelectedItem()
            updateScrollStatus(ListScrollStatus.NONE, viewDataBinding.recyclerView.isAtTop())
            trackVisibleItems(context)
        }
    }

    /**
     * 전시리스트를 다시 요청함.
     */
    private fun requestList(isForce: Boolean) {
        // The retry passed to the network check calls this again with the same isForce.
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestList(isForce) }) {
                // 데이터 없앰으로 인한 반짝임을 가리기 위해서
                viewDataBinding.swipeRefresh.visibility = View.INVISIBLE
                // ShimmerLayout 보여짐
                viewDataBinding.shimmerLayout.setVisibilityWithFade(true)
                // Viewtype 166 items are unmarked before the view model replaces the list.
                clearTypeItems()
                viewModel.requestList(isForce)
            }
        }
    }

    /**
     * 배너 리로드
     * 배너 정보가 변경되었을때 배너 아이템을 갱신함
     */
    private fun refreshBannerItem() {
        context?.let {
            sharedViewModel.let {
                // Triple equality compares the three banner values one by one, so any single
                // change triggers a rebind.
                val before = Triple(it.bannerVisible.value, it.bannerText.value, it.bannerSubText.value)
                sharedViewModel.refreshTabs(viewModel.statusLiveData.value)
                val after = Triple(it.bannerVisible.value, it.bannerText.value, it.bannerSubText.value)
                if (!before.equals(after)) {
                    // Position of the first viewType 20 item, or -1 if none; when the adapter is
                    // not a HomeExhibitAdapter the let returns without notifying.
                    val i =
                        (viewDataBinding.recyclerView.adapter as? HomeExhibitAdapter)?.let { adapter ->
                            adapter.currentList.find { item -> item.viewType == 20 }
                                ?.let { widget ->
                                    adapter.currentList.indexOf(widget)
                                } ?: -1
                        } ?: return@let
                    (viewDataBinding.recyclerView.adapter as? HomeExhibitAdapter)?.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * 리스트의 가장첫째줄로 이동시킴.
     */
    private fun resetListPosition() {
        // Top status is reported before the scroll, since the scroll listener may not see a scroll
        // for an already-top list.
        updateScrollStatus(ListScrollStatus.NONE, true)
        viewDataBinding.recyclerView.scrollToTop()
        // After the next layout, position 0 is pinned again with scrollOffset, so that offset wins
        // over the plain scroll to top.
        viewDataBinding.recyclerView.post {
            (viewDataBinding.recyclerView.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(
                0,
                scrollOffset
            )
        }
    }

    /**
     * 스크롤 상태를 sharedViewModel 로 전달함.
     */
    private fun updateScrollStatus(
        status: ListScrollStatus,
        isTop: Boolean
    ) {
        // This fragment always passes false as the third argument.
        sharedViewModel.updateListScroll(status, isTop, false)
    }

    /**
     * 리스트 안의 탭과 상단 고정 탭 사이에서 가로 스크롤 위치를 옮김
     */
    private fun syncTabListState(isVisibleEnabled: Boolean) {
        // The holder is null when the tab row is not attached; showing then copies nothing, and
        // hiding skips the restore.
        val adapter = viewDataBinding.recyclerView.adapter as? HomeExhibitAdapter ?: return
        val holder =
            viewDataBinding.recyclerView.findViewHolderForAdapterPosition(adapter.getTabTypeIndex())
                as? HomeTemplate16TypeTabHolder
        if (isVisibleEnabled) {
            // 리스트 안의 탭 스크롤 위치를 상단 고정 탭으로 복원
            holder?.binding?.recyclerView?.layoutManager?.onSaveInstanceState()?.let { scroll ->
                viewDataBinding.typeTabLayout.tabList.post {
                    viewDataBinding.typeTabLayout.tabList.layoutManager?.onRestoreInstanceState(scroll)
                }
            }
        } else {
            // 상단 고정 탭 스크롤 위치를 리스트 안의 탭으로 복원
            val scroll = viewDataBinding.typeTabLayout.tabList.layoutManager?.onSaveInstanceState()
            if (scroll != null && holder != null) {
                holder.binding.recyclerView.post {
                    holder.binding.recyclerView.layoutManager?.onRestoreInstanceState(scroll)
                }
            }
        }
    }

    /**
     * From scroll, the sticky strip takes the holder's selectedTabIndex; otherwise the holder
     * takes the strip's selectedIndex. Nothing happens when the tab row is not attached.
     */
    private fun updateTabSelection(fromScroll: Boolean) {
        viewModel.indexOfType165Item?.let { index ->
            (viewDataBinding.recyclerView.findViewHolderForAdapterPosition(index) as? HomeTemplate16TypeTabHolder)?.let { holder ->
                if (fromScroll) {
                    holder.tabData?.selectedTabIndex?.let { tabIndex ->
                        (viewDataBinding.typeTabLayout.tabList.adapter as? HomeTemplate16TypeTabAdapter)?.selectTab(
                            index = tabIndex
                        )
                    }
                } else {
                    (viewDataBinding.typeTabLayout.tabList.adapter as? HomeTemplate16TypeTabAdapter)?.let {
                        holder.selectTab(it.selectedIndex)
                    }
                }
            }
        }
    }

    /**
     * Example: 10 items, 4 of them of types 17, 19 or 23, and totalCount 30 give an initial count
     * of 10 + 30 - 4 = 36.
     */
    private fun updateLoadMoreState() {
        if (::loadMoreScrollListener.isInitialized) {
            loadMoreScrollListener.setInitialItemCount(
                ((viewModel.itemsLiveData.value?.size ?: 0) + viewModel.totalCount) -
                    (
                        viewModel.itemsLiveData.value?.count {
                            it.viewType == 17 ||
                                it.viewType == 19 ||
                                it.viewType == 23
                        }
                            ?: 0
                    ),
            )
            loadMoreScrollListener.isLoading = false
        }
    }

    private fun stopShimmer() {
        // Fades out only a visible shimmer, and only after swipeRefresh has been laid out.
        if (viewDataBinding.shimmerLayout.visibility == View.VISIBLE) {
            viewDataBinding.swipeRefresh.runAfterLayout {
                viewDataBinding.shimmerLayout.setVisibilityWithFade(false)
            }
        }
    }

    private fun requestFirstProductList(
        conversionGroupItemId: Int,
    ) {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestFirstProductList(conversionGroupItemId) }
            ) {
                // Page restarts at 1 before the request, so a tab change always begins at page 1
                // when the network check passes.
                viewModel.page = 1
                viewModel.requestProductPage(conversionGroupItemId, false, true, false)
            }
        }
    }

    private fun requestNextProductList() {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestNextProductList() }
            ) {
                // Page is advanced before the request; a missing selectedTab sends id 0.
                viewModel.page++
                viewModel.requestProductPage(viewModel.selectedTab?.id ?: 0, false, false, false)
            }
        }
    }

    private fun trackVisibleItems(context: Context?) {
        // Tracking needs a pending tab in the shared model, a visible and not hidden fragment,
        // this tab selected in the shared model and a context.
        if (sharedViewModel.hasPendingTab && // 팬딩 탭이 있어야함.
            isVisible && // 화면이 보여지고
            !isHidden && // 탭이 hidden 상태가 아니며
            sharedViewModel.currentTabId.value == viewModel.displayIdLiveData.value && // 선택된 tabId가 현재탭과 같음.
            context != null
        ) {
            (viewDataBinding.recyclerView.layoutManager as? GridLayoutManager)?.let { layoutManager ->
                val adapter = viewDataBinding.recyclerView.adapter as? HomeExhibitAdapter

                // Positions are clamped to the last index; example: last visible 12 with 10 items
                // becomes 9, and an empty list gives -1, which returns below.
                val firstVisible =
                    minOf(
                        layoutManager.findFirstVisibleItemPosition(),
                        (adapter?.currentList?.size ?: 0) - 1
                    )
                val lastVisible =
                    minOf(
                        layoutManager.findLastVisibleItemPosition(),
                        (adapter?.currentList?.size ?: 0) - 1
                    )

                if (firstVisible == -1 || lastVisible == -1) return
                // 유효하지 않은 값 필터링
                if (adapter == null || firstVisible !in adapter.currentList.indices || lastVisible + 1 > adapter.currentList.size) return

                val visibleItems = adapter.currentList.subList(firstVisible, lastVisible + 1)

                visibleItems.forEach { item ->
                    val index = adapter.currentList.indexOf(item)
                    if (index < 0) return@forEach // 유효하지 않은 인덱스 필터링

                    // Example: a previous range of 0..4 and visible positions 3..8 skip 3 and 4
                    // and handle 5 to 8; the range then becomes 3..8.
                    viewModel.pendingPair?.let { (first, last) ->
                        if (index in first..last) {
                            return@forEach // 인덱스가 범위에 포함되면 무시
                        }
                    }

                    // Each view type either logs a view event, rebinds with its position as
                    // payload (types 5, 10, 14, 20 and 21) or, when unlisted, does nothing.
                    when (item.viewType) {
                        2 -> {
                            TrackingManager(context).logEvent(
                                null,
                                "home_quick_banner_viewed"
                            )
                        }
                        3 -> {
                            TrackingManager(context).logEvent(
                                null,
                                "home_new_release_viewed"
                            )
                        }
                        4 -> {
                            TrackingManager(context).logEvent(
                                null,
                                "home_to_be_release_viewed"
                            )
                        }
                        5 -> {
                            adapter.notifyItemChanged(index, index)
                        }
                        // Types 6 and 7 log the same event name with the item's header title and
                        // id.
                        6 -> {
                            TrackingManager(context).logEventWithParams(
                                "home_exhibition_3_viewed",
                                HashMap<String, String?>().apply {
                                    this["exhibition_title"] = (item as HomeTemplate06Data).headerTitle
                                    this["exhibition_id"] = (item as HomeTemplate06Data).id.toString()
                                },
                            )
                        }
                        7 -> {
                            TrackingManager(context).logEventWithParams(
                                "home_exhibition_3_viewed",
                                HashMap<String, String?>().apply {
                                    this["exhibition_title"] = (item as HomeTemplate07Data).headerTitle
                                    this["exhibition_id"] = (item as HomeTemplate07Data).id.toString()
                                },
                            )
                        }
                        8 -> {
                            TrackingManager(context).logEvent(
                                null,
                                "home_content_list_viewed"
                            )
                        }
                        10 -> {
                            adapter.notifyItemChanged(index, index)
                        }
                        11 -> {
                            TrackingManager(context).logEvent(
                                null,
                                "home_raffle_viewed"
                            )
                        }
                        12 -> {
                            TrackingManager(context).logEvent(
                                null,
                                "home_brand_viewed"
                            )
                        }
                        13 -> {
                            TrackingManager(context).logEvent(
                                null,
                                "home_blackbox_viewed"
                            )
                        }
                        14 -> {
                            adapter.notifyItemChanged(index, index)
                        }
                        18 -> {
                            TrackingManager(context).logEvent(
                                null,
                                "home_used_viewed",
                            )
                        }
                        20, 21 -> {
                            adapter.notifyItemChanged(index, index)
                        }
                    }
                }

                // Saves the range just handled so items still in view are not logged again on the
                // next idle scroll.
                if (visibleItems.isNotEmpty()) viewModel.pendingPair = Pair(firstVisible, lastVisible)
            }
        }
    }
}

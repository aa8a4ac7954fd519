/*
 * Shows one home tab's paged list of drop items. The tab id, loading type and name come from the
 * arguments, and page 1 is loaded on resume when the matching shared tab entry is not marked
 * initialized. Each request first passes a network check, and the view model answers through
 * completeEvent, errorEvent or dialogEvent. Each of those answers clears the refresh spinner,
 * re-arms load-more and swaps the shimmer for the list. A custom layout manager reports top,
 * center and bottom values for a position, which are pushed into the bound view holder or posted
 * again 50 ms later. Scroll state, retry and scroll-to-top requests are shared with the other tabs
 * through an activity-scoped view model.
 */
package com.syralor.soldout.ui.screen.main.home.drop

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentHomeGnbDropBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CustomScrollListener
import com.syralor.soldout.ui.screen.main.home.HomeSharedViewModel
import com.syralor.soldout.ui.screen.main.home.base.IHomeCommon
import com.syralor.soldout.ui.screen.main.home.drop.adapter.HomeGnbDropAdapter
import com.syralor.soldout.ui.screen.main.home.drop.holder.HomeGnbDropViewHolder
import com.syralor.soldout.ui.screen.main.home.drop.layoutmanager.HomeGnbDropLayoutManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.RecyclerViewLoadMoreScroll
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setVisibilityWithFade

class HomeGnbDropFragment :
    BaseFragment<FragmentHomeGnbDropBinding, HomeGnbDropViewModel>(R.layout.fragment_home_gnb_drop, HomeGnbDropViewModel::class), IHomeCommon {

    /**
     * Assigned in initView; observers check isInitialized before using it, and every response sets
     * isLoading back to false so the next page can be requested.
     */
    private lateinit var loadMoreListener: RecyclerViewLoadMoreScroll
    /**
     * Activity-scoped, so all home tab fragments share the same tab list, scroll status, retry
     * event and scroll-to-top tab id.
     */
    internal val sharedViewModel: HomeSharedViewModel by activityViewModels()
    /**
     * Created at the end of initView and read by the item touch listener only when a touch
     * arrives.
     */
    private lateinit var gestureDetector: GestureDetector

    /**
     * With no network, the dialog's retry action calls this method again.
     */
    private fun requestNextList() {
        context?.let {
            val networkManager = NetworkManager(it)
            if (networkManager.checkNetworkOrShowDialog { requestNextList() }) {
                // Raised before the request; the error and dialog observers lower it by one when
                // it is above 1, so a failed load of page 3 leaves page at 2 and the next
                // load-more asks for 3 again.
                viewModel.page++
                viewModel.requestList()
            }
        }
    }

    /**
     * Used on resume for an uninitialized tab and on pull-to-refresh; the list stays invisible
     * behind the shimmer until stopShimmer runs from a response observer.
     */
    private fun requestFirstList() {
        context?.let {
            val networkManager = NetworkManager(it)
            if (networkManager.checkNetworkOrShowDialog { requestFirstList() }) {
                viewDataBinding.refreshLayout.visibility = View.INVISIBLE
                viewDataBinding.shimmerLayout.setVisibilityWithFade(true)
                viewModel.page = 1
                viewModel.requestList()
            }
        }
    }

    /**
     * The shimmer is hidden from the fade's end action, so it stays on screen until the list fade
     * has finished.
     */
    private fun stopShimmer() {
        viewDataBinding.refreshLayout.fadeIn(endAction = {
            viewDataBinding.shimmerLayout.setVisibilityWithFade(false)
        })
    }

    /**
     * Sends this tab's name plus the previous screen's name and tab name; both previous values are
     * null when no screen name was recorded.
     */
    private fun logScreenView() {
        ScreenNameManager.getLatestScreenName().let { screenName ->
            AmplitudeManager.logScreenView(
                "home_main",
                screenName?.screenName,
                mapOf("tab_name" to viewModel.tabsLiveData.value, "before_tab_name" to screenName?.tabName)
            )
        }
    }

    /**
     * The screenName argument is ignored; a name built from home_main and this tab's name is
     * registered instead, and onFragmentHidden does the same.
     */
    override fun onFragmentVisible(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentVisible(
            fragment,
            ScreenNameManager.ScreenName("home_main", viewModel.tabsLiveData.value)
        )
    }

    override fun onFragmentHidden(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentHidden(
            fragment,
            ScreenNameManager.ScreenName("home_main", viewModel.tabsLiveData.value)
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Logs only when the fragment is shown while resumed; a fragment shown while paused is
        // logged by onResume instead.
        if (!hidden && isResumed) {
            logScreenView()
            context?.let {
                TrackingManager(it).trackScreenView("drop", "HomeGnbDropFragment")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 프래그먼트가 현재 보여지는 상태일 때만 실행
        if (!isHidden) {
            val tab = sharedViewModel.tabList.value?.find { it.tabId == viewModel.selectedTabId.value }
            // Also true when the shared list is null or holds no tab with this id, so a missing
            // entry triggers a first load too.
            if (tab?.isInitialized != true) {
                requestFirstList()
            }
            // Reports whether this list is at its top, so the shared scroll state matches the tab
            // now shown.
            sharedViewModel.resetScrollStatus(viewDataBinding.itemList.isAtTop())
            logScreenView()
        }
    }

    override fun onInitialize() {
        // 초기화 코드
        viewModel.selectedTabId.value = arguments?.getInt("KEY_HOME_TAB_ID")
        // Bundle.getInt returns 0 for a missing key, so the default 3 applies only when there is
        // no arguments bundle; getString returns null for a missing key, so the empty name covers
        // both cases.
        viewModel.loadingState.value = arguments?.getInt("KEY_HOME_TAB_TYPE") ?: 3
        viewModel.tabsLiveData.value = arguments?.getString("KEY_HOME_TAB_NAME") ?: ""
    }

    override fun initView() {
        viewDataBinding.refreshLayout.setOnRefreshListener {
            requestFirstList()
        }

        // 리스트 초기화
        viewDataBinding.itemList.apply {
            this.setHasFixedSize(true)
            // Receives top, center and bottom values, the center item's adapter position and the
            // scroll direction; missing values become 0.
            layoutManager = HomeGnbDropLayoutManager(context) { top, center, bottom, position, scrollUp ->
                val actualCenterPosition = position ?: RecyclerView.NO_POSITION
                val holder = viewDataBinding.itemList.findViewHolderForAdapterPosition(actualCenterPosition)
                if (holder is HomeGnbDropViewHolder<*>) {
                    holder.updateDropViews(top ?: 0, center ?: 0, bottom ?: 0, scrollUp)
                } else {
                    // When the holder at that position is not bound, the same values are posted to
                    // HomeGnbDropHolderUpdater after 50 ms.
                    viewDataBinding.itemList.postDelayed(
                        HomeGnbDropHolderUpdater(this@HomeGnbDropFragment, actualCenterPosition, top ?: 0, center ?: 0, bottom ?: 0, scrollUp), 50L
                    )
                }
            }

            // This cast requires HomeGnbDropLayoutManager to be a LinearLayoutManager; load-more
            // reads the list's positions from it.
            val manager = layoutManager as LinearLayoutManager
            loadMoreListener = RecyclerViewLoadMoreScroll().apply {
                this.layoutManager = manager
                this.loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        requestNextList()
                    }
                }
            }
            // One listener calls requestNextList, and the other reports scroll state to the shared
            // view model.
            addOnScrollListener(loadMoreListener)
            addOnScrollListener(
                CustomScrollListener().apply {
                    setViewModel(sharedViewModel)
                }
            )
            // Only observes touches: each event is fed to the gesture detector and never consumed,
            // so the list keeps its own scrolling.
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // GestureDetector에 이벤트 전달
                    gestureDetector.onTouchEvent(e)
                    return false // 이벤트를 하위로 전달
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    // 이벤트를 처리할 필요가 없는 경우
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    // 상위 뷰의 인터셉트를 허용하지 않을 때의 처리
                }
            })
            // On a click, the visible items are reported again when both the clicked holder and
            // the layout manager are found; otherwise the action is deferred.
            adapter = HomeGnbDropAdapter(HomeGnbDropAdapter.DiffCallback()).apply {
                onItemClick = { pos ->
                    val holder = viewDataBinding.itemList.findViewHolderForAdapterPosition(pos)
                    val manager = if (holder != null) viewDataBinding.itemList.layoutManager as? HomeGnbDropLayoutManager else null
                    if (manager != null) {
                        manager.reportVisibleItems(null)
                    } else {
                        // HomeGnbDropDeferredAction gets 0 here, while observeData passes 1 as the
                        // submit-list callback.
                        viewDataBinding.itemList.postDelayed(HomeGnbDropDeferredAction(this@HomeGnbDropFragment, 0), 50L)
                    }
                }
            }
        }

        gestureDetector = GestureDetector(
            context,
            object : OnGestureScrollListener() {
                override fun handleScroll(direction: Direction, move: Move) {
                    when (direction) {
                        // A horizontal drag lets the parent (the tab pager) intercept again; any
                        // other keeps the gesture in the list.
                        Direction.HORIZONTAL -> {
                            viewDataBinding.itemList.parent.requestDisallowInterceptTouchEvent(false)
                        }

                        else -> {
                            viewDataBinding.itemList.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    super.handleScroll(direction, move)
                }

                // Each gesture starts with the parent blocked from intercepting; handleScroll
                // unblocks it only for a horizontal drag.
                override fun onDown(e: MotionEvent): Boolean {
                    // 상위 뷰의 인터셉트 중지
                    viewDataBinding.itemList.parent.requestDisallowInterceptTouchEvent(true)
                    return super.onDown(e)
                }
            }
        )
        applyContentInsets(
            resources = this@HomeGnbDropFragment.resources,
            recyclerView = viewDataBinding.itemList,
            swipeRefreshLayout = viewDataBinding.refreshLayout,
            layoutButtonView = viewDataBinding.shimmerLayout,
        )
    }

    override fun observeData() {
        viewModel.completeEvent.observe(this) {
            // A copy of the items is submitted, so the adapter receives a new list instance even
            // when the view model reuses the same one, with HomeGnbDropDeferredAction(this, 1)
            // passed as the callback.
            viewDataBinding.refreshLayout.isRefreshing = false
            (viewDataBinding.itemList.adapter as? HomeGnbDropAdapter)?.submitList(viewModel.items.value?.toList(), HomeGnbDropDeferredAction(this, 1))
            // The page size is taken from sectionId, and load-more is unlocked again after every
            // successful response.
            if (::loadMoreListener.isInitialized) {
                loadMoreListener.setPageSize(viewModel.sectionId)
                loadMoreListener.isLoading = false
            }
            // requestFirstList shows the shimmer, so this swaps it out after a first load or
            // refresh.
            if (viewDataBinding.shimmerLayout.visibility == View.VISIBLE) {
                stopShimmer()
            }
        }
        // Does the same reset as completeEvent without submitting items, and nothing is shown when
        // the result code is null; the handler's retry action fires the shared retryEvent.
        viewModel.errorEvent.observe(this) { pair ->
            viewDataBinding.refreshLayout.isRefreshing = false
            // Undoes the increment from requestNextList; page 1 is never lowered.
            if (viewModel.page > 1) viewModel.page--
            if (::loadMoreListener.isInitialized) {
                loadMoreListener.setPageSize(viewModel.sectionId)
                loadMoreListener.isLoading = false
            }
            if (viewDataBinding.shimmerLayout.visibility == View.VISIBLE) {
                stopShimmer()
            }
            context?.let {
                pair.first?.let { resultCode ->
                    ResultCodeManager.handleResultCode(resultCode, pair.second, it, { sharedViewModel.retryEvent.refresh() })
                }
            }
        }
        // Network-failure path: does the same reset and page rollback, then shows a network error
        // dialog whose action does nothing.
        viewModel.dialogEvent.observe(this) {
            viewDataBinding.refreshLayout.isRefreshing = false
            if (viewModel.page > 1) viewModel.page--
            if (::loadMoreListener.isInitialized) {
                loadMoreListener.setPageSize(viewModel.sectionId)
                loadMoreListener.isLoading = false
            }
            if (viewDataBinding.shimmerLayout.visibility == View.VISIBLE) {
                stopShimmer()
            }
            context?.let {
                NetworkManager.showErrorDialog(NetworkManager(it)) { }
            }
        }

        // Every tab fragment observes the same id, but only the one whose selected tab matches
        // scrolls, so the other tabs keep their position.
        sharedViewModel.scrollToTopTabId.observe(this) { tabId ->
            if (tabId == viewModel.selectedTabId.value) {
                viewDataBinding.itemList.scrollToTop(15)
            }
        }
    }
}

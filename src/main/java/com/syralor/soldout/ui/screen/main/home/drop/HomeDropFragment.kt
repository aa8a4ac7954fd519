/*
 * Shows one home tab's release list, fed by HomeDropViewModel and coordinated with
 * HomeSharedViewModel, which holds per-tab load state, scroll status and scroll-to-top requests.
 * The first page is requested when the fragment resumes visible without data, or on
 * pull-to-refresh, and a shimmer placeholder covers the list until the view model answers. Every
 * answer (data, dialog or error event) clears the refresh spinner, resets the load-more listener
 * and fades the shimmer out. Scroll movement and touch gestures are turned into scroll-status
 * updates for the shared view model and into decisions on whether the parent may steal horizontal
 * touches.
 */
package com.syralor.soldout.ui.screen.main.home.drop

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentHomeDropBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.main.home.HomeSharedViewModel
import com.syralor.soldout.ui.screen.main.home.base.IHomeCommon
import com.syralor.soldout.ui.screen.main.home.drop.adapter.HomeDropAdapter
import com.syralor.soldout.ui.screen.main.home.drop.holder.HomeDropViewHolder
import com.syralor.soldout.ui.screen.main.home.drop.layoutmanager.HomeDropLayoutManager
import com.syralor.soldout.utils.*
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

/**
 * 홈 발매 탭 목록 화면
 */
class HomeDropFragment : BaseFragment<FragmentHomeDropBinding, HomeDropViewModel>(
    R.layout.fragment_home_drop,
    HomeDropViewModel::class
), IHomeCommon {

    /**
     * Scoped to the activity so every home tab fragment shares one instance; this fragment tells
     * its own events apart by comparing tab ids with viewModel.lastId.
     */
    private val sharedViewModel by activityViewModels<HomeSharedViewModel>()
    private lateinit var requestManager: RequestManager
    private lateinit var loadMoreListener: RecyclerViewLoadMoreScroll
    private lateinit var gestureDetector: GestureDetector

    /***********************************************************************************************
     * Lifecycle
     **********************************************************************************************/

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // isResumed keeps a screen view from being tracked while the fragment is being un-hidden
        // before it has resumed.
        if (!hidden && isResumed) {
            context?.let {
                TrackingManager(it).trackScreenView("drop", "HomeDropFragment")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (!isHidden) {
            // The tab counts as loaded only if its entry exists in tabList and is flagged
            // initialized; a missing list or a missing tab falls back to false, so the first page
            // is requested.
            val hasData = sharedViewModel.tabList.value?.firstOrNull { it.tabId == viewModel.lastId.value }?.isInitialized ?: false

            if (!hasData) {
                requestFirstList()
            }

            // HomeSharedViewModel에 현재 스크롤 상태값 전달
            updateScrollStatus(ListScrollStatus.NONE, viewModel.totalCount == 0 || viewDataBinding.recyclerView.isAtTop())
        }
    }

    /***********************************************************************************************
     * Initialize
     **********************************************************************************************/

    override fun onInitialize() {
        // If arguments is null this stays null; if arguments exist but lack the key, Bundle.getInt
        // gives 0.
        viewModel.lastId.value = arguments?.getInt("KEY_HOME_TAB_ID")

        // The default of 3 applies only when arguments is null; a bundle without the key yields 0.
        viewModel.loading.value = arguments?.getInt("KEY_HOME_TAB_TYPE") ?: 3
    }

    override fun initView() {
        // Must be set before initRecyclerView, because the adapter is built with this request
        // manager.
        requestManager = Glide.with(this)

        // Pull to Refresh 설정
        viewDataBinding.swipeRefresh.setOnRefreshListener { requestFirstList() }

        initRecyclerView()

        // Applies content insets to the list, the refresh container and the shimmer placeholder
        // together so they line up.
        applyContentInsets(resources, viewDataBinding.recyclerView, viewDataBinding.swipeRefresh, viewDataBinding.shimmerLayout)
    }

    override fun observeData() {
        // Same clean-up as the other result events: spinner off, load-more unlocked with the
        // current total count, shimmer faded only if it is still showing.
        viewModel.dialogEvent.observe(this) {
            viewDataBinding.swipeRefresh.isRefreshing = false
            // The lateinit check avoids an access error if an event arrives before
            // initRecyclerView has created the listener.
            if (::loadMoreListener.isInitialized) {
                loadMoreListener.apply {
                    setPageSize(viewModel.totalCount)
                    isLoading = false
                }
            }

            if (viewDataBinding.shimmerLayout.isVisible) {
                stopShimmer()
            }

            context?.let {
                NetworkManager(it).showErrorDialog {}
            }
        }

        // The pair carries an optional result code and a second value; nothing is shown when the
        // code is null, and the retry action asks the shared view model to refresh.
        viewModel.errorEvent.observe(this) {
            viewDataBinding.swipeRefresh.isRefreshing = false
            if (::loadMoreListener.isInitialized) {
                loadMoreListener.apply {
                    setPageSize(viewModel.totalCount)
                    isLoading = false
                }
            }

            if (viewDataBinding.shimmerLayout.isVisible) {
                stopShimmer()
            }

            context?.let { ctx ->
                it.first?.let { code -> ResultCodeManager.handleResultCode(code, it.second, ctx) { sharedViewModel.retryEvent.refresh() } }
            }
        }

        viewModel.updateEvent.observe(this) {
            viewDataBinding.swipeRefresh.isRefreshing = false

            with(viewDataBinding.recyclerView.adapter as? HomeDropAdapter) {
                // A new list copy is submitted, so the adapter gets a different instance from the
                // one held in items; the commit callback scrolls to the top only when page 1 was
                // loaded, e.g. after a refresh, not after appending page 2.
                this?.submitList(viewModel.items.value?.toList()) { if (viewModel.page == 1) scrollToTop() }
            }
            if (::loadMoreListener.isInitialized) {
                loadMoreListener.apply {
                    setPageSize(viewModel.totalCount)
                    isLoading = false
                }
            }

            if (viewDataBinding.shimmerLayout.isVisible) {
                stopShimmer()
            }
        }

        sharedViewModel.scrollToTopTabId.observe(this) {
            // Every tab fragment observes the same shared event, so only the one whose tab id
            // matches reacts.
            if (it == viewModel.lastId.value) {
                scrollToTop()
            }
        }
    }

    /***********************************************************************************************
     * Data
     **********************************************************************************************/

    private fun requestFirstList() {
        context?.let {
            // checkNetworkOrShowDialog keeps this method as a retry and returns false when the
            // request must wait.
            if (NetworkManager(it).checkNetworkOrShowDialog { requestFirstList() }) {
                // The refresh container is hidden and the shimmer shown; stopShimmer reverses this
                // once any result event comes back.
                viewDataBinding.swipeRefresh.visibility = View.INVISIBLE
                viewDataBinding.shimmerLayout.setVisibilityWithFade(true)

                viewModel.apply {
                    // Resetting page to 1 makes requestList fetch the first page and lets the
                    // update observer scroll to the top.
                    page = 1
                    requestList()
                }
            }
        }
    }

    /***********************************************************************************************
     * UI
     **********************************************************************************************/

    private fun initRecyclerView() {
        with(viewDataBinding.recyclerView) {
            setHasFixedSize(true)

            // The layout manager reports an item's view parts with its adapter position; if no
            // HomeDropViewHolder is bound yet, one retry runs 50 ms later, and if it still fails
            // the offsets are dropped.
            layoutManager = HomeDropLayoutManager(context) { view, title, price, position, cartButton ->
                val viewHolder = viewDataBinding.recyclerView.findViewHolderForAdapterPosition(position)

                if (viewHolder is HomeDropViewHolder<*>) {
                    viewHolder.updateOffsets(view, title, price, cartButton)
                } else {
                    // ViewHolder가 생성되지 않았을 경우 다시 한번 요청하는 구문
                    viewDataBinding.recyclerView.postDelayed({
                        (viewDataBinding.recyclerView.findViewHolderForAdapterPosition(position) as? HomeDropViewHolder<*>)
                            ?.updateOffsets(view, title, price, cartButton)
                    }, 50)
                }
            }

            loadMoreListener = RecyclerViewLoadMoreScroll().apply {
                // This cast throws if the layout manager is not a LinearLayoutManager, so
                // HomeDropLayoutManager has to stay one.
                this.layoutManager = this@with.layoutManager as LinearLayoutManager
                this.loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() = requestNextList()
                }
            }
            addOnScrollListener(loadMoreListener)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(rv, newState)

                    // When scrolling stops, status goes back to NONE with whether the list rests
                    // at the top.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateScrollStatus(ListScrollStatus.NONE, rv.isAtTop())
                    }
                }

                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling down can never be at the top, so false is sent; scrolling up
                    // checks the real position; dy of 0 sends nothing.
                    if (dy > 0) {
                        updateScrollStatus(ListScrollStatus.DOWN, false)
                    } else if (dy < 0) {
                        updateScrollStatus(ListScrollStatus.UP, rv.isAtTop())
                    }
                }
            })

            // 목록의 터치 이벤트를 제스처 감지기에 전달
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    // Returning false never intercepts, so the RecyclerView still handles every
                    // touch itself; the detector only watches.
                    return false
                }
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })

            // Item clicks go to an empty listener; the lambda asks the layout manager to recompute
            // offsets for all items, at once if the clicked holder is found, else once after 50 ms
            // without checking the holder again.
            adapter = HomeDropAdapter(requestManager, object : HomeDropAdapter.ItemClickListener {

            }) { position ->
                val viewHolder = viewDataBinding.recyclerView.findViewHolderForAdapterPosition(position)
                val dropLayoutManager = if (viewHolder != null) viewDataBinding.recyclerView.layoutManager as? HomeDropLayoutManager else null

                if (dropLayoutManager != null) {
                    dropLayoutManager.notifyItemOffsets(null)
                } else {
                    // ViewHolder를 찾지 못한 경우 잠시 후 다시 처리
                    postDelayed({
                        (viewDataBinding.recyclerView.layoutManager as? HomeDropLayoutManager)?.notifyItemOffsets(null)
                    }, 50)
                }
            }
        }

        gestureDetector = GestureDetector(context, object : OnGestureScrollListener() {
            override fun handleScroll(
                direction: OnGestureScrollListener.Direction,
                move: OnGestureScrollListener.Move
            ) {
                when (move) {
                    // 좌측으로 스크롤 중에는 부모 화면에 이벤트 전달 불가 처리
                    OnGestureScrollListener.Move.LEFT -> {
                        // Only a rightward move lets the parent take the gesture; leftward and
                        // every other move keep it inside the list.
                        viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    // 우측으로 스크롤 중에는 부모 화면의 이벤트 가로채기 허용
                    OnGestureScrollListener.Move.RIGHT -> {
                        viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    // 그 외 방향으로 스크롤 중에는 부모 화면에 이벤트 전달 불가 처리
                    else -> {
                        viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                super.handleScroll(direction, move)
            }

            override fun onDown(e: MotionEvent): Boolean {
                // Each gesture starts by blocking parent interception, so the parent can take over
                // only after a rightward move has been detected.
                viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                return super.onDown(e)
            }
        })
    }

    // 스크롤 상태를 Shared ViewModel에 전달하는 구문
    fun updateScrollStatus(status: ListScrollStatus, flag: Boolean) = sharedViewModel.updateListScroll(status, flag, false)

    // 목록 최상단으로 이동하는 구문
    private fun scrollToTop() {
        // Status is reported as at-top before scrolling starts, so listeners do not wait for the
        // scroll to finish.
        updateScrollStatus(ListScrollStatus.NONE, true)
        viewDataBinding.recyclerView.scrollToTop()
    }

    // RecyclerViewLoadMoreScroll.kt에서 호출하는 구문
    private fun requestNextList() {
        context?.let {
            // The retry lambda calls this method again, so page is incremented only once a network
            // check passes.
            if (NetworkManager(it).checkNetworkOrShowDialog { requestNextList() }) {
                viewModel.apply {
                    page++
                    requestList()
                }
            }
        }
    }

    /**
     * The refresh container is made visible first and the shimmer is faded out only after its next
     * layout, so the list is laid out before the placeholder disappears.
     */
    private fun stopShimmer() = viewDataBinding.swipeRefresh.apply { visibility = View.VISIBLE }.runAfterLayout { viewDataBinding.shimmerLayout.setVisibilityWithFade(false) }
}

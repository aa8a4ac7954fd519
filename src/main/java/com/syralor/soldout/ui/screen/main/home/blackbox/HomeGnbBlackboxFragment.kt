/*
 * Shows one home tab as a paged list with pull-to-refresh, a shimmer placeholder and dialogs for
 * item messages. The tab id, type and name come from the fragment arguments and are stored in the
 * view model. requestFirstList sets the page to 1 and shows the placeholder, and requestNextList
 * advances the page; both call viewModel.requestList. The dialog, error and completion events end
 * refreshing and clear the load-more loading flag, and they swap the placeholder for the list. The
 * two failure events also roll back the page. The shared view model supplies the tab list,
 * scroll-to-top requests and retries.
 */
package com.syralor.soldout.ui.screen.main.home.blackbox

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.databinding.FragmentHomeGnbBlackboxBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.base.CustomScrollListener
import com.syralor.soldout.ui.screen.main.home.HomeSharedViewModel
import com.syralor.soldout.ui.screen.main.home.base.IHomeCommon
import com.syralor.soldout.ui.screen.main.home.blackbox.adapter.HomeGnbBlackboxAdapter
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

class HomeGnbBlackboxFragment : BaseFragment<FragmentHomeGnbBlackboxBinding, HomeGnbBlackboxViewModel>(
    R.layout.fragment_home_gnb_blackbox, HomeGnbBlackboxViewModel::class
), IHomeCommon {

    /**
     * Set in initView before the adapter is built, because the adapter receives it in its
     * constructor.
     */
    private lateinit var requestManager: RequestManager
    /**
     * Assigned after the item touch listener that reads it is registered. The listener only reads
     * it when a touch arrives, which is after initView has returned.
     */
    private lateinit var gestureDetector: GestureDetector
    /**
     * Kept as a field so every event observer can reset its loading flag and page size after a
     * request ends.
     */
    private var loadMoreListener: RecyclerViewLoadMoreScroll? = null

    private val sharedViewModel: HomeSharedViewModel by activityViewModels()

    override fun onInitialize() {
        // Bundle.getInt returns 0 when the key is absent, so this is null only when there are no
        // arguments at all.
        viewModel.selectedTabId.value = arguments?.getInt("KEY_HOME_TAB_ID")
        // The fallback of 2 applies only when arguments is null. A bundle without this key yields
        // 0.
        viewModel.loadingState.value = arguments?.getInt("KEY_HOME_TAB_TYPE") ?: 2
        viewModel.tabsLiveData.value = arguments?.getString("KEY_HOME_TAB_NAME") ?: ""
    }

    override fun initView() {
        // Glide 객체 생성
        requestManager = Glide.with(this)

        viewDataBinding.refreshLayout
            // Pull-To-Refresh
            .setOnRefreshListener {
                // Restarts from page 1, so a pull discards the pages loaded so far.
                requestFirstList()
            }
        viewDataBinding.itemList.apply {
            // 성능 향상을 위한 설정
            setHasFixedSize(true)
            itemAnimator = null
            // 세로 방향 LayoutManager 설정
            layoutManager = LinearLayoutManager(context)
            val layoutManagerLinear = layoutManager as LinearLayoutManager
            // Load More Scroll 생성
            loadMoreListener = RecyclerViewLoadMoreScroll().apply {
                this.layoutManager = layoutManagerLinear
                this.loadMoreCondition = null
                // 스크롤 될 때 호출됨
                this.loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        // Moves to the next page. The failure observers undo this increment if the
                        // request fails.
                        requestNextList()
                    }
                }
            }
            loadMoreListener?.let {
                this.addOnScrollListener(it)
            }
            addOnScrollListener(CustomScrollListener().apply { this.viewModel = sharedViewModel })
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Every touch is passed to the detector so it can decide whether the parent
                    // may intercept. Returning false means this listener never consumes the touch,
                    // so normal scrolling and item clicks still work.
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    // do nothing...
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    // do nothing...
                }
            })
            // 어댑터 설정
            this.adapter = HomeGnbBlackboxAdapter(requestManager,
                object : HomeGnbBlackboxAdapter.ItemClickListener {
                    override fun onItemClick(msg: String) {
                        // An empty message opens no dialog.
                        if (msg.isNotEmpty()) {
                            showCancellationReasonsDialog(msg)
                        }
                    }
                })
        }
        // 스크롤 방향 제스처 검출
        gestureDetector = GestureDetector(context, object : OnGestureScrollListener() {
            override fun handleScroll(direction: Direction, move: Move) {
                when (direction) {
                    // Vertical scrolls keep the touch in this list. Horizontal ones hand
                    // interception back to the parent (the tab pager).
                    Direction.VERTICAL, Direction.VERTICAL_NESTED -> viewDataBinding.itemList.parent.requestDisallowInterceptTouchEvent(true)
                    Direction.HORIZONTAL -> viewDataBinding.itemList.parent.requestDisallowInterceptTouchEvent(false)
                }
                // The base class still handles the gesture after the parent's interception has
                // been set.
                super.handleScroll(direction, move)
            }

            override fun onDown(e: MotionEvent): Boolean {
                // Claims the touch for the list at the start of every gesture. handleScroll may
                // release it again once a horizontal direction is detected.
                viewDataBinding.itemList.parent.requestDisallowInterceptTouchEvent(true)
                return super.onDown(e)
            }
        })

        applyContentInsets(
            resources,
            viewDataBinding.itemList,
            viewDataBinding.refreshLayout,
            viewDataBinding.blackboxLayout
        )
    }

    override fun observeData() {
        viewModel.dialogEvent.observe(this) {
            // Refresh 종료
            viewDataBinding.refreshLayout.isRefreshing = false
            // Undoes the increment from requestNextList so the next load-more asks for the same
            // page again. For example, a failure on page 3 returns the page to 2, and the next
            // scroll requests 3 again. Page 1 is never decremented.
            if (viewModel.page > 1) viewModel.page--
            // Page 상태 업데이트
            loadMoreListener?.apply {
                setPageSize(viewModel.sectionId)
                isLoading = false
            }
            // Shimmer 노출 중이면 종료
            if (viewDataBinding.shimmerLayout.isVisible) {
                stopShimmer()
            }
            // Dialog 노출
            context?.let {
                // The callback is empty, so dismissing this dialog does not retry anything.
                NetworkManager.showErrorDialog(NetworkManager(it)) {}
            }
        }
        viewModel.errorEvent.observe(this) { pair ->
            // Refresh 종료
            viewDataBinding.refreshLayout.isRefreshing = false
            // Same page rollback as in the dialog event: only pages above 1 are decremented.
            if (viewModel.page > 1) viewModel.page--
            // Page 상태 업데이트
            loadMoreListener?.apply {
                setPageSize(viewModel.sectionId)
                isLoading = false
            }
            // Shimmer 노출 중이면 종료
            if (viewDataBinding.shimmerLayout.isVisible) {
                stopShimmer()
            }
            // Dialog 노출
            context?.let {
                // Nothing is shown when the code is null. Otherwise the code is cast to Int and
                // the second value to ErrorData?, and the retry callback refreshes the shared
                // retry event.
                pair.first?.let { code ->
                    ResultCodeManager.handleResultCode(
                        code as Int, pair.second as ErrorData?, it,
                        callback = { sharedViewModel.retryEvent.refresh() }
                    )
                }
            }
        }
        viewModel.completeEvent.observe(this) { isRequestFirst ->
            // Refresh 종료
            viewDataBinding.refreshLayout.isRefreshing = false
            // 리스트 업데이트
            (viewDataBinding.itemList.adapter as? HomeGnbBlackboxAdapter)
                ?.submitList(viewModel.items.value?.toList()) {
                    if (isRequestFirst) {
                        viewDataBinding.itemList.scrollToPosition(0)
                    }
                }
            // Page 상태 업데이트
            loadMoreListener?.apply {
                setPageSize(viewModel.sectionId)
                isLoading = false
            }
            // Shimmer 노출 중이면 종료
            if (viewDataBinding.blackboxLayout.isVisible) {
                stopShimmer()
            }
        }
        sharedViewModel.scrollToTopTabId.observe(this) {
            // scrollToTopTabId carries a tab id. Only the tab whose id matches scrolls to the top.
            if (it == viewModel.selectedTabId.value) {
                viewDataBinding.itemList.scrollToTop()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 첫번째 리스트 요청
        if (!isHidden) {
            // Looks up this tab in the shared tab list. If the tab is found, the list is loaded
            // only when the tab is not initialized, and the block returns true so the outer check
            // skips a second load. If the tab list is null or has no matching id, the expression
            // is not true, so the list is always loaded.
            if (sharedViewModel.tabList.value?.find { it.tabId == viewModel.selectedTabId.value }
                    ?.run {
                        if (!isInitialized) {
                            requestFirstList()
                        }
                        true
                    } != true) {
                requestFirstList()
            }
            trackTabView()
            // Tells the shared view model whether this list is currently scrolled to the top.
            sharedViewModel.resetScrollStatus(viewDataBinding.itemList.isAtTop())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Logs only when the tab becomes visible while the fragment is resumed. A hidden fragment
        // that is resumed logs through onResume instead.
        if (!hidden && isResumed) {
            trackTabView()
            context?.let {
                TrackingManager(it).trackScreenView(
                    "blackbox",
                    "HomeGnbBlackboxFragment"
                )
            }
        }
    }

    override fun onFragmentVisible(fragment: Fragment?, name: ScreenNameManager.ScreenName?) {
        // The name parameter is ignored. The screen name is always home_main plus this tab's name.
        ScreenNameManager.onFragmentVisible(
            fragment,
            ScreenNameManager.ScreenName(
                "home_main",
                viewModel.tabsLiveData.value
            )
        )
    }

    override fun onFragmentHidden(fragment: Fragment?, name: ScreenNameManager.ScreenName?) {
        // Mirrors onFragmentVisible with the same fixed screen name, so the visible and hidden
        // reports refer to the same screen.
        ScreenNameManager.onFragmentHidden(
            fragment,
            ScreenNameManager.ScreenName(
                "home_main",
                viewModel.tabsLiveData.value
            )
        )
    }

    private fun requestFirstList() {
        context?.also {
            // If the network check fails, the dialog's retry runs this method again, which repeats
            // the check.
            if (NetworkManager(it).checkNetworkOrShowDialog { requestFirstList() }) {
                // Hides the list and fades in the placeholder layout. The shimmer starts only
                // after the fade ends.
                viewDataBinding.refreshLayout.visibility = View.INVISIBLE
                viewDataBinding.blackboxLayout.fadeIn {
                    viewDataBinding.shimmerLayout.startShimmer()
                }

                viewModel.page = 1
                viewModel.requestList()
            }
        }
    }

    private fun requestNextList() {
        context?.also {
            if (NetworkManager(it).checkNetworkOrShowDialog { requestNextList() }) {
                // The page is advanced before the request. The error and dialog observers roll it
                // back on failure.
                viewModel.page++
                viewModel.requestList()
            }
        }
    }

    private fun showCancellationReasonsDialog(itemId: String) {
        // The string passed from the item click is shown as the dialog's description.
        CommonDialog.newInstance(
            description = itemId, positive = getString(R.string.blackbox_cancel_reason)
        ).also {
            if (!it.isAdded) {
                it.show(parentFragmentManager, it.tag)
            }
        }
    }

    private fun stopShimmer() {
        // Reverses requestFirstList: the list fades back in, and the placeholder is hidden and its
        // shimmer stopped once the fade ends.
        viewDataBinding.refreshLayout.fadeIn {
            viewDataBinding.blackboxLayout.visibility = View.GONE

            viewDataBinding.shimmerLayout.stopShimmer()
        }
    }

    private fun trackTabView() {
        // Read before this tab's view is logged, so the latest stored screen supplies the previous
        // tab name for before_tab_name.
        val screenName = ScreenNameManager.getLatestScreenName()
        AmplitudeManager.logScreenView(
            "home_main",
            screenName?.screenName,
            mapOf("tab_name" to viewModel.tabsLiveData.value, "before_tab_name" to screenName?.tabName)
        )
    }
}

/*
 * A fragment that shows a paged list in a RecyclerView with swipe-to-refresh and a shimmer
 * placeholder, and asks its view model for pages by page number. The view model answers through
 * dialogEvent, errorEvent and refreshDone. Each of these observers stops the refresh spinner and
 * resets the load-more helper, and the first two also roll the page number back. Scroll direction
 * and whether the list is at the top are reported to the activity-scoped HomeSharedViewModel. A
 * GestureDetector fed from the list's touch stream decides when the parent may take a drag away
 * from the list.
 */
package com.syralor.soldout.ui.screen.main.home.blackbox

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScreenHelpers
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentHomeBlackboxBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.main.home.HomeSharedViewModel
import com.syralor.soldout.ui.screen.main.home.base.IHomeCommon
import com.syralor.soldout.ui.screen.main.home.blackbox.adapter.HomeBlackBoxAdapter
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.RecyclerViewLoadMoreScroll
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.scrollToTop

class HomeBlackBoxFragment :
    BaseFragment<FragmentHomeBlackboxBinding, HomeBlackBoxViewModel>(
        layoutId = R.layout.fragment_home_blackbox,
        viewModelClass = HomeBlackBoxViewModel::class
    ), IHomeCommon {

    lateinit var glideRequests: RequestManager
    var loadMoreScroll: RecyclerViewLoadMoreScroll? = null
    /**
     * Assigned in initView after the touch listener that uses it is registered, which works
     * because the listener reads it only when a touch arrives.
     */
    lateinit var gestureDetector: GestureDetector

    private val sharedViewModel: HomeSharedViewModel by activityViewModels()

    /**
     * Screen tracking runs only when the fragment becomes visible while already resumed, so a show
     * that happens before resume is not tracked here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not() && isResumed) {
            context?.let { ScreenHelpers.trackScreenView(it, "blackbox", "HomeBlackBoxFragment") }
        }
    }

    override fun onResume() {
        super.onResume()
        if(isHidden) return

        // Reloads when the matching tab exists but is not initialized, or when no tab matches or
        // tabList is null. An initialized matching tab keeps the current list.
        sharedViewModel.tabList.value?.firstOrNull { it.tabId == viewModel.filterId.value }?.let {
            if(!it.isInitialized) requestFirstList()
        } ?: requestFirstList()

        // With no items the list counts as at the top without measuring it.
        updateScrollStatus(ListScrollStatus.NONE, if(viewModel.totalCount != 0) { viewDataBinding.recyclerView.isAtTop() } else true)
    }

    override fun onInitialize() {
        // Bundle.getInt returns 0 for a missing key, so a bundle without these keys gives filterId
        // 0 and signal 0. Only a null bundle gives a null filterId and the signal 2.
        viewModel.filterId.value = arguments?.getInt("KEY_HOME_TAB_ID")
        // Without arguments the signal is 2.
        viewModel.refreshSignal.value = arguments?.getInt("KEY_HOME_TAB_TYPE") ?: 2
    }

    override fun initView() {
        glideRequests = Glide.with(this@HomeBlackBoxFragment)

        viewDataBinding.apply {
            // A pull always restarts from the first page.
            swipeRefresh.setOnRefreshListener { requestFirstList() }

            recyclerView.apply {
                setHasFixedSize(true)
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Shares the list's LinearLayoutManager, which must be set before this cast, and
                // calls requestNextList when it asks for more.
                loadMoreScroll = RecyclerViewLoadMoreScroll().apply {
                    this.layoutManager = viewDataBinding.recyclerView.layoutManager as LinearLayoutManager
                    loadMoreListener = object : OnLoadMoreListener {
                        override fun onLoadMore() {
                            requestNextList()
                        }
                    }
                }
                addOnScrollListener(loadMoreScroll!!)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Once scrolling stops, the real top position is reported with NONE.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE)
                            updateScrollStatus(ListScrollStatus.NONE, recyclerView.isAtTop())
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // A downward scroll can never be at the top. A scroll with dy equal to 0
                        // reports nothing.
                        if(dy > 0) {
                            updateScrollStatus(ListScrollStatus.DOWN, false)
                        }
                        else if(dy < 0) {
                            updateScrollStatus(ListScrollStatus.UP, recyclerView.isAtTop())
                        }
                    }
                })
                addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    // Every intercepted event goes to the gesture detector, and returning false
                    // leaves scrolling and item clicks with the list.
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        gestureDetector.onTouchEvent(e)
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                        // Do nothing
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                        // Do nothing
                    }
                })
                adapter = HomeBlackBoxAdapter(glideRequests, object : HomeBlackBoxAdapter.ItemClickListener {
                    override fun onClick(url: String) {
                        // The url parameter cannot be null, so this only filters an empty url.
                        if(url.isNullOrEmpty()) return
                        CommonDialog.newInstance(
                            description = url,
                            positive = getString(R.string.confirm)
                        ).apply {
                            if(!isAdded)
                                // The dialog shows the url as its text and is attached to the
                                // parent's fragment manager.
                                show(this@HomeBlackBoxFragment.parentFragmentManager, tag)
                        }
                    }
                })
            }

            // Decides from the gesture direction whether the parent may take the touch. VERTICAL
            // and VERTICAL_NESTED keep it in the list. HORIZONTAL lets the parent intercept.
            gestureDetector = GestureDetector(context, object : OnGestureScrollListener() {
                override fun handleScroll(direction: OnGestureScrollListener.Direction, move: OnGestureScrollListener.Move) {
                    when(direction) {
                        OnGestureScrollListener.Direction.VERTICAL -> {
                            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        OnGestureScrollListener.Direction.HORIZONTAL -> {
                            recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                        }
                        OnGestureScrollListener.Direction.VERTICAL_NESTED -> {
                            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    // The parent permission is set before the base class handles the move.
                    super.handleScroll(direction, move)
                }

                override fun onDown(e: MotionEvent): Boolean {
                    // Each gesture starts by keeping the touch in the list, until handleScroll
                    // sees a horizontal move.
                    recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                    return super.onDown(e)
                }
            })

            applyContentInsets(
                resources,
                recyclerView,
                swipeRefresh,
                constraintLayout
            )
        }
    }

    override fun observeData() {
        viewModel.apply {
            // Both failure observers undo the increment made by requestNextList. Page 3 fails and
            // becomes 2, while page 1 stays 1 because the condition needs a value above 1.
            dialogEvent.observe(this@HomeBlackBoxFragment) {
                viewDataBinding.swipeRefresh.isRefreshing = false
                if (viewModel.pageNumber > DEFAULT_INDEX + 1) viewModel.pageNumber--
                loadMoreScroll?.apply {
                    setPageSize(viewModel.totalCount)
                    isLoading = false
                }
                // The placeholder is hidden only if it is still showing, which is the case when
                // the first page failed.
                if (viewDataBinding.shimmerLayout.isVisible) viewDataBinding.swipeRefresh.fadeIn {
                    viewDataBinding.constraintLayout.visibility = View.GONE
                    viewDataBinding.shimmerLayout.stopShimmer()
                }
                context?.let {
                    NetworkManager(it).showErrorDialog { }
                }
            }
            // pair.first is the result code and pair.second goes with it to ResultCodeManager. A
            // null code shows nothing, and a retry refreshes the shared retryEvent.
            errorEvent.observe(this@HomeBlackBoxFragment) { pair ->
                viewDataBinding.swipeRefresh.isRefreshing = false
                if (viewModel.pageNumber > DEFAULT_INDEX + 1) viewModel.pageNumber--
                loadMoreScroll?.apply {
                    setPageSize(viewModel.totalCount)
                    isLoading = false
                }
                if (viewDataBinding.shimmerLayout.isVisible) viewDataBinding.swipeRefresh.fadeIn {
                    viewDataBinding.constraintLayout.visibility = View.GONE
                    viewDataBinding.shimmerLayout.stopShimmer()
                }
                context?.let { ctx ->
                    val resultCode = pair.first
                    if (resultCode != null) {
                        ResultCodeManager.handleResultCode(resultCode, pair.second, ctx) {
                            sharedViewModel.retryEvent.refresh()
                        }
                    }
                }
            }
            // isRefresh true means the first page was reloaded. submitList gets a new copy of
            // items so the adapter compares it against a different list instance.
            refreshDone.observe(this@HomeBlackBoxFragment) { isRefresh ->
                viewDataBinding.swipeRefresh.isRefreshing = false
                (viewDataBinding.recyclerView.adapter as? HomeBlackBoxAdapter)?.submitList(viewModel.items.value?.toMutableList()) {
                    // a refreshed list starts again at the top
                    if (isRefresh) viewDataBinding.recyclerView.scrollToPosition(0)
                }
                // The helper gets the total count so it can decide when more pages remain, and
                // isLoading false lets the next load-more fire.
                loadMoreScroll?.apply {
                    setPageSize(viewModel.totalCount)
                    isLoading = false
                }
                // Checks constraintLayout instead of the shimmer, so the swap back to the list
                // happens only while the placeholder container is visible.
                if(viewDataBinding.constraintLayout.isVisible) viewDataBinding.swipeRefresh.fadeIn {
                    viewDataBinding.constraintLayout.visibility = View.GONE
                    viewDataBinding.shimmerLayout.stopShimmer()
                }
            }
        }
        sharedViewModel.scrollToTopTabId.observe(this) {
            // Several tab fragments may observe this value, so only the one whose filterId matches
            // scrolls.
            if(it == viewModel.filterId.value) scrollToTop()
        }
    }

    fun requestFirstList() {
        // Continues only when checkNetworkOrShowDialog returns true. The lambda passed to it calls
        // this method again.
        context?.takeIf {
            NetworkManager(it).checkNetworkOrShowDialog {
                requestFirstList()
            }
        }?.run {
            // The list is hidden and the placeholder fades in with its shimmer until one of the
            // observers swaps them back.
            viewDataBinding.swipeRefresh.visibility = View.INVISIBLE
            viewDataBinding.constraintLayout.fadeIn {
                viewDataBinding.shimmerLayout.startShimmer()
            }
            // DEFAULT_INDEX is 0, so the first page is 1.
            viewModel.pageNumber = DEFAULT_INDEX + 1
            viewModel.requestList()
        }
    }

    /**
     * Without a network the dialog's callback calls this method again, and the page number is only
     * raised once a connection is present.
     */
    private fun requestNextList() {
        context?.takeIf {
            NetworkManager(it).checkNetworkOrShowDialog {
                requestNextList()
            }
        }?.run {
            // Raised before the request, so a failure must lower it again, which the two failure
            // observers do.
            viewModel.pageNumber++
            viewModel.requestList()
        }
    }

    private fun scrollToTop() {
        // At the top is reported before the scroll animation has run.
        updateScrollStatus(ListScrollStatus.NONE, true)
        viewDataBinding.recyclerView.scrollToTop()
    }

    fun updateScrollStatus(status: ListScrollStatus, isAtTop: Boolean) {
        // This fragment always passes false as the third argument.
        sharedViewModel.updateListScroll(status, isAtTop, false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

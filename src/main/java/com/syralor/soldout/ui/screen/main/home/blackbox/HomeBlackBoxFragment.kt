package com.syralor.soldout.ui.screen.main.home.blackbox

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a_2
import com.bumptech.glide.Glide
import com.syralor.soldout.GlideRequests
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
import com.syralor.soldout.utils.runAfterAnimation
import com.syralor.soldout.utils.smoothScrollToTop

class HomeBlackBoxFragment :
    BaseFragment<FragmentHomeBlackboxBinding, HomeBlackBoxViewModel>(
        layoutId = R.layout.fragment_home_blackbox,
        viewModelClass = HomeBlackBoxViewModel::class
    ), IHomeCommon {

    lateinit var glideRequests: GlideRequests
    var loadMoreScroll: RecyclerViewLoadMoreScroll? = null
    lateinit var gestureDetector: GestureDetector

    private val sharedViewModel: HomeSharedViewModel by activityViewModels()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment is both shown and resumed. Being shown while paused does
        // nothing here.
        if (hidden.not() && isResumed) {
            context?.let { a_2.v(it, "blackbox", "HomeBlackBoxFragment") }
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment returns here, so a hidden tab neither fetches data nor reports scroll
        // status.
        if(isHidden) return

        // Loads the first page when this tab has no entry, when its entry is not initialized, or
        // when the shared list is null. An entry already marked initialized keeps its data.
        sharedViewModel.tabInitializeDataList.value?.firstOrNull { it.tabId == viewModel.filterId.value }?.let {
            if(!it.isInitialized) requestFirstList()
        } ?: requestFirstList()

        // With zero items the list counts as at top, without asking the RecyclerView.
        updateScrollStatus(ListScrollStatus.NONE, if(viewModel.totalCount != 0) { viewDataBinding.rvHomeBlackBox.isAtTop() } else true)
    }

    override fun loadArguments() {
        // If arguments exist but the key is missing, getInt yields 0. It yields null only when
        // there are no arguments.
        viewModel.filterId.value = arguments?.getInt("KEY_HOME_TAB_ID")
        // Without arguments the signal is 2. Only a value of 1 sets the flag passed to
        // initCommonViews.
        viewModel.refreshSignal.value = arguments?.getInt("KEY_HOME_TAB_TYPE") ?: 2
    }

    override fun initViews() {
        @Suppress("UNCHECKED_CAST")
        glideRequests = Glide.with(this@HomeBlackBoxFragment) as GlideRequests

        viewDataBinding.apply {
            srlHomeBlackBox.setOnRefreshListener { requestFirstList() }

            rvHomeBlackBox.apply {
                setHasFixedSize(true)
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                loadMoreScroll = RecyclerViewLoadMoreScroll(layoutManager as LinearLayoutManager).apply {
                    setLoadMoreListener(object : OnLoadMoreListener {
                        override fun onLoadMore() {
                            requestNextList()
                        }
                    })
                }
                addOnScrollListener(loadMoreScroll!!)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE)
                            updateScrollStatus(ListScrollStatus.NONE, recyclerView.isAtTop())
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Scrolling toward the end can never be at top, so false is passed without
                        // checking.
                        if(dy > 0) {
                            updateScrollStatus(ListScrollStatus.DOWN, false)
                        }
                        else if(dy < 0) {
                            updateScrollStatus(ListScrollStatus.UP, recyclerView.isAtTop())
                        }
                    }
                })
                addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        // The detector only watches touches. Returning false leaves the gesture
                        // with the RecyclerView, so normal scrolling and item clicks still work.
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
                    override fun onClick(url: String?) {
                        if(url.isNullOrEmpty()) return
                        CommonDialog.newInstance(
                            message = url,
                            positiveText = getString(R.string.confirm)
                        ).apply {
                            if(!isAdded)
                                show(this@HomeBlackBoxFragment.parentFragmentManager, tag)
                        }
                    }
                })
            }

            // Decides from the gesture direction whether the parent may take the touch. UP and
            // NONE keep it in the list. DOWN lets the parent intercept.
            gestureDetector = GestureDetector(context, object : OnGestureScrollListener() {
                override fun handleScroll(direction: OnGestureScrollListener.Direction, move: OnGestureScrollListener.Move) {
                    when(direction) {
                        OnGestureScrollListener.Direction.UP -> {
                            rvHomeBlackBox.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        OnGestureScrollListener.Direction.DOWN -> {
                            rvHomeBlackBox.parent.requestDisallowInterceptTouchEvent(false)
                        }
                        OnGestureScrollListener.Direction.NONE -> {
                            rvHomeBlackBox.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    super.handleScroll(direction, move)
                }

                override fun onDown(e: MotionEvent): Boolean {
                    // Claims the touch stream on the first down event, before any direction is
                    // known, so the parent cannot take the gesture early.
                    rvHomeBlackBox.parent.requestDisallowInterceptTouchEvent(true)
                    return super.onDown(e)
                }
            })

            initCommonViews(
                resources,
                viewModel.refreshSignal.value == 1,
                rvHomeBlackBox,
                srlHomeBlackBox,
                clHomeBlackBoxShimmerContainer
            )
        }
    }

    override fun observeData() {
        viewModel.apply {
            loadedEvent.observe(this@HomeBlackBoxFragment) {
                // Every outcome clears isLoading and updates the total. Otherwise the load-more
                // listener would never fire again.
                viewDataBinding.srlHomeBlackBox.isRefreshing = false
                loadMoreScroll?.apply {
                    updateTotal(viewModel.totalCount)
                    isLoading = false
                }
                // The shimmer is removed only if still shown, and only after the refresh layout's
                // animation.
                if (viewDataBinding.shimmerLayout.isVisible) viewDataBinding.srlHomeBlackBox.runAfterAnimation {
                    viewDataBinding.clHomeBlackBoxShimmerContainer.visibility = View.GONE
                    viewDataBinding.shimmerLayout.stopShimmer()
                }
                context?.let {
                    NetworkManager(it).runWhenConnected { }
                }
            }
            errorEvent.observe(this@HomeBlackBoxFragment) { pair ->
                viewDataBinding.srlHomeBlackBox.isRefreshing = false
                loadMoreScroll?.apply {
                    updateTotal(viewModel.totalCount)
                    isLoading = false
                }
                if (viewDataBinding.shimmerLayout.isVisible) viewDataBinding.srlHomeBlackBox.runAfterAnimation {
                    viewDataBinding.clHomeBlackBoxShimmerContainer.visibility = View.GONE
                    viewDataBinding.shimmerLayout.stopShimmer()
                }
                context?.let { ctx ->
                    val resultCode = pair.first
                    // An error without a result code only stops the indicators. With a code, the
                    // handler's retry goes through the shared retryEvent.
                    if (resultCode != null) {
                        ResultCodeManager.handleResultCode(resultCode, pair.second, ctx) {
                            sharedViewModel.retryEvent.refresh()
                        }
                    }
                }
            }
            refreshDone.observe(this@HomeBlackBoxFragment) { isRefresh ->
                viewDataBinding.srlHomeBlackBox.isRefreshing = false
                (viewDataBinding.rvHomeBlackBox.adapter as? HomeBlackBoxAdapter)?.submitList(viewModel.items.value?.toMutableList()) {
                    // a refreshed list starts again at the top
                    if (isRefresh) viewDataBinding.rvHomeBlackBox.scrollToPosition(0)
                }
                loadMoreScroll?.apply {
                    updateTotal(viewModel.totalCount)
                    isLoading = false
                }
                if(viewDataBinding.clHomeBlackBoxShimmerContainer.isVisible) viewDataBinding.srlHomeBlackBox.runAfterAnimation {
                    viewDataBinding.clHomeBlackBoxShimmerContainer.visibility = View.GONE
                    viewDataBinding.shimmerLayout.stopShimmer()
                }
            }
        }
        // Reselection events for other tabs are ignored by comparing against this tab's filter id.
        sharedViewModel.tabReselected.observe(this) {
            if(it == viewModel.filterId.value) scrollToTop()
        }
    }

    fun requestFirstList() {
        // Continues only when checkNetwork returns true. The lambda passed to it calls this method
        // again.
        context?.takeIf {
            NetworkManager(it).checkNetwork {
                requestFirstList()
            }
        }?.run {
            // INVISIBLE keeps the list's layout space while the shimmer placeholder runs.
            viewDataBinding.srlHomeBlackBox.visibility = View.INVISIBLE
            viewDataBinding.clHomeBlackBoxShimmerContainer.runAfterAnimation {
                viewDataBinding.shimmerLayout.startShimmer()
            }
            // Pages count from 1: a fresh load asks for page 1, and each load-more adds one.
            viewModel.pageNumber = DEFAULT_INDEX + 1
            viewModel.requestList()
        }
    }

    private fun requestNextList() {
        context?.takeIf {
            NetworkManager(it).checkNetwork {
                requestNextList()
            }
        }?.run {
            // Advances from whatever page was loaded last, so a reset in requestFirstList restarts
            // the sequence at 2.
            viewModel.pageNumber++
            viewModel.requestList()
        }
    }

    private fun scrollToTop() {
        // Reports the top state at once, before the smooth scroll finishes.
        updateScrollStatus(ListScrollStatus.NONE, true)
        viewDataBinding.rvHomeBlackBox.smoothScrollToTop(DEFAULT_INDEX + 15)
    }

    fun updateScrollStatus(status: ListScrollStatus, isAtTop: Boolean) {
        sharedViewModel.setScrollStatus(status, isAtTop)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

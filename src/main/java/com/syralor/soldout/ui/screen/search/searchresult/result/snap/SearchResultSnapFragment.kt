/*
 * Shows snap search results for one tab as a two-column grid, loading pages through
 * SearchResultSnapViewModel and sharing scroll, sort, filter, loading and navigation state with
 * other screens through the activity-scoped SearchSharedViewModel. initView wires the grid layout,
 * the load-more and scroll listeners, the adapter callbacks and a touch interceptor that feeds a
 * gesture detector, while observeData reacts to view model results and shared events.
 * requestFirstList resets to page 1 and shows a shimmer placeholder, and requestNextList advances
 * the page. Completed loads, errors and dialog events all end in stopLoading, which swaps the
 * placeholders for the list and, outside refresh and error paths, updates the load-more counters.
 * onResume runs the first load only when the shared tab-initialization entry for this tab's
 * keyword is not marked initialized.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.snap

import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentSearchResultSnapBinding
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.putDataToIntent
import com.syralor.soldout.ui.screen.search.SearchSharedViewModel
import com.syralor.soldout.ui.screen.search.searchresult.result.snap.adapter.SearchResultSnapAdapter
import com.syralor.soldout.ui.screen.snap.list.hashtag.SnapHashTagListActivity
import com.syralor.soldout.ui.screen.snap.list.main.collapse.decoration.SnapMainListCollapseItemDecoration
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setVisibilityWithFade
import kotlin.NoWhenBranchMatchedException

class SearchResultSnapFragment : BaseFragment<FragmentSearchResultSnapBinding, SearchResultSnapViewModel>(R.layout.fragment_search_result_snap, SearchResultSnapViewModel::class) {
    private val sharedViewModel: SearchSharedViewModel by activityViewModels()

    override fun initView() {
        with(viewDataBinding.recyclerView) {
            // Item size stays fixed, and item animations are switched off, so replacing the list
            // through submitList does not animate rows.
            setHasFixedSize(true)
            itemAnimator = null

            val layoutManager = GridLayoutManager(this@SearchResultSnapFragment.context, 2).apply {
                spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                    // items of view type 3 fill one of the two columns, all others span the full row
                    override fun getSpanSize(position: Int): Int {
                        val items = viewModel.items.value
                        // Positions at or past the end of items also get a span of 1, so a lookup
                        // that runs before the view model list is filled never reads out of range.
                        return if ((items?.size ?: 0) > position && items?.get(position)?.viewType != 3) 2 else 1
                    }
                }
            }
            // The layout manager is set on the same RecyclerView that `this` refers to, so the
            // cast back to GridLayoutManager below reads this instance.
            viewDataBinding.recyclerView.layoutManager = layoutManager
            val collapseItemDecoration = SnapMainListCollapseItemDecoration(14.dpToPx())
            addItemDecoration(collapseItemDecoration)

            (this.layoutManager as GridLayoutManager).let { layoutManager ->
                ListLoadMoreListener(layoutManager).let {  loadMoreListener ->
                    this@SearchResultSnapFragment.loadMoreScrollListener = loadMoreListener
                    loadMoreListener.loadMoreListener = object : OnLoadMoreListener {
                        override fun onLoadMore() {
                            // Goes through the companion helper, which checks the network before
                            // advancing the page.
                            requestNextList(this@SearchResultSnapFragment)
                        }
                    }
                    addOnScrollListener(loadMoreListener)
                }
                addOnScrollListener(object: RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Reports NONE when scrolling settles so shared state does not keep the
                        // last direction, passing the real at-top state.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            updateScrollStatus(ListScrollStatus.NONE, recyclerView.isAtTop())
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Scrolling down is always reported as not at the top; a dy of 0 reports
                        // nothing.
                        if (dy > 0) {
                            updateScrollStatus(ListScrollStatus.DOWN, false)
                        } else if (dy < 0) {
                            updateScrollStatus(ListScrollStatus.UP, recyclerView.isAtTop())
                        }
                    }
                })
            }

            adapter = SearchResultSnapAdapter(object : SearchResultSnapAdapter.ItemClickListener {
                override fun onSortingChanged(position: Int) {
                    this@SearchResultSnapFragment.context?.let {
                        TrackingManager(it).trackButtonClick(
                            "snap_button_selected",
                            if (position == 1)
                                getString(R.string.text_search_snap_keyword_view_popular)
                            else
                                getString(R.string.text_search_snap_keyword_view_latest)
                        )
                    }
                    // Only position 1 selects POPULAR; any other position, including 0, selects
                    // NEWEST, and the tracked label follows the same rule.
                    val sorting = if (position == 1)
                        "POPULAR"
                    else
                        "NEWEST"
                    // The sort is written to both view models so onInitialize of a later tab
                    // instance can pick it up from the shared value.
                    sharedViewModel.preownedFilterText.value = sorting
                    viewModel.sortingType.value = sorting
                    // Passing true takes the refresh path: the secondary shimmer container is
                    // shown instead of hiding the list, and the page is reset to 1.
                    requestFirstList(true)
                }

                override fun onItemClick(position: Int, item: SnapListItem) {
                    viewModel.requestItemViewed(item)
                    // skip the rows of other view types in front of the view type 3 items
                    val newPosition = viewModel.items.value?.filter { it.viewType != 3 }?.size?.let {
                        val realPosition = position - it
                        if (realPosition >= 0) realPosition else 0
                    } ?: 0
                    val intent = Intent(this@with.context, SnapHashTagListActivity::class.java)
                    putDataToIntent(intent, "KEY_SNAP_LIST_BUNDLE", viewModel.bundle)
                    // The intent is posted to the shared view model rather than started here, so
                    // whatever observes snapListEvent decides how the screen is opened.
                    sharedViewModel.snapListEvent.postValue(
                        intent
                            .putExtra("KEY_SNAP_LIST_KEYWORD", sharedViewModel.keyword.value ?: "")
                            .putExtra("KEY_SNAP_LIST_SELECTED_POSITION", newPosition)
                            .putExtra("KEY_SNAP_LIST_SORTING", viewModel.sortingType.value ?: "")
                    )
                }

                override fun onEmptyClick(status: String?) {
                    // Logs the status reported by the empty-result row together with this tab's
                    // query and the current search keyword.
                    AmplitudeManager.logSearchReport(this@with.context, "search_result", status, viewModel.query, sharedViewModel.keyword.value)
                }
            })

            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener{
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Every touch reaching the list is also fed to the gesture detector, which
                    // turns drags into filter-state and parent-intercept updates.
                    gestureDetector.onTouchEvent(e)
                    if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                        // The end of any gesture posts false to sortState.
                        sharedViewModel.sortState.postValue(false)
                    }
                    // Returning false leaves touches with the RecyclerView, so this listener only
                    // observes and never consumes events.
                    return false
                }
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }

    lateinit var loadMoreScrollListener: ListLoadMoreListener

    /**
     * Receives events only through the touch interceptor installed in initView.
     */
    private val gestureDetector = GestureDetector(context, object : OnGestureScrollListener() {
        override fun handleScroll(direction: OnGestureScrollListener.Direction, move: OnGestureScrollListener.Move) {
            with(viewDataBinding) {
                sharedViewModel.searchFilterState.postValue(
                    // branches follow the declaration order of Direction
                    when (direction.ordinal) {
                        // Branches 0 and 2 ask the parent not to intercept and post false to
                        // searchFilterState; branch 1 lets the parent intercept again and posts
                        // true.
                        0 -> {
                            this.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                            false
                        }
                        1 -> {
                            this.recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                            true
                        }
                        2 -> {
                            this.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                            false
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            // The base handler runs after the shared state has been posted.
            super.handleScroll(direction, move)
        }

        override fun onDown(e: MotionEvent): Boolean {
            // A new touch first blocks parent interception and posts true for both the filter and
            // loading state, before any direction is known.
            viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            sharedViewModel.searchFilterState.postValue(true)
            sharedViewModel.loadingState.postValue(true)
            return super.onDown(e)
        }
    })

    private fun updateScrollStatus(status: ListScrollStatus, isAtTop: Boolean) {
        // All scroll reporting goes through here, so the shared view model always receives a
        // status together with whether the list is at its top.
        sharedViewModel.updateListScroll(status, isAtTop)
    }

    override fun onInitialize() {
        // The keyword field is read from KEY_SEARCH_RESULT_TYPE_GB and the query from
        // KEY_SEARCH_RESULT_TAB_NAME; scrollPosition and tabInitializeDataList are matched against
        // this keyword.
        viewModel.keyword = arguments?.getString("KEY_SEARCH_RESULT_TYPE_GB")
        viewModel.query = arguments?.getString("KEY_SEARCH_RESULT_TAB_NAME")
        // An empty or null shared sort value leaves the view model's own sortingType unchanged.
        sharedViewModel.preownedFilterText.value?.takeIf { data -> data.isNotEmpty() }?.let { sort ->
            viewModel.sortingType.value = sort
        }
    }

    override fun observeData() {
        viewModel.dialogEvent.observe(this) {
            // Error paths stop loading with isRefresh set, so the load-more listener's counts and
            // loading flag are left as they are.
            stopLoading(true)
            context?.let {
                NetworkManager(it).showErrorDialog {}
            }
        }

        viewModel.errorEvent.observe(this) {
            stopLoading(true)
            context?.let { context ->
                it.first?.let { code ->
                    ResultCodeManager.handleResultCode(code, it.second as ErrorData?, context) {
                        sharedViewModel.showToastEvent.refreshAsync()
                    }
                }
            }
        }

        viewModel.loadCompleted.observe(this) {
            // A completed load with a total count of 0 is tracked as a no-results search.
            if (it && viewModel.totalCount == 0) {
                sharedViewModel.trackNoResults(getString(R.string.text_main_list))
            }
            with(viewDataBinding.recyclerView) {
                (adapter as? SearchResultSnapAdapter)?.submitList(viewModel.items.value?.toList()) { stopLoading() }
            }
        }

        sharedViewModel.scrollPosition.observe(this) {
            with(viewDataBinding.recyclerView) {
                // Only the tab whose keyword matches the posted value scrolls to the top and
                // reports itself at the top.
                if (it == viewModel.keyword) {
                    updateScrollStatus(ListScrollStatus.NONE, true)
                    this.scrollToTop()
                }
            }
        }

        sharedViewModel.snapListBundleEvent.observe(viewLifecycleOwner) {
            val newList = it.list
            // A non-empty bundle replaces the grid items; an empty or null one falls back to a
            // fresh first-page request.
            if (!newList.isNullOrEmpty()) {
                viewModel.page = it.page
                viewModel.totalCount = it.totalCount

                // Rows of other view types are kept in place and every view type 3 item is
                // replaced. Example: [header, sort bar, s1, s2] plus 40 new items becomes [header,
                // sort bar, 40 items]; entries that are not SnapListBaseData are dropped.
                viewModel.items.let { list ->
                    val items = list.value?.filter { item -> item.viewType != 3 }
                        ?.let { otherItems -> ArrayList(otherItems) }
                        ?: run { ArrayList<SnapListBaseData>() }

                    items.addAll(newList.filterIsInstance<SnapListBaseData>())
                    // The list inside the LiveData is edited in place without setting a new value,
                    // so observers of items are not notified and the adapter is updated explicitly
                    // below.
                    list.value?.clear()
                    list.value?.addAll(items)
                }
                viewModel.updateBundle()

                with(viewDataBinding.recyclerView) {
                    (adapter as? SearchResultSnapAdapter)?.submitList(viewModel.items.value?.toList()) { stopLoading() }
                }
            } else {
                requestFirstList()
                // With a total count of 0 the list is treated as at the top without asking the
                // RecyclerView.
                updateScrollStatus(ListScrollStatus.NONE, if (viewModel.totalCount == 0) true else viewDataBinding.recyclerView.isAtTop())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden tab neither loads nor logs; onHiddenChanged covers it being shown again.
        if (isHidden) return

        // A missing entry for this tab's keyword counts as not initialized and also triggers the
        // first load.
        if (sharedViewModel.tabInitializeDataList.value?.firstOrNull {
                it.type == viewModel.keyword
        }?.isInitialized != true) {
            requestFirstList()
        }

        updateScrollStatus(
            ListScrollStatus.NONE,
            if (viewModel.totalCount == 0) true else viewDataBinding.recyclerView.isAtTop()
        )
        logScreenView()
    }

    override fun onFragmentVisible(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?) {
        // The passed screen name is ignored; the screen is always reported as search_result with
        // this tab's query.
        ScreenNameManager.onFragmentVisible(fragment, ScreenNameManager.ScreenName("search_result", viewModel.query))
    }

    override fun onFragmentHidden(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentHidden(fragment, ScreenNameManager.ScreenName("search_result", viewModel.query))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Logs only when the tab becomes visible while already resumed, since onResume does not
        // run again in that case.
        if (isResumed && !hidden) {
            logScreenView()
        }
    }

    private fun logScreenView() {
        // The latest recorded screen is read before logging, so its name and tab are sent as the
        // previous screen.
        val latestScreenName = ScreenNameManager.getLatestScreenName()
        AmplitudeManager.logScreenView(
            "search_result",
            latestScreenName?.screenName,
            mapOf("tab_name" to viewModel.query, "before_tab_name" to latestScreenName?.tabName,
            "keyword" to sharedViewModel.keyword.value)
        )
    }

    private fun requestFirstList(isRefresh: Boolean = false) {
        context?.let {
            // When the check fails, the dialog's retry callback calls this method again with the
            // same refresh flag, and nothing below runs until then.
            if (NetworkManager(it).checkNetworkOrShowDialog {
                requestFirstList(isRefresh)
            }) {
                if (isRefresh) {
                    viewDataBinding.run {
                        // The secondary shimmer is shown only if its container is not already
                        // visible, so repeated sort changes do not restart the fade.
                        if (this.container.visibility == View.GONE) {
                            this.recyclerView.scrollToTop()
                            this.container.fadeIn {
                                this.shimmerSecond.startShimmer()
                            }
                        }
                    }
                } else if (sharedViewModel.hasMore.value != true){
                    viewDataBinding.recyclerView.run {
                        this.visibility = View.INVISIBLE
                        this.scrollToTop()
                    }
                    viewDataBinding.shimmerFirst.setVisibilityWithFade(true)
                }

                // Every first-page request restarts at page 1 with the current shared keyword, or
                // an empty string when it is null.
                viewModel.page = 1
                viewModel.requestList(sharedViewModel.keyword.value ?: "")
            }
        }
    }

    private fun stopLoading(isRefresh: Boolean = false) {
        // navigateEvent is refreshed at the start of every stopLoading, refresh and error paths
        // included.
        sharedViewModel.navigateEvent.refreshAsync()
        if (viewDataBinding.shimmerFirst.visibility == View.VISIBLE) {
            // The list fades in first and the first shimmer fades out only when that animation
            // ends.
            viewDataBinding.recyclerView.fadeIn {
                viewDataBinding.shimmerFirst.setVisibilityWithFade(false)
            }
        }
        if (viewDataBinding.container.visibility == View.VISIBLE) {
            viewDataBinding.container.fadeOut(onAnimationEnd = {
                viewDataBinding.shimmerSecond.stopShimmer()
            })
        }
        if (!isRefresh) {
            // The guard allows stopLoading to run even when initView never set the listener.
            if (::loadMoreScrollListener.isInitialized) {
                loadMoreScrollListener.let {
                    it.setInitialItemCount(viewModel.totalCount)
                    // The extra count is the number of rows of other view types, matching the
                    // offset that onItemClick subtracts.
                    it.setExtraItemCount(viewModel.items.value?.filter { item -> item.viewType != 3 }?.size)
                    it.isLoading = false
                }
            }
        }
    }

    companion object {
        /**
         * Kept static with an explicit fragment so the retry callback can call it again after the
         * network dialog; when the check fails, the page is not advanced.
         */
        private fun requestNextList(fragment: SearchResultSnapFragment) {
            fragment.context?.let {
                if (NetworkManager(it).checkNetworkOrShowDialog {
                    requestNextList(fragment)
                }) {
                    fragment.viewModel.page += 1
                    fragment.viewModel.requestList(fragment.sharedViewModel.keyword.value ?: "")
                }
            }
        }
    }
}

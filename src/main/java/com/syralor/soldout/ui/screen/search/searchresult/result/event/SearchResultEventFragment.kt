/*
 * Shows one tab of search results as a list of event items, loading the next page when the
 * load-more listener fires, and reports scroll, touch and click activity to the activity-scoped
 * SearchSharedViewModel. onInitialize copies the tab type and tab name from the arguments into the
 * fragment's own view model. onResume asks for page 1 unless the shared tab-initialization list
 * marks this type as already initialized. The view model's refreshSignal then submits the items,
 * sets up the divider and ends the shimmer. Touches pass through a GestureDetector that decides
 * whether the parent may intercept them, and analytics calls combine the tab name with the shared
 * search keyword.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.event

import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentSearchResultEventBinding
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.search.SearchSharedViewModel
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.ui.screen.search.searchresult.result.event.decoration.SearchResultEventItemDecoration
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager.ScreenName
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.customviews.RecyclerViewLinearCustomDecoration
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setVisibilityWithFade

class SearchResultEventFragment :
    BaseFragment<FragmentSearchResultEventBinding, SearchResultEventViewModel>(
        R.layout.fragment_search_result_event,
        SearchResultEventViewModel::class
    ) {
    /**
     * Scoped to the activity, so this tab reads and writes the same keyword, hasMore, scroll and
     * touch state as every other fragment of that activity.
     */
    private val sharedViewModel: SearchSharedViewModel by activityViewModels()
    /**
     * Created in initView when the drawable resolves, and created again in the refresh observer if
     * it is still uninitialized, because only that observer adds or removes it.
     */
    private lateinit var dividerItemDecoration: RecyclerViewLinearCustomDecoration
    private var listLoadMoreListener: ListLoadMoreListener? = null
    /**
     * Fed every event that the item touch listener below intercepts. Its callbacks use binding, so
     * they only work while the view exists.
     */
    private val gestureDetector: GestureDetector =
        GestureDetector(context, object : OnGestureScrollListener() {
            override fun onDown(e: MotionEvent): Boolean {
                // Each new gesture starts by stopping the parent from intercepting and posting
                // true for both filter and sort state. postValue delivers on the main thread
                // later, and only the latest of several quick posts is seen.
                binding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                sharedViewModel.searchFilterState.postValue(true)
                sharedViewModel.sortState.postValue(true)
                return super.onDown(e)
            }

            override fun handleScroll(
                direction: OnGestureScrollListener.Direction,
                move: OnGestureScrollListener.Move
            ) {
                // only the direction with ordinal 1 hands touch handling back to the parent
                val state = when (direction.ordinal) {
                    1 -> {
                        binding.recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                        true
                    }

                    0 -> {
                        binding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        false
                    }

                    2 -> {
                        binding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        false
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                sharedViewModel.searchFilterState.postValue(state)
                super.handleScroll(direction, move)
            }
        })

    override fun onInitialize() {
        // With no arguments, both become null. The type is what scrollPosition and
        // tabInitializeDataList entries are compared against.
        viewModel.type.value = arguments?.getString("KEY_SEARCH_RESULT_TYPE_GB")
        viewModel.keyword = arguments?.getString("KEY_SEARCH_RESULT_TAB_NAME")
    }

    override fun initView() {
        //init recyclerView
        binding.recyclerView.run {
            setHasFixedSize(true)
            // With no item animator, submitList changes show at once instead of being animated.
            itemAnimator = null
            layoutManager =
                LinearLayoutManager(context)
            // The divider is only built here. It is added in the refresh observer, and only when
            // totalCount is above zero.
            ContextCompat.getDrawable(context, R.drawable.divider_line_efebf1)?.let {
                dividerItemDecoration = RecyclerViewLinearCustomDecoration(context).apply {
                    initialize(it)
                }
            }
            addItemDecoration(SearchResultEventItemDecoration())
            // Kept in a field and also registered as a scroll listener. Its onLoadMore callback is
            // the only path to requestNextList.
            listLoadMoreListener = ListLoadMoreListener(layoutManager as LinearLayoutManager).apply {
                loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        this@SearchResultEventFragment.requestNextList()
                    }
                }
            }.also {
                addOnScrollListener(it)
            }

            // Turns raw scroll deltas into a ListScrollStatus for the shared view model. For
            // example, dy = 12 gives DOWN with isAtTop false, dy = -5 gives UP with a real top
            // check, dy = 0 sends nothing, and coming to rest sends NONE.
            addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateScrollStatus(
                            ListScrollStatus.NONE,
                            isAtTop = recyclerView.isAtTop()
                        )
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when {
                        dy > 0 -> updateScrollStatus(ListScrollStatus.DOWN, isAtTop = false)
                        dy < 0 -> updateScrollStatus(
                            ListScrollStatus.UP,
                            isAtTop = recyclerView.isAtTop()
                        )
                    }
                }
            })
            adapter = SearchResultListItemAdapter(object :
                SearchResultListItemAdapter.SearchResultListItemClickListener {
                override fun onItemClick(item: SearchResultListItemData) {
                }

                override fun onHeaderClick() {
                }

                override fun onFilterTypeSelected(type: ProductFilterType) {
                }

                override fun onEditKeywordClick(keyword: String) {
                }

                override fun onEventClick(item: SearchResultEventInfoItem) {
                    // Builds the analytics parameters. keyword is the shared search text and
                    // area_name is this tab's name from the arguments.
                    val map = HashMap<String, String?>()
                    map["keyword"] = sharedViewModel.keyword.value
                    // content_index is the 1-based position among Event rows only. For rows
                    // [Header, Event A, Product, Event B], clicking B filters to [A, B], so
                    // indexOfFirst gives 1 and the result is 2. An item that is not found gives -1
                    // + 1 = 0, and an adapter of another type gives -1.
                    val contentIndex =
                        (binding.recyclerView.adapter as? SearchResultListItemAdapter)?.currentList?.run {
                            filterIsInstance<SearchResultListItemData.Event>().indexOfFirst {
                                it.data == item
                            } + 1
                        } ?: -1
                    map["content_index"] = contentIndex.toString()
                    map["content_name"] = item.title
                    map["area_name"] = viewModel.keyword
                    TrackingManager(context).logEventWithParams(
                        "search_result_content_clicked",
                        map
                    )
                }

                override fun onMoreClick() {
                }

                override fun onSortClick() {
                }

                override fun onShowAllClick() {
                }

                override fun onDefaultFilterClick(item: ProductFilterDefaultItem) {
                }

                override fun onKeywordClick(type: String) {
                }

                override fun onEmptyActionClick() {
                }

                override fun onRetryClick() {
                }

                override fun onGoodsItemClick(
                    position: Int,
                    item: SearchResultProductInfoItem
                ) {
                }

                override fun onGoodsLikeClick(item: SearchResultProductInfoItem) {
                }

                override fun onPreownedItemClick(
                    position: Int,
                    item: PreownedListInfoItem
                ) {
                    //No Operation
                }

                override fun onPreownedLikeClick(
                    position: Int,
                    item: PreownedListInfoItem
                ) {
                    //No Operation
                }

                override fun onReportClick(info: SearchResultReportInfo?) {
                    // Logs under the fixed screen name "search_result". The button title is null
                    // when info is null, followed by the tab name and the shared keyword.
                    AmplitudeManager.logSearchReport(
                        context,
                        "search_result", info?.buttonTitle,
                        viewModel.keyword,
                        keyword = sharedViewModel.keyword.value
                    )
                }

                override fun onScrollDirectionChanged(direction: OnGestureScrollListener.Direction) {
                }

                override fun saveScrollState(): Parcelable? {
                    return null
                }

                override fun restoreScrollState(parcelable: Parcelable?) {
                }
            })
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // The detector only observes: returning false lets the RecyclerView scroll and
                    // click as usual.
                    gestureDetector.onTouchEvent(e)

                    // Only the end of a gesture, whether lifted or cancelled, is reported to
                    // isTouching here.
                    if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                        sharedViewModel.isTouching.postValue(false)
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
        }
    }

    /**
     * Loads the following page with the shared keyword. If checkNetworkOrShowDialog returns false,
     * nothing changes, and the lambda it gets calls this method again so a retry repeats the
     * check.
     */
    private fun requestNextList() {
        context?.run {
            val networkManager = NetworkManager(this)
            if (!networkManager.checkNetworkOrShowDialog {
                    requestNextList()
                }) return
            // The page only advances after the network check passes, so a failed check never skips
            // a page. For example, page 1 becomes 2 before requestList runs.
            viewModel.page++
            viewModel.requestList(sharedViewModel.keyword.value)
        }
    }

    /**
     * Every observer uses the fragment itself as lifecycle owner.
     */
    override fun observeData() {
        viewModel.run {
            // A dialog event ends the shimmer first, so the loading placeholder does not stay
            // under the generic error dialog.
            dialogEvent.observe(this@SearchResultEventFragment) {
                stopShimmer()
                context?.let {
                    NetworkManager(it).showErrorDialog {}
                }
            }

            // The first element of the pair is a result code and the second is passed through to
            // ResultCodeManager. With a null code, only the shimmer is stopped. The callback
            // refreshes the shared toast event.
            errorEvent.observe(this@SearchResultEventFragment) { pair ->
                stopShimmer()
                context?.let { safeContext ->
                    pair.first?.let { resultCode ->
                        ResultCodeManager.handleResultCode(
                            resultCode,
                            pair.second,
                            safeContext,
                            { sharedViewModel.showToastEvent.refresh() })
                    }
                }
            }

            // true means page 1 was just loaded, and false means a further page was appended. A
            // refresh with zero results is reported once as a no-results search.
            refreshSignal.observe(this@SearchResultEventFragment) { refresh ->
                if (refresh && viewModel.totalCount == 0) {
                    sharedViewModel.trackNoResults(getString(R.string.appName_search_result_model))
                }
                binding.recyclerView.run {
                    if (refresh) {
                        // Rebuilt here in case initView could not resolve the drawable.
                        if (!::dividerItemDecoration.isInitialized) {
                            ContextCompat.getDrawable(context, R.drawable.divider_line_efebf1)
                                ?.let {
                                    dividerItemDecoration =
                                        RecyclerViewLinearCustomDecoration(context).apply {
                                            initialize(it)
                                        }
                                }
                        }
                        // Removing before adding keeps a repeated refresh from stacking the same
                        // divider twice. A refresh with zero results leaves the list with no
                        // divider.
                        if (viewModel.totalCount > 0) {
                            removeItemDecoration(dividerItemDecoration)
                            addItemDecoration(dividerItemDecoration)
                        } else {
                            removeItemDecoration(dividerItemDecoration)
                        }
                    }

                    (adapter as? SearchResultListItemAdapter)?.submitList(
                        viewModel.items.value?.toMutableList()
                    ) {
                        // This callback runs after the adapter commits the new list. Scrolling to
                        // position 0 only on refresh keeps the user's place when a further page is
                        // appended, and the shimmer ends only once rows are actually shown.
                        if (refresh) {
                            binding.recyclerView.scrollToPosition(0)
                        }
                        stopShimmer()
                    }
                }

            }
            // Reacts only when the requested tab type equals this tab's type. It marks the list as
            // at the top before the smooth scroll starts.
            sharedViewModel.scrollPosition.observe(this@SearchResultEventFragment) {
                if (it == this@SearchResultEventFragment.viewModel.type.value) {
                    updateScrollStatus(ListScrollStatus.NONE, true)
                    binding.recyclerView.scrollToTop(15)
                }
            }
        }
    }

    /**
     * Loads page 1 after the same network check and retry used for later pages. The shimmer
     * replaces the list only when hasMore is not true, which includes null.
     */
    private fun requestFirstList() {
        context?.let {
            val networkManager = NetworkManager(it)
            if (!networkManager.checkNetworkOrShowDialog { requestFirstList() }) return
            if (sharedViewModel.hasMore.value != true) {
                binding.run {
                    recyclerView.visibility = View.INVISIBLE
                    shimmerFrameLayout.setVisibilityWithFade(true)
                }
            }
            // Resetting to 1 means the next requestNextList asks for page 2.
            viewModel.page = 1
            viewModel.requestList(sharedViewModel.keyword.value)
        }
    }

    /**
     * Called on success, on error and from the dialog event. navigateEvent is refreshed on every
     * call, but the fade runs only while the shimmer is still visible, so later calls do not fade
     * it again.
     */
    private fun stopShimmer() {
        sharedViewModel.navigateEvent.refreshAsync()
        if (binding.shimmerFrameLayout.visibility == View.VISIBLE) {
            binding.recyclerView.fadeIn(1) {
                binding.shimmerFrameLayout.setVisibilityWithFade(false)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers a tab that is shown again while already resumed; onResume covers a resume while
        // the tab is visible.
        if (isResumed && !hidden) {
            trackScreenView()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            // apply returns the matching entry, so initialize is null only when the list is null
            // or has no entry for this type. In that case page 1 is requested too. A matching
            // entry that is already initialized triggers no request.
            val initialize =
                sharedViewModel.tabInitializeDataList.value?.find { it.type == viewModel.type.value }
                    ?.apply {
                        if (!this.isInitialized) {
                            requestFirstList()
                        }
                    }
            if (initialize == null) {
                requestFirstList()
            }
            // An empty list always counts as being at the top, whatever the RecyclerView reports.
            updateScrollStatus(
                ListScrollStatus.NONE,
                isAtTop = viewModel.totalCount == 0 || binding.recyclerView.isAtTop()
            )
            trackScreenView()
        }
    }

    private fun trackScreenView() {
        // The most recently recorded screen and tab become the "before" values of this screen
        // view.
        val latestScreenName = ScreenNameManager.getLatestScreenName()
        AmplitudeManager.logScreenView(
            screenName = "search_result",
            beforeScreenName = latestScreenName?.screenName,
            properties = mapOf(
                "tab_name" to viewModel.keyword,
                "before_tab_name" to latestScreenName?.tabName,
                "keyword" to sharedViewModel.keyword.value,
            ),
        )
    }

    /**
     * Registers a ScreenName built from the fixed "search_result" and this tab's name, not from
     * the screenName argument.
     */
    override fun onFragmentVisible(fragment: Fragment?, screenName: ScreenName?) {
        ScreenNameManager.onFragmentVisible(
            fragment, ScreenName(
                screenName = "search_result",
                tabName = viewModel.keyword
            )
        )
    }

    /**
     * Builds the same ScreenName as onFragmentVisible, so the visible and hidden entries for this
     * tab match.
     */
    override fun onFragmentHidden(fragment: Fragment?, screenName: ScreenName?) {
        ScreenNameManager.onFragmentHidden(
            fragment, ScreenName(
                screenName = "search_result",
                tabName = viewModel.keyword
            )
        )
    }

    /**
     * Every scroll-state change in this fragment goes through here to the shared view model.
     */
    private fun updateScrollStatus(status: ListScrollStatus, isAtTop: Boolean) {
        sharedViewModel.updateListScroll(status, isAtTop)
    }
}

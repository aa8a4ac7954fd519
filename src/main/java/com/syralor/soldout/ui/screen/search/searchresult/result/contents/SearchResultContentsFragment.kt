/*
 * Shows one tab of search results in a two-column grid. The tab's type and keyword come from the
 * fragment arguments in onInitialize. onResume requests page 1 unless this tab is already marked
 * initialized in the shared ViewModel, and the list then pages forward as the user scrolls. Each
 * refreshSignal from the tab's ViewModel pushes its items into the adapter. Scroll and touch
 * events are reported to the activity-scoped SearchSharedViewModel as scroll, sort, filter and
 * loading state, so sibling tabs and the parent screen see one shared state.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.contents

import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentSearchResultContentsBinding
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
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemType
import com.syralor.soldout.ui.screen.search.searchresult.result.contents.decoration.SearchResultContentsItemDecoration
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setVisibilityWithFade

class SearchResultContentsFragment :
    BaseFragment<FragmentSearchResultContentsBinding, SearchResultContentsViewModel>(
        layoutId = R.layout.fragment_search_result_contents,
        viewModelClass = SearchResultContentsViewModel::class
    ) {

    /**
     * Scoped to the activity, so every search result tab reads and writes the same keyword,
     * scroll, filter and loading LiveData.
     */
    private val sharedViewModelLazy: SearchSharedViewModel by activityViewModels()
    val sharedViewModel get() = sharedViewModelLazy
    /**
     * Assigned in initView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadMoreListener: ListLoadMoreListener

    /**
     * 무한 스크롤
     * */
    private fun requestNextList() {
        // Does nothing while detached (context is null). The network check gets this method as its
        // retry callback, so a retry runs the whole request again.
        context?.let { context ->
            if(NetworkManager(context).checkNetworkOrShowDialog(::requestNextList)) {
                // The page is incremented only after the network check passes, so a failed check
                // does not skip a page.
                viewModel.page++
                viewModel.requestList(sharedViewModel.keyword.value)
            }
        }
    }

    private fun stopShimmer() {
        // navigateEvent is refreshed on every call, even when no shimmer is showing.
        sharedViewModel.navigateEvent.refresh()
        // Only while the shimmer is visible: the list fades in first, and the shimmer fades out in
        // the completion callback.
        if (viewDataBinding.shimmerFrameLayout.isVisible) {
            viewDataBinding.recyclerView.fadeIn {
                viewDataBinding.shimmerFrameLayout.setVisibilityWithFade(false)
            }
        }
    }

    fun requestFirstList() {
        context?.let { context ->
            if(NetworkManager(context).checkNetworkOrShowDialog(::requestFirstList)) {
                // The shimmer placeholder appears only when hasMore is false or null. INVISIBLE
                // keeps the list's layout size while it is covered.
                if(sharedViewModel.hasMore.value != true) {
                    viewDataBinding.recyclerView.visibility = View.INVISIBLE
                    viewDataBinding.shimmerFrameLayout.setVisibilityWithFade(true)
                }
                // Resetting to 1 makes the next requestNextList ask for page 2.
                viewModel.page = 1
                viewModel.requestList(sharedViewModel.keyword.value)
            }
        }
    }

    fun logScreenView() {
        // The previous screen and tab name come from the latest entry ScreenNameManager recorded;
        // either may be null.
        val latestScreenName = ScreenNameManager.getLatestScreenName()
        AmplitudeManager.logScreenView(
            screenName = "search_result",
            beforeScreenName = latestScreenName?.screenName,
            properties = mapOf(
                "area_name" to viewModel.keyword,
                "tab_name" to latestScreenName?.tabName,
                "search_keyword" to sharedViewModel.keyword.value,
            ),
        )
    }

    /**
     * isScrollToTop tells the shared ViewModel whether this list currently sits at its top.
     */
    fun updateScrollStatus(status: ListScrollStatus, isScrollToTop: Boolean) {
        sharedViewModel.updateListScroll(status, isScrollToTop)
    }

    /**
     * Ignores the screenName parameter and always reports "search_result" with this tab's keyword.
     */
    override fun onFragmentVisible(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentVisible(
            fragment,
            ScreenNameManager.ScreenName("search_result", viewModel.keyword)
        )
    }
    override fun onFragmentHidden(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentHidden(
            fragment = fragment,
            screenName = ScreenNameManager.ScreenName("search_result", viewModel.keyword)
        )
    }

    /**
     * Logs only when a resumed tab is shown again; the first display is logged by onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed && !hidden) {
            logScreenView()
        }
    }

    override fun onResume() {
        super.onResume()
        if(!isHidden) {
            // Finds the shared entry whose type equals this tab's type. For example, with an entry
            // of this type and isInitialized = false, the first page is requested; with no
            // matching entry or a null list, it is also requested.
            val item = sharedViewModel.tabInitializeDataList.value?.find { (it.type == viewModel.type.value) }
            item?.let {
                if (!it.isInitialized) {
                    requestFirstList()
                }
            } ?: run { requestFirstList() }

            // An empty result (totalCount 0) counts as being at the top even if isAtTop reports
            // otherwise.
            updateScrollStatus(
                ListScrollStatus.NONE,
                viewModel.totalCount == 0 || viewDataBinding.recyclerView.isAtTop()
            )
            logScreenView()
        }
    }

    override fun onInitialize() {
        // With no arguments, both type and keyword stay null.
        viewModel.type.value = arguments?.getString("KEY_SEARCH_RESULT_TYPE_GB")
        viewModel.keyword = arguments?.getString("KEY_SEARCH_RESULT_TAB_NAME")
    }

    override fun initView() {
        viewDataBinding.recyclerView.apply {
            setHasFixedSize(true)
            // No item animator, so list diffs are applied without change animations.
            itemAnimator = null

            addItemDecoration(SearchResultContentsItemDecoration())
            // Two spans: header-like rows take both columns, other items take one.
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The elvis binds tighter than >, so this reads as (size ?: 0) > position,
                        // which keeps the get in range. For example, with items [TOP_FILTER,
                        // product, product], position 0 spans 2 and positions 1 and 2 share one
                        // row.
                        val isFullSpan = viewModel.items.value?.size ?: 0 > position &&
                                when (viewModel.items.value?.get(position)?.itemType) {
                                    SearchResultListItemType.TOP_FILTER,
                                    SearchResultListItemType.EMPTY -> true
                                    else -> false
                                }
                        return if (isFullSpan) 2 else 1
                    }
                }
            }
            // Must come after layoutManager is assigned, because it casts the RecyclerView's
            // current layout manager to GridLayoutManager.
            loadMoreListener =
                ListLoadMoreListener(layoutManager = (viewDataBinding.recyclerView.layoutManager as GridLayoutManager))
            // When the listener decides the end is near, it calls requestNextList to fetch the
            // next page.
            loadMoreListener.loadMoreListener = object : OnLoadMoreListener {
                override fun onLoadMore() {
                    requestNextList()
                }
            }
            addOnScrollListener(loadMoreListener)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A downward scroll (dy > 0) always reports not-at-top; an upward one checks
                    // the real position; dy == 0 reports nothing.
                    when {
                        dy > 0 -> {
                            updateScrollStatus(ListScrollStatus.DOWN, false)
                        }
                        dy < 0 -> {
                            updateScrollStatus(ListScrollStatus.UP, recyclerView.isAtTop())
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling settles, the status returns to NONE with a fresh at-top
                    // check.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateScrollStatus(ListScrollStatus.NONE, recyclerView.isAtTop())
                    }
                }
            })

            adapter =
                SearchResultListItemAdapter(object : SearchResultListItemAdapter.SearchResultListItemClickListener {
                    override fun onItemClick(item: SearchResultListItemData) {}
                    override fun onHeaderClick() {}
                    override fun onEditKeywordClick(keyword: String) {}
                    override fun onKeywordClick(keyword: String) {}
                    override fun onDefaultFilterClick(item: ProductFilterDefaultItem) {}
                    override fun onFilterTypeSelected(filterType: ProductFilterType) {}
                    override fun onSortClick() {}
                    // Logs the report button title together with this tab's keyword and the user's
                    // query.
                    override fun onReportClick(reportItem: SearchResultReportInfo?) {
                        AmplitudeManager.logSearchReport(
                            context!!,
                            screenName = "search_result",
                            buttonName = reportItem?.buttonTitle,
                            itemName = viewModel.keyword,
                            keyword = sharedViewModel.keyword.value
                        )
                    }
                    override fun onEmptyActionClick() {}
                    override fun onRetryClick() {}
                    override fun onShowAllClick() {}
                    override fun onGoodsLikeClick(item: SearchResultProductInfoItem) {}
                    override fun onGoodsItemClick(
                        categoryId: Int,
                        goodsItem: SearchResultProductInfoItem
                    ) {
                    }

                    override fun onEventClick(eventItem: SearchResultEventInfoItem) {
                        // content_index is the 1-based position of eventItem among the Content
                        // entries of the displayed list. For example, the third Content gives "3".
                        // It becomes "0" when the item is not found, and "-1" only when the
                        // adapter is not a SearchResultListItemAdapter.
                        val params = hashMapOf(
                            "keyword" to sharedViewModel.keyword.value,
                            "content_category" to eventItem.categoryName,
                            "content_index" to ((viewDataBinding.recyclerView.adapter as? SearchResultListItemAdapter)
                                ?.currentList
                                ?.filterIsInstance<SearchResultListItemData.Content>()
                                ?.indexOfFirst { it.data == eventItem }
                                ?.plus(1) ?: -1
                                    ).toString(),
                            "content_name" to eventItem.title,
                            "area_name" to viewModel.keyword,
                        )
                        TrackingManager(context).logEventWithParams(
                            name = "search_result_content_clicked",
                            params = params
                        )
                    }

                    override fun onPreownedItemClick(
                        categoryId: Int,
                        preownedItem: PreownedListInfoItem
                    ) {
                    }

                    override fun onPreownedLikeClick(
                        categoryId: Int,
                        preownedItem: PreownedListInfoItem
                    ) {
                    }

                    override fun onMoreClick() {}
                    override fun onScrollDirectionChanged(direction: OnGestureScrollListener.Direction) {}
                    override fun saveScrollState(): Parcelable? = null
                    override fun restoreScrollState(stateParcelable: Parcelable?) {}
                })
        }

        // Every touch is fed to gestureDetector, but returning false leaves scrolling and clicks
        // to the RecyclerView.
        viewDataBinding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener{
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                // Lifting or cancelling the finger always posts sortState false.
                if(e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                    sharedViewModel.sortState.postValue(false)
                }
                return false
            }
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
        })
    }

    /**
     * Built as a property initializer, so it exists before initView installs the touch interceptor
     * that uses it.
     */
    val gestureDetector = GestureDetector(context, object : OnGestureScrollListener() {
        override fun handleScroll(
            direction: OnGestureScrollListener.Direction,
            move: OnGestureScrollListener.Move
        ) {
            // Vertical and nested vertical drags stop the parent from intercepting, so the list
            // keeps the gesture; a horizontal drag hands the gesture back to the parent.
            if (OnGestureScrollListener.Direction.VERTICAL == direction) {
                viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            } else if (OnGestureScrollListener.Direction.HORIZONTAL == direction) {
                viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(false)
            } else if (OnGestureScrollListener.Direction.VERTICAL_NESTED == direction) {
                viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }
            // The filter state is true only for horizontal drags; any vertical drag posts false.
            sharedViewModel.searchFilterState.postValue(
                OnGestureScrollListener.Direction.HORIZONTAL == direction
            )
            super.handleScroll(direction, move)
        }

        // Each new touch blocks parent interception and posts filter and loading state true, until
        // handleScroll reclassifies the gesture. postValue applies the value later on the main
        // thread, and only the last value posted before dispatch is delivered.
        override fun onDown(e: MotionEvent): Boolean {
            viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            sharedViewModel.searchFilterState.postValue(true)
            sharedViewModel.loadingState.postValue(true)
            return super.onDown(e)
        }
    })

    override fun observeData() {
        // Any dialog event hides the shimmer and shows the generic error dialog with an empty
        // callback.
        viewModel.dialogEvent.observe(this) {
            stopShimmer()
            context?.let {
                NetworkManager(it).showErrorDialog {}
            }
        }

        // The Pair is destructured by the androidx.core component functions; nothing is handled
        // when resultCode is null or the fragment is detached.
        viewModel.errorEvent.observe(this) { (resultCode, message) ->
            stopShimmer()
            context?.let { context ->
                resultCode?.let {
                    ResultCodeManager.handleResultCode(
                        code = resultCode,
                        data = message,
                        context = context,
                        callback = { sharedViewModel.showToastEvent.refreshAsync() },
                    )
                }
            }
        }

        viewModel.refreshSignal.observe(this) {
            // Tracks "no results" only when the first page came back empty, not when a later page
            // does.
            if (viewModel.page == 1 && viewModel.totalCount == 0) {
                sharedViewModel.trackNoResults(getString(R.string.title_moa_search_result))
            }

            (viewDataBinding.recyclerView.adapter as? SearchResultListItemAdapter)?.apply {
                // A fresh copy is submitted so the adapter sees a new list instance to diff
                // against. When the adapter's callback reports true, the list is scrolled to the
                // top and reports being at the top.
                submitList(viewModel.items.value?.toMutableList()) {
                    if (it) {
                        updateScrollStatus(
                            status = ListScrollStatus.NONE,
                            isScrollToTop = true
                        )
                        viewDataBinding.recyclerView.scrollToTop()
                    }
                }
            }
        }

        sharedViewModel.scrollPosition.observe(this) {
            // scrollPosition carries a tab type; only the tab whose type matches resets to the
            // top.
            if (it == viewModel.type.value) {
                updateScrollStatus(ListScrollStatus.NONE, true)

                val hasTopFilter =
                    viewModel.items.value?.lastOrNull()?.itemType == SearchResultListItemType.TOP_FILTER
                viewDataBinding.recyclerView.scrollToTop()
            }
        }
    }
}

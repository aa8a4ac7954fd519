/*
 * Shows the goods tab of a search result as a grid, loading pages for the keyword held in an
 * activity-shared view model and showing shimmer placeholders while a request is pending.
 * onInitialize copies the tab arguments and any current filter into this fragment's view model,
 * initView builds the grid and its listeners, and onResume requests the first page unless the
 * shared tab data says this tab is already initialized. View model events are handled by small
 * helper observer classes, and handling is followed by stopping shimmers and reporting the list's
 * scroll state to the shared view model. Each request method here runs only after a network check
 * that is given a lambda repeating the same call. Touches on the list pass through a gesture
 * detector that decides whether the parent view may intercept them.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentSearchResultGoodsBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.main.modal.push.MainOSNotificationSettingSheet
import com.syralor.soldout.ui.screen.search.SearchSharedViewModel
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.decoration.SearchResultGoodsItemDecoration
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setVisibilityWithFade

class SearchResultGoodsFragment :
    BaseFragment<FragmentSearchResultGoodsBinding, SearchResultGoodsViewModel>(
        R.layout.fragment_search_result_goods, SearchResultGoodsViewModel::class
    ) {

    /**
     * Shared with the host activity
     * */
    val sharedViewModel: SearchSharedViewModel by activityViewModels()

    /**
     * Assigned in initView to the listener attached to the recycler view; null before that.
     */
    var listLoadMoreListener: ListLoadMoreListener? = null

    /**
     * Returns the saved view type unchanged, or 3 when the fragment has no context. A value other
     * than 2 or 3 makes initView hide every shimmer, because each shimmer is shown only on an
     * exact match.
     */
    val columnCount: Int
        get() {
            return context?.let { context ->
                PreferenceUtils.getRecentViewType(context)
            } ?: 3
        }

    /**
     * Only an exact 3 selects the three-column shimmer; any other value, including 2, gives the
     * two-column one.
     */
    val shimmerFrameLayout: ShimmerFrameLayout
        get() {
            return if (columnCount == 3) viewDataBinding.sflSearchResultGoods3Column else viewDataBinding.sflSearchResultGoods2Column
        }

    /**
     * Receives every touch event from the item touch listener added in initView, in both its
     * intercept and touch callbacks.
     */
    private val scrollGestureDetector =
        GestureDetector(
            context,
            object : OnGestureScrollListener() {
                override fun handleScroll(
                    direction: OnGestureScrollListener.Direction,
                    move: OnGestureScrollListener.Move
                ) {
                    // A horizontal scroll lets the parent intercept the gesture, while vertical
                    // and nested vertical scrolls keep it in the list.
                    val disallowTouch = when (direction) {
                        OnGestureScrollListener.Direction.HORIZONTAL -> {
                            false
                        }

                        OnGestureScrollListener.Direction.VERTICAL -> {
                            true
                        }

                        OnGestureScrollListener.Direction.VERTICAL_NESTED -> {
                            true
                        }
                    }
                    viewDataBinding.rvSearchResultGoodsList.parent.requestDisallowInterceptTouchEvent(disallowTouch)
                    // Posted as the inverse of disallowTouch, so searchFilterState is true only
                    // for horizontal scrolls.
                    sharedViewModel.searchFilterState.postValue(!disallowTouch)
                    super.handleScroll(direction, move)
                }

                // Every new touch first claims the gesture for the list and posts true to both
                // shared states; handleScroll may then give the gesture back once a direction is
                // known.
                override fun onDown(e: MotionEvent): Boolean {
                    // 스크롤 이벤트를 상위 뷰로 전달하지 않도록 설정
                    viewDataBinding.rvSearchResultGoodsList.parent.requestDisallowInterceptTouchEvent(true)
                    sharedViewModel.searchFilterState.postValue(true)
                    sharedViewModel.loadingState.postValue(true)
                    return super.onDown(e)
                }
            }
        )

    /**
     * Normalises the saved view type: 2 stays 2, and any other value, or a missing context,
     * becomes 3. The grid's span lookup divides by this value, so it is never zero.
     */
    val adapterColumnType: Int
        get() {
            return context?.let { context ->
                when (PreferenceUtils.getRecentViewType(context)) {
                    2 -> {
                        2
                    }

                    else -> {
                        3
                    }
                }
            } ?: 3
        }

    /**
     * If the network check fails, the lambda handed to it repeats this call with the same
     * argument; nothing below runs until the check returns true.
     */
    fun requestFirstList(isNeededScrollUp: Boolean) {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestFirstList(isNeededScrollUp) }) {
                // With scroll-up, the filter shimmer starts only while it is hidden (GONE), so it
                // is not faded in twice. Without scroll-up, the list is hidden and the item
                // shimmer shown only when hasMore is false or null.
                if (isNeededScrollUp) {
                    if (viewDataBinding.llSearchResultGoodsFilterShimmer.visibility == View.GONE) {
                        viewDataBinding.rvSearchResultGoodsList.scrollToTop()
                        startFilterShimmer()
                    }
                } else if (sharedViewModel.hasMore.value != true) {
                    viewDataBinding.rvSearchResultGoodsList.visibility = View.INVISIBLE
                    viewDataBinding.rvSearchResultGoodsList.scrollToTop()
                    shimmerFrameLayout.setVisibilityWithFade(true, true)
                }
                // hasSearched is read once: it is copied into refreshFilters and then cleared, so
                // only the first request after a new search refreshes the filters.
                viewModel.refreshFilters = sharedViewModel.hasSearched
                sharedViewModel.hasSearched = false
                // Reset to 1 here; requestNextList counts up from this value.
                viewModel.pageNumber = 1
                viewModel.requestList(sharedViewModel.keyword.value)
            }
        }
    }

    fun requestNextList() {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestNextList() }) {
                // Incremented before the request, so page 1 is followed by a request for page 2.
                viewModel.pageNumber += 1
                viewModel.requestList(sharedViewModel.keyword.value)
            }
        }
    }

    fun requestFavoriteSizeAdded(
        position: Int,
        productId: String?,
        sizeList: ArrayList<Int>
    ) {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog {
                    requestFavoriteSizeAdded(position, productId, sizeList)
                }
            ) {
                // Loading is shown only after the network check succeeds, so a failed check never
                // leaves it on screen.
                showLoading()
                viewModel.requestFavoriteSizeAdded(position, productId, sizeList)
            }
        }
    }

    fun requestPushSetting() {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestPushSetting() }) {
                showLoading()
                viewModel.requestPushChange()
            }
        }
    }

    /**
     * Does nothing when the fragment has no context; the area name comes from a string resource.
     */
    fun trackCategoryButtonClick(buttonName: String) {
        context?.let {
            val manager = TrackingManager(it)
            manager.logEventWithParams(
                "CLICK_Category_button",
                hashMapOf(
                    "button_name" to buttonName,
                    "area_name" to getString(R.string.logging_search_var_search_result_goods)
                )
            )
        }
    }

    fun showOSNotificationSettingSheet() {
        // The sheet is built only when notifications are turned off for the app at the system
        // level.
        context?.let { context ->
            if (DeviceInfo(context).areNotificationsEnabled().not()) {
                // Opens the app's system settings so notifications can be turned on
                val notificationSheet = MainOSNotificationSettingSheet.newInstance {
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", context.packageName, null))
                    )
                }
                if (!notificationSheet.isAdded) {
                    this.context?.let { trackingContext ->
                        TrackingManager(trackingContext).logEvent(null, "view_os_push_modal")
                    }
                    notificationSheet.show(
                        parentFragmentManager,
                        "searchResultGoodsOSNotificationSettingSheet"
                    )
                }
            }
        }
    }

    /**
     * The last recorded screen name from ScreenNameManager fills the second argument and
     * before_tab_name; both are null when none is recorded.
     */
    fun sendScreenNameEvent() {
        val latestScreenName = ScreenNameManager.getLatestScreenName()
        AmplitudeManager.logScreenView(
            "search_result",
            latestScreenName?.screenName,
            mapOf("tab_name" to viewModel.savedQuery,
            "before_tab_name" to latestScreenName?.tabName,
            "keyword" to sharedViewModel.keyword.value)
        )
    }

    fun updateScrollStatus(
        status: ListScrollStatus,
        isAtTop: Boolean
    ) {
        sharedViewModel.updateListScroll(status, isAtTop)
    }

    /**
     * The shared navigateEvent is refreshed first, then only the shimmers that are currently
     * visible are stopped.
     */
    fun stopShimmers() {
        sharedViewModel.navigateEvent.refreshAsync()
        if (shimmerFrameLayout.visibility == View.VISIBLE) {
            stopShimmer()
        }
        if (viewDataBinding.llSearchResultGoodsFilterShimmer.visibility == View.VISIBLE) {
            stopFilterShimmer()
        }
    }

    private fun startFilterShimmer() {
        // Both filter shimmers are started after the container fades in; initView has left only
        // the one matching the column count visible.
        viewDataBinding.llSearchResultGoodsFilterShimmer.fadeIn {
            viewDataBinding.sflSearchResultGoods2ColumnFilter.startShimmer()
            viewDataBinding.sflSearchResultGoods3ColumnFilter.startShimmer()
        }
    }

    private fun stopShimmer() {
        // The item shimmer is stopped and set to GONE inside the callback passed to the list's
        // fade-in.
        viewDataBinding.rvSearchResultGoodsList.fadeIn {
            shimmerFrameLayout.stopShimmer()
            shimmerFrameLayout.visibility = View.GONE
        }
    }

    private fun stopFilterShimmer() {
        viewDataBinding.llSearchResultGoodsFilterShimmer.fadeOut {
            viewDataBinding.sflSearchResultGoods2ColumnFilter.stopShimmer()
            viewDataBinding.sflSearchResultGoods3ColumnFilter.stopShimmer()
        }
    }

    /**
     * The screenName parameter is ignored; this always reports "search_result" with the saved tab
     * name. onFragmentHidden does the same.
     */
    override fun onFragmentVisible(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentVisible(
            fragment,
            ScreenNameManager.ScreenName("search_result", viewModel.savedQuery)
        )
    }

    override fun onFragmentHidden(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentHidden(
            fragment,
            ScreenNameManager.ScreenName("search_result", viewModel.savedQuery)
        )
    }

    /**
     * Sends the screen view when the fragment is unhidden while resumed; onResume covers the
     * fragment becoming resumed while already shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed && !hidden) {
            sendScreenNameEvent()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first page is requested when the tab's entry is missing, when the list itself is
        // null, or when the entry is not yet initialized; only an entry marked initialized skips
        // it.
        if (!isHidden) {
            sharedViewModel.tabInitializeDataList.value
                ?.firstOrNull { it.type == viewModel.keywordLiveData.value }
                ?.let { data ->
                    if (!data.isInitialized) {
                        requestFirstList(false)
                    }
                } ?: requestFirstList(false)
            // An empty list counts as being at the top without asking the recycler view.
            val isAtTop =
                if (viewModel.listItemCount == 0) {
                    true
                } else {
                    viewDataBinding.rvSearchResultGoodsList.isAtTop()
                }
            updateScrollStatus(ListScrollStatus.NONE, isAtTop)
            sendScreenNameEvent()
        }
    }

    override fun onInitialize() {
        // Both arguments may be missing, which leaves the keyword type and the saved tab name
        // null.
        viewModel.keywordLiveData.value = arguments?.getString("KEY_SEARCH_RESULT_TYPE_GB")
        viewModel.savedQuery = arguments?.getString("KEY_SEARCH_RESULT_TAB_NAME")
        // The current shared filter is copied only when one exists, so an earlier value in the
        // view model is not cleared.
        sharedViewModel.selectedFilterResult.value?.let { filterResult ->
            viewModel.filterResultLiveData.value = filterResult
        }
    }

    override fun initView() {
        viewDataBinding.sflSearchResultGoods2Column.isVisible = columnCount == 2
        viewDataBinding.sflSearchResultGoods3Column.isVisible = columnCount == 3
        viewDataBinding.sflSearchResultGoods2ColumnFilter.isVisible = columnCount == 2
        viewDataBinding.sflSearchResultGoods3ColumnFilter.isVisible = columnCount == 3
        viewDataBinding.rvSearchResultGoodsList.run {
            setHasFixedSize(true)
            itemAnimator = null
            // The grid has 6 spans, and every position gets 6 divided by adapterColumnType: with 2
            // columns each item takes 3 spans (two per row), with 3 columns each takes 2 spans
            // (three per row).
            layoutManager =
                GridLayoutManager(context, 6).apply {
                    spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return 6 / adapterColumnType
                            }
                        }
                }
            // The spacing dimension follows columnCount: exactly 2 picks the two-column length,
            // anything else the three-column one.
            addItemDecoration(
                SearchResultGoodsItemDecoration(
                    context,
                    context.resources.getDimension(
                        if (columnCount == 2) R.dimen.search_result_goods_decoration_length_two_columns else R.dimen.search_result_goods_decoration_length_three_columns
                    )
                )
            )
            // Kept in the field and attached as a scroll listener; its load-more callback is
            // handled by SearchResultLoadMoreListener for this fragment.
            listLoadMoreListener =
                ListLoadMoreListener(
                    layoutManager as GridLayoutManager
                ).also {
                    it.loadMoreListener = SearchResultLoadMoreListener(this@SearchResultGoodsFragment)
                    addOnScrollListener(it)
                }
            // Every scroll reports the at-top state to the shared view model with status NONE.
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        updateScrollStatus(ListScrollStatus.NONE, recyclerView.isAtTop())
                    }
                }
            )
            adapter =
                SearchResultListItemAdapter(
                    SearchResultGoodsClickListener(this@SearchResultGoodsFragment, this)
                ).apply {
                    // Uses the normalised column type, so the adapter agrees with the span lookup
                    // above.
                    spanCount = adapterColumnType
                }
            addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    // Returning false lets the detector observe events without taking them from
                    // the list or its children.
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        scrollGestureDetector.onTouchEvent(e)
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                        scrollGestureDetector.onTouchEvent(e)
                        when (e.action) {
                            MotionEvent.ACTION_UP -> {
                                rv.parent.requestDisallowInterceptTouchEvent(false)
                                sharedViewModel.searchFilterState.postValue(false)
                            }

                            MotionEvent.ACTION_CANCEL -> {
                                rv.parent.requestDisallowInterceptTouchEvent(false)
                                sharedViewModel.searchFilterState.postValue(false)
                            }
                        }
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    }
                }
            )
        }
    }

    override fun observeData() {
        // These observers use the fragment as lifecycle owner; only emptyState below is tied to
        // the view lifecycle.
        viewModel.dialogEvent.observe(this) {
            stopShimmers()
        }

        // After an error the list is reported as being at the top.
        viewModel.errorEvent.observe(this) {
            stopShimmers()
            updateScrollStatus(ListScrollStatus.NONE, true)
        }

        // At-top is computed after the helper observer has applied the page, and an empty result
        // counts as at the top.
        viewModel.firstPageEvent.observe(this) {
            SearchResultGoodsFirstPageObserver(this)(it)
            stopShimmers()
            updateScrollStatus(
                ListScrollStatus.NONE,
                viewModel.listItemCount == 0 || viewDataBinding.rvSearchResultGoodsList.isAtTop()
            )
        }

        viewModel.filterChangedEvent.observe(this) {
            SearchResultGoodsFilterChangedObserver(this)(it)
        }

        // A favorite update redraws its row and is broadcast; a push setting change shows its
        // message, or the OS notification sheet when there is none.
        viewModel.favoriteUpdateEvent.observe(this) { value ->
            SearchResultGoodsFavoriteUpdateObserver(this)(value)
        }

        viewModel.pushChangeEvent.observe(this) {
            SearchResultGoodsPushChangeEventObserver(this)(it)
        }

        // The posted value is not used; any emission scrolls the list to the top.
        sharedViewModel.scrollPosition.observe(this) {
            viewDataBinding.rvSearchResultGoodsList.scrollToTop()
        }

        // The result is stored in the view model before the helper observer runs.
        sharedViewModel.selectedFilterEvent.observe(this) { value ->
            viewModel.filterResultLiveData.value = value
            // the filter screen's result is applied (the list reloads with it)
            SearchResultGoodsSelectedFilterObserver(this)(value)
        }

        // The list is hidden only when emptyState is true; false or null shows it.
        sharedViewModel.emptyState.observe(viewLifecycleOwner) { value ->
            viewDataBinding.rvSearchResultGoodsList.isVisible = value != true
        }
    }

    /**
     * The registration is tied to the view lifecycle, and each favorite update reloads the first
     * page without scrolling up.
     */
    override fun onViewBound() {
        context?.let { context ->
            FavoriteUpdateManager.register(
                viewLifecycleOwner.lifecycle,
                context
            ) {
                requestFirstList(false)
            }
        }
    }
}

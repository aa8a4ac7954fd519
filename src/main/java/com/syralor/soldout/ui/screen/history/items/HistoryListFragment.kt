/*
 * Shows one trade history tab as a row of chips, a filter header and a paged RecyclerView, with
 * shimmer placeholders while a page loads. A reload runs through reloadList, which empties the
 * adapter and collapses the search box, then requestList, which checks the network, resets paging
 * and filter state in HistoryListViewModel according to a ListInitMode, hides the affected views
 * behind shimmer and asks the view model for data. The view model answers through its events, and
 * observeData submits rows and calls stopShimmer to reveal the hidden views. On resume, tab state
 * held by the activity-scoped HistoryViewModel decides whether to re-render a preloaded response
 * or fetch again. The two activity result launchers bring deep link and detail results back into
 * the same request methods.
 */
package com.syralor.soldout.ui.screen.history.items

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.util.keyIterator
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentHistoryListBinding
import com.syralor.soldout.domain.model.trade.HistoryResponse
import com.syralor.soldout.domain.model.trade.HistoryTradeTabInfoResponse
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.DataHolder
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.history.items.base.HistoryBindingAdapter
import com.syralor.soldout.ui.screen.history.items.data.HistoryListChipData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.RecyclerViewLinearCustomDecoration
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.setShimmerVisibility
import com.syralor.soldout.ui.base.AppBarState
import com.syralor.soldout.ui.screen.history.items.data.HistoryTabInfo
import com.syralor.soldout.utils.setSafeOnClickListener

class HistoryListFragment : BaseFragment<FragmentHistoryListBinding, HistoryListViewModel>(
    layoutId = R.layout.fragment_history_list,
    viewModelClass = HistoryListViewModel::class
) {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Declared as an extension inside the companion so listener classes can call it like a
         * member; a null argument leaves that property unchanged, and a property is written only
         * when its value would change.
         */
        fun HistoryListFragment.setSwipeRefreshState(isEnable: Boolean? = null, isRefresh: Boolean? = null) {
            viewDataBinding.run {
                if (isEnable != null && swipeRefresh.isEnabled != isEnable)
                    swipeRefresh.isEnabled = isEnable

                if (isRefresh != null && swipeRefresh.isRefreshing != isRefresh)
                    swipeRefresh.isRefreshing = isRefresh
            }
        }

        /**
         * The index, type and id are stored in the view model before launching, because
         * deepLinkLauncher's callback reads them back from there; nothing happens when the
         * fragment is detached or the link is null or empty.
         */
        fun HistoryListFragment.openDeepLink(index: Int, type: Int, id: Int?, linkUrl: String?) {
            val ctx = context
            if (ctx != null && !linkUrl.isNullOrEmpty()) {
                viewModel.deepLinkIndex = index
                viewModel.deepLinkType = type
                viewModel.deepLinkId = id
                DeepLinkManager.handleDeepLink(ctx, linkUrl, deepLinkLauncher)
            }
        }

        /**
         * When the network check fails, the retry lambda calls this same method with the same
         * arguments; only a passing check reaches the view model, whose deleteResultEvent then
         * reloads just the list.
         */
        fun HistoryListFragment.requestDeleteItem(position: Int, id: Int, code: Int?) {
            val ctx = context ?: return

            val network = NetworkManager(ctx)
            if (network.checkNetworkOrShowDialog(falseAction = { requestDeleteItem(position = position, id = id, code = code) })) {
                viewModel.requestDeleteItem(position, id, code)
            }
        }

        /**
         * Logs a transaction_button_selected event with the current tab title, and a second
         * snap_upload_begin event only when the link starts with "snap_save", compared
         * case-insensitively.
         */
        fun HistoryListFragment.trackTransactionButton(name: String?, linkUrl: String?) {
            val ctx = context ?: return
            val tracking = TrackingManager(ctx)
            Bundle().run {
                putString("button_name", name)
                putString("area_name", HistoryType.getTabTitle(ctx, viewModel.historyType.key))
                tracking.logEvent(this, "transaction_button_selected")
            }

            if (linkUrl?.startsWith("snap_save", true) == true) {
                val trackingSnap = TrackingManager(ctx)
                Bundle().run {
                    putString(
                        "area_name",
                        this@trackTransactionButton.getString(R.string.tracking_value_past_purchase_grade_snap_item_save)
                    )
                    trackingSnap.logEvent(this, "snap_upload_begin")
                }
            }
        }
    }


    /**
     * On RESULT_OK the values saved by openDeepLink are posted to detailEvent, whose observer
     * destructures the triple in order as position, id and code and refreshes that row.
     */
    val deepLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.run {
                detailEvent.value = Triple(deepLinkIndex, deepLinkType, deepLinkId)
            }
        }
    }

    /**
     * A successful result from a launched screen rebuilds everything, filters included, through a
     * full reload.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            reloadList(mode = ListInitMode.ALL)
        }
    }

    /**
     * Assigned in initView; stopShimmer resets its item count and loading flag after each page.
     */
    private var loadMoreListener: ListLoadMoreListener? = null

    /**
     * 해당 객체는 단독으로 사용될 수 없다.
     *
     * 액티비티 범위의 ViewModel 객체 사용이 필수적이니
     * 새롭게 단독적인 뷰를 활용하고 싶으면 별도의 ViewModel 생성 필요
     */
    private val sharedViewModel: HistoryViewModel by activityViewModels()

    /**
     * Only the close-delete-button key clears the selection; any other key is ignored.
     */
    val onEventDispatchTouch: (String) -> Unit = { key ->
        when (key) {
            "KEY_EVENT_DISPATCH_TOUCH_CLOSE_DELETE_BUTTON" -> clearSelection()
        }
    }

    /**
     * Acts only on bid or expired tabs, where rows can hold a selection such as a revealed delete
     * button.
     */
    fun clearSelection() {
        val tabKey = viewModel.selectedChip?.tabInfo?.key
        if (HistoryBindingAdapter.isBidOrExpired(key = tabKey)) {
            val recycler = viewDataBinding.rvHistoryList
            val adapter = recycler.adapter as? HistoryListAdapter

            if (adapter != null) {
                adapter.selectedPositions.run {
                    // The keys are copied into a list first so deleting entries does not disturb
                    // the iteration over the same collection.
                    keyIterator().asSequence().toList().forEach { key ->
                        delete(key)
                        recycler.findViewHolderForAdapterPosition(key)?.itemView?.requestLayout()
                        // The non-null payload lets the adapter rebind the row partially instead
                        // of fully, while requestLayout re-measures a visible row at once.
                        adapter.notifyItemChanged(key, Unit)
                    }
                }
            }
        }
    }

    /**
     * Empties the adapter before loading, so old rows are not shown under the shimmer; ONLY_LIST
     * and PAGING keep the search box as it is.
     */
    fun reloadList(mode: ListInitMode) {
        val adapter = viewDataBinding.rvHistoryList.adapter as? HistoryListAdapter
        adapter?.submitList(null)

        setLoadingState(animate = false)

        when (mode) {
            ListInitMode.ALL,
            ListInitMode.FILTER_LIST -> {
                viewDataBinding.run {
                    historyListFilterView.run {
                        if (filterData?.isShowSearch == true) {
                            filterData?.isShowSearch = false
                            setSearchVisible(false)
                            binding.editSearch.clearFocus()
                        }
                    }
                }
            }

            else -> {
            }
        }

        requestList(mode = mode)
    }

    /**
     * The retry lambda repeats the call with the same mode when the network check fails.
     */
    fun requestList(mode: ListInitMode) {
        val ctx = context ?: return

        val network = NetworkManager(ctx)
        if (network.checkNetworkOrShowDialog(falseAction = { requestList(mode = mode) })) {
            viewModel.let { viewModel ->
                viewModel.initMode = mode

                when (mode) {
                    ListInitMode.ALL,
                    ListInitMode.FILTER_LIST -> {
                        // ALL and FILTER_LIST start from page 1 and also drop the filter data and
                        // chosen filter values, so the server returns unfiltered results.
                        viewModel.page = 1
                        viewModel.offset = 0
                        viewModel.filterData = null
                        viewModel.selectedFilterValues.clear()
                    }

                    ListInitMode.ONLY_LIST -> {
                        viewModel.page = 1
                        viewModel.offset = 0
                    }

                    ListInitMode.PAGING -> {
                        // Paging advances only the page number; offset keeps its value.
                        viewModel.page++
                    }
                }

                // Relies on the enum order ALL < FILTER_LIST < ONLY_LIST < PAGING. For
                // FILTER_LIST, isLoadingState is false while hasFilterListLayout and hasListLayout
                // are true, so the chips stay visible and the filter header and list hide under
                // shimmer; ONLY_LIST shimmers only the list; PAGING skips this block and fades in
                // the progress indicator instead.
                if (mode <= ListInitMode.ONLY_LIST) {
                    val isLoadingState = mode == ListInitMode.ALL
                    val hasFilterListLayout = mode <= ListInitMode.FILTER_LIST
                    val hasFilterSearchLayout = mode <= ListInitMode.FILTER_LIST && viewModel.filterData?.isShowSearch == true
                    val hasListLayout = mode <= ListInitMode.ONLY_LIST

                    viewDataBinding.run {
                        // INVISIBLE rather than GONE keeps the layout size, and stopShimmer
                        // reveals only views left INVISIBLE here.
                        historyChipListView.visibility = if (isLoadingState) View.INVISIBLE else View.VISIBLE
                        historyListFilterView.visibility = if (hasFilterListLayout) View.INVISIBLE else View.VISIBLE
                        rvHistoryList.visibility = if (hasListLayout) View.INVISIBLE else View.VISIBLE

                        sflHistoryListChip.setShimmerVisibility(if (isLoadingState) View.VISIBLE else View.GONE)

                        viewSflHistoryFilter.visibility = if (hasFilterListLayout) View.VISIBLE else View.GONE
                        viewSflHistoryFilterSearch.visibility = if (hasFilterSearchLayout) View.VISIBLE else View.GONE
                        sflHistoryFilter.setShimmerVisibility(if (hasFilterListLayout || hasFilterSearchLayout) View.VISIBLE else View.GONE)

                        sflHistoryList.setShimmerVisibility(if (hasListLayout) View.VISIBLE else View.GONE)
                    }
                } else {
                    viewDataBinding.cpHistoryList.fadeIn()
                }

                viewModel.requestList(mode)
            }
        }
    }

    /**
     * The retry lambda repeats the update with the same arguments when the network check fails.
     */
    fun requestUpdateItem(position: Int, id: Int, code: Int?) {
        val ctx = context ?: return

        val network = NetworkManager(ctx)
        if (network.checkNetworkOrShowDialog(falseAction = { requestUpdateItem(position = position, id = id, code = code) })) {
            viewModel.requestUpdateItem(position, id, code)
        }
    }

    /**
     * Expands the app bar and marks the list as scrolled to the top with no scroll status,
     * matching a list that is about to start again from its first row.
     */
    fun setLoadingState(animate: Boolean) {
        viewDataBinding.appBar.setExpanded(true, animate)
        viewModel.setScrollStatus(status = ListScrollStatus.NONE, isTopArrived = true)
    }

    /**
     * Fades in only the views requestList made INVISIBLE. The shimmers are hidden in the list's
     * fade-in completion, so they stay on screen until the rows appear; if the list was not
     * INVISIBLE, this call does not hide them.
     */
    fun stopShimmer(isContinue: Boolean) {
        viewDataBinding.run {
            historyChipListView.takeIf { it.visibility == View.INVISIBLE }?.fadeIn()
            historyListFilterView.takeIf { it.visibility == View.INVISIBLE }?.fadeIn()
            rvHistoryList.takeIf { it.visibility == View.INVISIBLE }?.fadeIn {
                sflHistoryListChip.setShimmerVisibility(View.GONE)
                sflHistoryFilter.setShimmerVisibility(View.GONE)
                sflHistoryList.setShimmerVisibility(View.GONE)
            }
            cpHistoryList.takeIf { it.visibility == View.VISIBLE }?.visibility = View.GONE
        }

        setSwipeRefreshState(isRefresh = false)

        // Page 1 means a fresh list, so the app bar and scroll status are reset to the top.
        if (viewModel.page == 1) {
            setLoadingState(animate = false)
        }

        // When isContinue is false, the load-more listener gets the remaining count and is marked
        // as not loading, so the next scroll to the end can request another page.
        if (!isContinue) {
            loadMoreListener?.let {
                it.setInitialItemCount(viewModel.remainingCount)
                it.isLoading = false
            }
        }
    }

    /**
     * The cached filter params and response were stored under keys suffixed with this fragment's
     * KEY_UNIQUE_ID, so removing them here keeps them from outliving the view; it happens before
     * super.onDestroyView().
     */
    override fun onDestroyView() {
        arguments?.run {
            DataHolder.run {
                remove("KEY_HISTORY_REQUEST_FILTER_PARAMS" + getString("KEY_UNIQUE_ID", ""))
                remove("KEY_HISTORY_RESPONSE_DATA" + getString("KEY_UNIQUE_ID", ""))
            }
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Closes any open delete selection when the screen leaves the foreground.
        clearSelection()
    }

    override fun onResume() {
        super.onResume()

        // Hidden fragments skip both the load and the screen view tracking.
        if (!isHidden) {
            // Finds this tab's info in the shared activity list by a case-insensitive key match; a
            // missing entry counts the same as one not yet initialized.
            val hasTabInfo = sharedViewModel.historyItems.filterIsInstance<HistoryTabInfo>().firstOrNull {
                it.key.equals(other = viewModel.historyType.key, ignoreCase = true)
            }?.isInitialized == true
            if (!hasTabInfo) {
                // A response preloaded in onInitialize is only re-rendered through the refresh
                // event, with no network call; without one, the tab loads from scratch.
                if (viewModel.hasResponse && viewModel.lastResponse != null) {
                    viewModel.listRefreshEvent.refresh()
                } else {
                    reloadList(mode = ListInitMode.ALL)
                }
            }

            context?.let {
                val tracking = TrackingManager(it)
                // Each of the three history types maps to its own screen name, so the when needs
                // no else branch.
                val screenName = when (viewModel.historyType) {
                    HistoryType.BUY -> "transaction/purchase"
                    HistoryType.SELL -> "transaction/sell"
                    HistoryType.INVENTORY -> "transaction/storage"
                }
                tracking.trackScreenView(
                    screenName = screenName,
                    screenClass = "HistoryListFragment"
                )
            }
        }
    }

    /**
     * Reads the launch arguments before the view is used; on Android 13 and later the type-checked
     * getSerializable overload is used, and earlier versions fall back to a cast that yields null
     * for a missing or wrong value.
     */
    override fun onInitialize() {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("KEY_HISTORY_TAB_TYPE", HistoryType::class.java)
            } else {
                getSerializable("KEY_HISTORY_TAB_TYPE") as? HistoryType
            }?.let { historyType ->
                viewModel.historyType = historyType
            }
        }

        arguments?.run {
            // A chip keyword builds a placeholder chip that carries only the tab key, which is
            // enough for key checks such as clearSelection's.
            getString("KEY_HISTORY_CHIP_TYPE_KEYWORD")?.let { key ->
                viewModel.selectedChip = HistoryListChipData(
                    tabInfoData = HistoryTradeTabInfoResponse(key, null, null, null),
                    bgColor = null
                )
            }
        }

        arguments?.run {
            DataHolder.get("KEY_HISTORY_REQUEST_FILTER_PARAMS" + getString("KEY_UNIQUE_ID", ""))
        }.let { options ->
            if (options is HashMap<*, *>) {
                // The cast is unchecked, so any HashMap stored under this key is taken as String
                // to String.
                viewModel.selectedFilterValues = options as HashMap<String, String>
            }
        }

        arguments?.run {
            DataHolder.get("KEY_HISTORY_RESPONSE_DATA" + getString("KEY_UNIQUE_ID", ""))
        }.let { response ->
            if (response is HistoryResponse) {
                // Marks the response as present so onResume re-renders it instead of fetching the
                // list again.
                viewModel.hasResponse = true

                viewModel.applyFetchedList(mode = ListInitMode.ALL, response = response)
            }
        }
    }

    override fun initView() {
        viewDataBinding.swipeRefresh.setOnRefreshListener {
            reloadList(mode = ListInitMode.ALL)
        }

        viewDataBinding.appBar.run {
            // Pull-to-refresh is enabled only while the app bar is expanded or in the NONE state.
            setStateChangedListener { state -> setSwipeRefreshState(isEnable = state == AppBarState.EXPANDED || state == AppBarState.NONE) }
            // Any movement of the app bar closes an open delete selection.
            addOnOffsetChangedListener { _, _ -> clearSelection() }
        }

        viewDataBinding.historyChipListView.run {
            setOnEvent(onChipClick = HistoryListChipSelectListener(this@HistoryListFragment))
        }

        viewDataBinding.historyListFilterView.run {
            setOnEvent(HistoryListFilterEventListener(this@HistoryListFragment))
        }

        viewDataBinding.rvHistoryList.run {
            setHasFixedSize(true)

            adapter = HistoryListAdapter(HistoryListItemListener(this@HistoryListFragment))

            // The cast throws if the RecyclerView's layout manager is not a LinearLayoutManager;
            // inside apply, the assignment sets the new listener's own callback, and the listener
            // itself is what gets stored in the fragment field.
            loadMoreListener = ListLoadMoreListener(layoutManager as LinearLayoutManager).apply {
                loadMoreListener = HistoryListLoadMoreListener(this@HistoryListFragment)
                addOnScrollListener(this)
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dragging the list closes an open delete selection, but a fling or
                    // programmatic scroll does not.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) clearSelection()
                }
            })

            context?.let { ctx ->
                addItemDecoration(RecyclerViewLinearCustomDecoration(context = ctx).apply {
                    // requireNotNull throws IllegalArgumentException with this message if the
                    // divider drawable cannot be loaded.
                    divider = requireNotNull(AppCompatResources.getDrawable(ctx, R.drawable.divider_list_item)) {
                        "Drawable cannot be null."
                    }
                    offset = 0
                    isLastDividerVisible = true
                })
            }
        }

        // The bottom button runs the same full reload as pull-to-refresh.
        viewDataBinding.bottomButton.root.setSafeOnClickListener { reloadList(mode = ListInitMode.ALL) }
    }

    override fun observeData() {
        // Messages and errors also end the loading state, so the shimmer does not stay up after a
        // failed request.
        viewModel.messageEvent.observe(viewLifecycleOwner) { stopShimmer(isContinue = false) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { stopShimmer(isContinue = false) }
        viewModel.listRefreshEvent.observe(viewLifecycleOwner) {
            // the page the view model applied: chips, filter header and rows
            viewDataBinding.historyChipListView.initChips(viewModel.historyType, viewModel.chipList)
            viewDataBinding.historyListFilterView.setItem(viewModel.filterData)
            (viewDataBinding.rvHistoryList.adapter as? HistoryListAdapter)?.submitList(viewModel.itemList.toList())
            stopShimmer(isContinue = false)
        }
        // After a delete, only the list reloads, from page 1, keeping the current filter values.
        viewModel.deleteResultEvent.observe(viewLifecycleOwner) { requestList(mode = ListInitMode.ONLY_LIST) }
        viewModel.detailEvent.observe(viewLifecycleOwner) { (position, id, code) ->
            requestUpdateItem(position = position, id = id, code = code)
        }
        // Finishes the host activity, not just this fragment.
        viewModel.closeEvent.observe(viewLifecycleOwner) { activity?.finish() }
    }

    /**
     * The declaration order is part of the logic: requestList compares modes with <= to choose
     * which layouts shimmer, so reordering these entries changes that choice.
     */
    enum class ListInitMode {
        ALL,
        FILTER_LIST,
        ONLY_LIST,
        PAGING
    }
}

/** The list's view model, for the listeners that act on a list screen. */
internal fun getListViewModel(fragment: HistoryListFragment): HistoryListViewModel = fragment.viewModel

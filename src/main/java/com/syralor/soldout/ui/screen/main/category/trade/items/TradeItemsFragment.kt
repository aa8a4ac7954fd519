/*
 * Shows one trade category tab as a paged grid of items: its own view model loads the pages, and
 * an activity-scoped shared view model supplies the filter, the tab data and the cross-tab events.
 * Refresh triggers (filter changes, tab refresh requests, favorite updates, resuming with a
 * delayed state) go through requestFirstList. That method checks the network, shows a loading
 * state and asks the view model for page one. The loaded-list observers submit a copy of the list
 * to the adapter and then reset the load-more listener, so scrolling near the end can fetch the
 * next page. Adding a favorite runs through the shared view model, then a push-setting request,
 * and can end in a sheet that points to the OS notification settings.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentTradeItemsBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CustomScrollListener
import com.syralor.soldout.ui.base.preference.LivePreference
import com.syralor.soldout.ui.base.preference.LiveSharedPreferences
import com.syralor.soldout.ui.screen.main.category.trade.TradeSharedViewModel
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeApiState
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeCurrentTabData
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeListType
import com.syralor.soldout.ui.screen.main.category.trade.items.decoration.TradeItemDecoration
import com.syralor.soldout.ui.screen.main.modal.push.MainOSNotificationSettingSheet
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.clearItemDecorations
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setFadeVisibility
import com.syralor.soldout.utils.setShimmerVisibility

class TradeItemsFragment :
    BaseFragment<FragmentTradeItemsBinding, TradeItemsViewModel>(R.layout.fragment_trade_items, TradeItemsViewModel::class) {

    /**
     * Scoped to the activity, so every tab fragment sees the same filter, preferences and events;
     * handlers that target one tab compare the event's tab id with viewModel.tabId.
     */
    val sharedViewModel: TradeSharedViewModel by activityViewModels()

    /**
     * Looked up again on every read; when the shared view model has no data for this tab it is
     * null, and refresh and load-more then do nothing.
     */
    private val currentTabData: TradeCurrentTabData?
        get() = sharedViewModel.getTabData(viewModel.tabId)

    /**
     * Assigned in initView; updateLoadMoreState checks isInitialized, so list callbacks before
     * that point skip the load-more bookkeeping.
     */
    lateinit var loadMoreScrollListener: ListLoadMoreListener

    /**
     * Only adds a decoration and never removes one, so a caller changing the layout must clear the
     * old decorations first, as setViewType does; view type 2 gets the big spacing, and any other
     * value, null included, gets the small one.
     */
    private fun applyItemDecoration(viewType: Int?) {
        val recyclerView = viewDataBinding.rvTradeItems
        // viewType 2 : 큰 화면 (2열)
        val spaceSize = if (viewType == 2) {
            recyclerView.context.resources.getDimension(R.dimen.item_decoration_size_big)
        } else {
            recyclerView.context.resources.getDimension(R.dimen.item_decoration_size_small)
        }

        viewDataBinding.rvTradeItems.addItemDecoration(TradeItemDecoration(recyclerView.context, spaceSize))
    }

    /**
     * With the defaults a refresh shows the full shimmer and keeps the keyword; it sends no
     * request while currentTabData is null.
     */
    fun refreshCurrentTab(showProgress: Boolean = true, resetKeyword: Boolean = false) {
        val data = currentTabData ?: return
        requestFirstList(data, showProgress, resetKeyword)
    }

    private fun requestFirstList(
        tabData: TradeCurrentTabData,
        showProgress: Boolean,
        resetKeyword: Boolean
    ) {
        // The network check is given a retry lambda that calls this method again with the same
        // arguments; without a context (fragment detached) nothing happens.
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestFirstList(tabData, showProgress, resetKeyword) }) {
                showLoadingState(showProgress)

                // The request is treated as a filter change when the keyword is reset, when there
                // is no adapter, or when the adapter is empty; for example, 20 shown items with
                // resetKeyword false gives false, and 0 items gives true.
                val isFilterChanged = if (resetKeyword) true else {
                    viewDataBinding.rvTradeItems.adapter?.let {
                        it.itemCount == 0
                    } ?: true
                }

                viewModel.requestFirstList(tabData, sharedViewModel.filter, isFilterChanged)
            }
        }
    }

    private fun trackCategoryScreen() {
        val screenName = ScreenNameManager.getLatestScreenName()
        AmplitudeManager.logScreenView(
            SCREEN_NAME_TRADE,
            screenName?.screenName,
            mapOf("tab_name" to viewModel.tabTitle, "before_tab_name" to screenName?.tabName)
        )
    }

    /**
     * Returns early when the binding is not initialized, since onStart and the refresh paths can
     * call it.
     */
    private fun showLoadingState(showProgress: Boolean) {
        if (isBindingInitialized().not()) return

        // A progress refresh shows the sorting bar and its shimmer; a quiet refresh hides them and
        // cuts the list down to its loading row.
        if (showProgress) {
            viewDataBinding.llTradeItemsSorting.setFadeVisibility(View.VISIBLE, false)
            viewDataBinding.sflTradeItemsSorting.setFadeVisibility(View.VISIBLE, false)
        } else {
            // 로딩 item 만 남겨서 보여줌
            (viewDataBinding.rvTradeItems.adapter as? TradeItemsAdapter)?.let {
                // first throws if the current list holds no item of viewType 3, so this branch
                // relies on the adapter already containing that loading row.
                val loadingItem = it.currentList.first {
                    it.viewType == 3
                }
                it.submitList(arrayListOf(loadingItem))
            }
            viewDataBinding.llTradeItemsSorting.setFadeVisibility(View.INVISIBLE, false)
            viewDataBinding.sflTradeItemsSorting.setFadeVisibility(View.INVISIBLE, false)
        }

        viewDataBinding.llTradeItemsList.setFadeVisibility(View.VISIBLE, false)
        viewDataBinding.sflTradeItemsList.setShimmerVisibility(View.VISIBLE)

        // The shimmer layout follows the stored default view type: 2 shows the two-column
        // placeholder, and any other value shows the three-column one.
        val viewType = PreferenceUtils.getDefaultViewType(context)
        if (viewType == 2) {
            viewDataBinding.llShimmerTradeItemsListSpan2.setFadeVisibility(View.VISIBLE, false)
            viewDataBinding.llShimmerTradeItemsListSpan3.setFadeVisibility(View.GONE, false)
        } else {
            viewDataBinding.llShimmerTradeItemsListSpan2.setFadeVisibility(View.GONE, false)
            viewDataBinding.llShimmerTradeItemsListSpan3.setFadeVisibility(View.VISIBLE, false)
        }
    }

    /**
     * getInt yields 0 when the tab id key is missing; the title keeps its previous value when the
     * string is absent.
     */
    override fun onInitialize() {
        // 인자로 넘어온 값 처리
        arguments?.let { bundle ->
            viewModel.tabId = bundle.getInt(ARG_TAB_ID)
        }
        arguments?.let { bundle ->
            bundle.getString(ARG_TAB_TITLE)?.let {
                viewModel.tabTitle = it
            }
        }
    }

    override fun initView() {
        viewDataBinding.rvTradeItems.apply {
            setHasFixedSize(true)

            // With no item animator, list replacements and notifyDataSetChanged redraw without
            // change animations.
            itemAnimator = null

            applyItemDecoration(PreferenceUtils.getDefaultViewType(context))

            // Six spans let both layouts share one grid: three-span items give two per row and
            // two-span items give three per row (see requestSpanSizeLookup).
            layoutManager = GridLayoutManager(context, SPAN_COUNT_BIG).apply {
                spanSizeLookup = requestSpanSizeLookup()
            }

            // The load-more callback asks for the next page only while this tab has data in the
            // shared view model.
            loadMoreScrollListener = ListLoadMoreListener(layoutManager as GridLayoutManager).apply {
                loadMoreListener = object : OnLoadMoreListener { override fun onLoadMore() {
                    currentTabData?.let { tabData ->
                        requestNextList(tabData)
                    }
                } }
            }
            addOnScrollListener(loadMoreScrollListener)

            CustomScrollListener().apply {
                setViewModel(sharedViewModel)
            }.also {
                addOnScrollListener(it)
            }

            // When scrolling stops, the decorations are invalidated so item offsets are measured
            // again for the rows now on screen.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        invalidateItemDecorations()
                    }
                }
            })

            // Stops any fling before the clicked item goes to the view model.
            TradeItemsAdapter(TradeItemsItemClickListener(this@TradeItemsFragment, this)) { item ->
                stopScroll()
                viewModel.onItemClick(item)
            }.also {
                adapter = it
            }

            // onDown clears the focus from the activity's focused view; it returns false, and the
            // intercept below also returns false, so touches still reach the items and the scroll.
            val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean {
                    activity?.currentFocus?.clearFocus()
                    return false
                }
            })
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }
            })

            // Watches the "RECENT_VIEW_TYPE" preference with a default of 3; each emitted value
            // goes to setViewType, which ignores values equal to the current one.
            val preferences = sharedViewModel.preferences
            val liveSharedPreferences = LiveSharedPreferences(preferences)
            val livePreference =
                LivePreference<Int>(
                    liveSharedPreferences.updates,
                    preferences,
                    "RECENT_VIEW_TYPE",
                    3
                )
            livePreference.observe(this@TradeItemsFragment.viewLifecycleOwner, Observer {
                setViewType(it)
            })
        }
    }

    override fun observeData() {
        viewModel.toastMessage.observe(viewLifecycleOwner, Observer {
            (it as? String)?.let { message ->
                showShortToast(message)
            }
        })

        // The loading indicator is dismissed for every error emission, but a toast is shown only
        // for a non-empty String.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            dismissLoading()
            val errorMessage = (it as? String)?.takeIf { it.isNotEmpty() } ?: return@Observer

            showShortToast(errorMessage)
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it as Boolean) {
                showLoading()
            } else {
                dismissLoading()
            }
        })

        // toList hands the adapter a new list instance for diffing, and a null list clears it; the
        // load-more state is reset only after the diff is committed.
        viewModel.nextListLoaded.observe(viewLifecycleOwner, Observer {
            val data = it as? TradeCurrentTabData ?: return@Observer
            (viewDataBinding.rvTradeItems.adapter as? TradeItemsAdapter)?.submitList(data.list?.toList()) {
                updateLoadMoreState()
            }
        })

        // After the first page is committed, the list returns to the top and the shared
        // loadingLiveData is signalled.
        viewModel.firstListLoaded.observe(viewLifecycleOwner, Observer {
            val data = it as? TradeCurrentTabData ?: return@Observer
            (viewDataBinding.rvTradeItems.adapter as? TradeItemsAdapter)?.submitList(data.list?.toList()) {
                updateLoadMoreState()
                viewDataBinding.rvTradeItems.scrollToPosition(0)
                // the category page shows its pager again (hidden while it loads) and ends its refresh
                sharedViewModel.loadingLiveData.value = Unit
            }
        })

        // Unlike filterAppliedTabId, this event is not checked against the tab id, so each tab
        // fragment observing it refreshes.
        sharedViewModel.filterChanged.observe(viewLifecycleOwner, Observer {
            refreshCurrentTab()
        })

        viewModel.pushSettingResult.observe(viewLifecycleOwner, Observer {
            dismissLoading()
            if (it as? Boolean == true) {
                showOSNotificationSettingSheet()
            }
        })

        // A failed load still resets the load-more flags so a later scroll can retry, and it ends
        // the shared loading signal as a success would.
        viewModel.listLoadFailed.observe(viewLifecycleOwner, Observer {
            updateLoadMoreState()
            sharedViewModel.loadingLiveData.value = Unit
        })

        // Only the tab named by the request refreshes; resetKeyword true forces isFilterChanged to
        // true in requestFirstList.
        sharedViewModel.refreshTabRequest.observe(viewLifecycleOwner, Observer { tabId ->
            val requestId = tabId as? Int ?: return@Observer

            if (viewModel.tabId == requestId) {
                refreshCurrentTab(resetKeyword = true)
            }
        })

        sharedViewModel.filterAppliedTabId.observe(viewLifecycleOwner, Observer {
            val updatedTabId = it as? Int ?: return@Observer

            if (viewModel.tabId == updatedTabId) {
                refreshCurrentTab()
            }
        })

        // Second step of the favorite flow: after the shared view model confirms the add for this
        // tab, the push setting is requested, and its result can open the notification sheet.
        sharedViewModel.favoriteAdded.observe(viewLifecycleOwner, Observer {
            val tabId = it as? Int ?: return@Observer
            if (viewModel.tabId != tabId) return@Observer

            dismissLoading()
            requestPushSetting()
        })

        sharedViewModel.reselectedTab.observe(viewLifecycleOwner, Observer {
            viewDataBinding.rvTradeItems.scrollToTop(15)
        })

        sharedViewModel.viewTypeChanged.observe(viewLifecycleOwner, Observer {
            (viewDataBinding.rvTradeItems.adapter as? TradeItemsAdapter)?.notifyDataSetChanged()
        })

        // The event list is copied into an ArrayList before it reaches the observer; a null value
        // passes through as null.
        viewModel.sortItemsEvent.observe(viewLifecycleOwner) { TradeItemsSortItemsObserver(this)(it?.let { l -> ArrayList(l) }) }

        viewModel.addFavoriteEvent.observe(viewLifecycleOwner, Observer {
            val data = it as? SizeSelectEvent.ToAddFavorite ?: return@Observer
            requestAddFavoriteOptions(data.type, data.itemId, data.optionIdArray)
        })
    }

    /**
     * When the current filter's top category is this tab, its id is posted to filterAppliedTabId,
     * and the observer in observeData answers it with refreshCurrentTab.
     */
    override fun onViewBound() {
        if (sharedViewModel.filter.topCategoryId == viewModel.tabId) {
            sharedViewModel.filterAppliedTabId.value = viewModel.tabId
        }

        context?.let {
            // Registered against the view lifecycle; each favorite update reported there reloads
            // this tab with the keyword reset.
            FavoriteUpdateManager.register(viewLifecycleOwner.lifecycle, it) {
                refreshCurrentTab(resetKeyword = true)
            }
        }
    }

    override fun onFragmentVisible(
        fragment: Fragment?,
        currentPrimaryScreen: ScreenNameManager.ScreenName?
    ) {
        // 💡 해당 탭이 보여지는 시점에 custom screen name 도 같이 처리가 되도록 전달
        ScreenNameManager.onFragmentVisible(
            fragment, ScreenNameManager.ScreenName(
                SCREEN_NAME_TRADE,
                viewModel.tabTitle
            )
        )
    }

    override fun onFragmentHidden(
        fragment: Fragment?,
        currentPrimaryScreen: ScreenNameManager.ScreenName?
    ) {
        // 💡 해당 탭이 숨겨지는 시점에 custom screen name 도 같이 처리가 되도록 전달
        ScreenNameManager.onFragmentHidden(
            fragment, ScreenNameManager.ScreenName(
                SCREEN_NAME_TRADE,
                viewModel.tabTitle
            )
        )
    }

    /**
     * Only a resumed tab that becomes visible logs a screen view here; onResume covers the case
     * where the tab is already visible when it resumes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 화면이 resume 일때만 실행
        if (isResumed && !hidden) {
            trackCategoryScreen()
        }
    }

    override fun onPause() {
        super.onPause()
        viewDataBinding.rvTradeItems.stopScroll()
    }

    override fun onResume() {
        super.onResume()

        // Hidden tabs skip the at-top report, the delayed reload and the tracking.
        if (isHidden) return

        sharedViewModel.setAtTop(viewDataBinding.rvTradeItems.isAtTop())

        currentTabData?.let {
            // A tab whose load was put off with REFRESH_DELAYED loads its first page once it
            // resumes while visible.
            if (it.listApiState == TradeApiState.REFRESH_DELAYED) {
                requestFirstList(it, showProgress = true, resetKeyword = false)
            }
        }

        trackCategoryScreen()
    }

    override fun onStart() {
        super.onStart()

        // Every state other than IDLE shows the full loading state, including null tab data,
        // because null != IDLE.
        if (currentTabData?.listApiState != TradeApiState.IDLE) {
            showLoadingState(true)
        }
    }

    private fun requestNextList(tabData: TradeCurrentTabData) {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestNextList(tabData) }) {
                viewModel.requestNextList(tabData, sharedViewModel.filter)
            }
        }
    }

    /**
     * The listener gets the server total and the number of rows loaded so far. Rows of viewType 4
     * and 5 are left out of the count: 22 rows with one of each count as 20. Clearing isLoading
     * lets the next scroll near the end trigger another request.
     */
    private fun updateLoadMoreState() {
        if (::loadMoreScrollListener.isInitialized) {
            loadMoreScrollListener.setInitialItemCount(currentTabData?.total)

            // viewType 4, 5 인 item 은 제외하고 개수 계산
            loadMoreScrollListener.setExtraItemCount(currentTabData?.list?.let {
                it.count {
                    it.viewType != 4 && it.viewType != 5
                }
            })

            loadMoreScrollListener.isLoading = false
        }
    }

    /**
     * FULL_SPAN and NONE fill all six spans; SPAN_BIG takes 3 of 6 (two per row) and SPAN_SMALL
     * takes 2 of 6 (three per row); before an adapter is set, every position is full width.
     */
    private fun requestSpanSizeLookup() =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = viewDataBinding.rvTradeItems.adapter as? TradeItemsAdapter ?: return SPAN_COUNT_BIG
                return when (adapter.getSpanType(position)) {
                    TradeListType.FULL_SPAN -> SPAN_COUNT_BIG
                    TradeListType.SPAN_BIG -> 3     // 2열 item
                    TradeListType.SPAN_SMALL -> 2   // 3열 item
                    TradeListType.NONE -> SPAN_COUNT_BIG
                }
            }
        }

    /**
     * Shows a loading indicator, then hands the request to the shared view model tagged with this
     * tab's id; the result comes back through favoriteAdded, which dismisses the indicator.
     */
    fun requestAddFavoriteOptions(
        itemType: Int,
        itemId: String?,
        optionIdArray: ArrayList<Int>
    ) {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestAddFavoriteOptions(itemType, itemId, optionIdArray) }) {
                showLoading()

                sharedViewModel.requestAddFavoriteOptions(
                    itemType,
                    itemId,
                    optionIdArray,
                    viewModel.tabId
                )
            }
        }
    }

    /**
     * Acts only when the type actually changes. Old decorations are cleared before the new spacing
     * is added, otherwise the offsets would stack. The list then scrolls to the top and every row
     * rebinds to the new layout.
     */
    private fun setViewType(viewType: Int) {
        val adapter: TradeItemsAdapter? = viewDataBinding.rvTradeItems.adapter as? TradeItemsAdapter
        if (viewModel.viewType != viewType) {
            viewModel.viewType = viewType
            viewDataBinding.rvTradeItems.apply {
                clearItemDecorations()
                applyItemDecoration(viewType)
                scrollToTop(15)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The sheet is shown only when the device reports notifications disabled; its action opens
     * this app's details page in the system settings.
     */
    private fun showOSNotificationSettingSheet() {
        context?.let { context ->
            if (DeviceInfo(context).areNotificationsEnabled().not()) {
                val sheet = MainOSNotificationSettingSheet.newInstance {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }
                if (sheet.isAdded.not()) {
                    this.context?.let {
                        TrackingManager(it).logEvent(null, "view_os_push_modal")
                    }
                    sheet.show(parentFragmentManager, "tradeItemsOSNotificationSheet")
                }
            }
        }
    }

    /**
     * Shows loading before the request; pushSettingResult dismisses it and opens the notification
     * sheet only when the result is true.
     */
    fun requestPushSetting() {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestPushSetting() }) {
                showLoading()

                viewModel.requestPushSetting()
            }
        }
    }

    companion object {
        const val ARG_TAB_ID = "KEY_TRADE_TAB_ID"
        const val ARG_TAB_TITLE = "KEY_TRADE_TAB_TITLE"

        const val SCREEN_NAME_TRADE = "category_new"

        /**
         * Six is the smallest span count that both two-per-row and three-per-row items divide
         * evenly.
         */
        const val SPAN_COUNT_BIG = 6
    }
}

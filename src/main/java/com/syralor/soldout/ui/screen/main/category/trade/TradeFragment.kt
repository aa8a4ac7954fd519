package com.syralor.soldout.ui.screen.main.category.trade

import android.content.Intent
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentTradeBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.preference.LivePreference
import com.syralor.soldout.ui.base.preference.LiveSharedPreferences
import com.syralor.soldout.ui.screen.main.MainViewModel
import com.syralor.soldout.ui.screen.main.category.CategorySharedViewModel
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabType
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsRecommendKeywordListAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.adapter.SearchResultMainFilterAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.adapter.TradeItemsSubFilterAdapter
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.RecyclerViewLinearItemSimpleDecoration
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setFadeVisibility
import com.syralor.soldout.utils.setPaddingStartDimen
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setShimmerVisibility

/**
 * Main fragment for the Trade category tab.
 */
class TradeFragment :
    BaseFragment<FragmentTradeBinding, TradeViewModel>(R.layout.fragment_trade, TradeViewModel::class),
    SwipeRefreshLayout.OnRefreshListener {
        /**
         * Registered in a property initializer because activity result launchers must be
         * registered before the fragment reaches STARTED; registering later throws.
         */
        val resultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                TradeFilterResultCallback(this),
            )

        val mainViewModel by activityViewModels<MainViewModel>()

        // Shared ViewModel for filter state with child list fragments
        val sharedViewModel by activityViewModels<TradeSharedViewModel>()

        // Parent category ViewModel for shared category data
        val categoryViewModel by activityViewModels<CategorySharedViewModel>()

        // lateinit: initialized in initView() before any use
        lateinit var mainFilterAdapter: SearchResultMainFilterAdapter
        lateinit var subFilterAdapter: TradeItemsSubFilterAdapter

        var pendingAnimator: ViewPropertyAnimator? = null

        override fun onRefresh() {
            // Refresh is signalled by posting the current category code; whatever observes
            // refreshLiveData does the reload.
            requestRefresh()
        }

        override fun onResume() {
            super.onResume()
            // Fragments switched with hide/show are not re-resumed, so onHiddenChanged below
            // covers that case; the isHidden check stops a hidden tab from reloading on resume.
            if (!isHidden && categoryViewModel.isTabTracked(viewModel.tabType)) {
                requestRefresh()
            }
        }

        override fun onHiddenChanged(hidden: Boolean) {
            super.onHiddenChanged(hidden)
            // isResumed prevents a reload before onResume, which would otherwise run
            // requestRefresh a second time.
            if (!hidden && isResumed && categoryViewModel.isTabTracked(viewModel.tabType)) {
                requestRefresh()
            }
        }

        // ============================================================
        // Request Refresh
        // ============================================================

        /**
         * Shows the loading shimmers and reloads the filter data when the network is available.
         */
        fun requestRefresh() {
            // Detached fragments have no context; the call is then a no-op.
            val context = context ?: return
            // When the check fails, no shimmer is shown and nothing is requested; the method
            // reference is handed over so the same refresh can be run again.
            if (!NetworkManager(context).checkNetworkOrShowDialog(::requestRefresh)) return
            showShimmers()

            sharedViewModel.requestRefresh()
        }

        /**
         * Show shimmer effects during loading.
         */
        private fun showShimmers() {
            // Can be reached after the view is destroyed, so skip when there is no binding.
            if (!isBindingInitialized()) return
            // Sub filter shimmer
            binding.sflTradeCategory.setShimmerVisibility(View.VISIBLE)
            // Main filter shimmer
            binding.sflTradeFilter.setShimmerVisibility(View.VISIBLE)
            binding.filterLayout.filterRoot.setFadeVisibility(View.INVISIBLE, false)

            // Keyword shimmer: visible with keyword list hidden
            binding.sflTradeKeywordList.setShimmerVisibility(View.VISIBLE)
            binding.nslTradeRecommendKeywordList.setFadeVisibility(View.INVISIBLE, false)

            // Item shimmer: visible with ViewPager hidden during loading
            binding.sflTradeInit.setShimmerVisibility(View.VISIBLE)
            // Keep the same span count(2,3) from the preference
            val currentViewType =
                PreferenceUtils.getDefaultViewType(context)
            // Only a value of exactly 2 picks the two-column shimmer; any other value falls back
            // to the three-column one.
            if (currentViewType == 2) {
                binding.llShimmerTradeItemsInitSpan2.setFadeVisibility(View.VISIBLE, false)
                binding.llShimmerTradeItemsInitFor3.setFadeVisibility(View.GONE, false)
            } else {
                binding.llShimmerTradeItemsInitSpan2.setFadeVisibility(View.GONE, false)
                binding.llShimmerTradeItemsInitFor3.setFadeVisibility(View.VISIBLE, false)
            }
            // INVISIBLE rather than GONE keeps the pager's space in the layout while it is hidden.
            binding.vpTrade.setFadeVisibility(View.INVISIBLE)
        }

        // ============================================================
        // Lifecycle
        // ============================================================

        override fun onInitialize() {
            // Argument value 1 maps to PREOWNED; any other value, a missing key (defaults to 0) or
            // null arguments map to TRADE.
            viewModel.tabType =
                arguments?.getInt(
                    "KEY_CATEGORY_TAB_TYPE",
                    0,
                )?.let { index ->
                    if (index == 1) CategoryTabType.PREOWNED else CategoryTabType.TRADE
                } ?: CategoryTabType.TRADE
        }

        /**
         * setupFilterRecyclerView assigns the lateinit filter adapters, so anything reading them
         * must run after it.
         */
        override fun initView() {
            setupTabListener()
            setupRecommendedKeywordList()
            setupViewPager()
            setupFilterCard()
            setupFilterRecyclerView()
            setupSwipeRefresh()
            setupAppBar()
            setupViewTypeCard()
            setupViewTypePreference()
            setupLoginState()
        }

        override fun observeData() {
            observeViewModelEvents()
            observeLiveDataEvents()
        }

        // ============================================================
        // Setup Methods
        // ============================================================

        /**
         * Setup tab layout listener.
         */
        private fun setupTabListener() {
            val tabLayout = binding.tabLayout
            tabLayout.addOnTabSelectedListener(TradeTabSelectedListener(this, tabLayout))
        }

        /**
         * Setup recommended keyword list with its scroll and click listeners.
         */
        private fun setupRecommendedKeywordList() {
            val recommendKeywordList = binding.rvTradeRecommendKeywordList
            recommendKeywordList.setHasFixedSize(false)
            recommendKeywordList.itemAnimator = null
            recommendKeywordList.addOnScrollListener(TradeKeywordListScrollListener(recommendKeywordList))

            val keywordClickListener =
                TradeKeywordItemClickAction(
                    recommendKeywordList,
                    this,
                )

            val adapter =
                TradeItemsRecommendKeywordListAdapter().apply {
                    onKeywordClick = keywordClickListener
                }
            recommendKeywordList.adapter = adapter
        }

        /**
         * Setup category ViewPager with overscroll disabled.
         */
        private fun setupViewPager() {
            // Disable overscroll on the ViewPager's inner RecyclerView
            val recyclerView = binding.vpTrade.getChildAt(0)
            // The pager's first child is expected to be its inner RecyclerView; the type check
            // skips the change if it is not.
            if (recyclerView is RecyclerView) {
                recyclerView.overScrollMode =
                    RecyclerView.OVER_SCROLL_NEVER
            }

            binding.vpTrade.registerOnPageChangeCallback(TradePageChangeCallback(binding.vpTrade, this))
        }

        /**
         * Setup filter card with safe click listener.
         */
        private fun setupFilterCard() {
            val filterCard = binding.filterLayout.searchFilter.filterCard
            filterCard.setSafeOnClickListener { TradeFilterTypeClickAction(this).invoke(ProductFilterType.DEFAULT) }
        }

        /**
         * Setup filter RecyclerView with ConcatAdapter containing Sub + Main filter sections.
         * Both sections are in a single RecyclerView, so they scroll horizontally together.
         */
        private fun setupFilterRecyclerView() {
            val recyclerView = binding.filterLayout.searchFilter.filterList
            recyclerView.itemAnimator = null
            // Add spacing between filter chips (6dp)
            val spacingPx = 6.dpToPx()
            // Adds spacing between chips and none at the outer edges; 6dp is 18px at density 3.0.
            recyclerView.addItemDecoration(RecyclerViewLinearItemSimpleDecoration(0, spacingPx))

            // Adapter order sets position: sub filter chips come first, then main filter chips, in
            // one horizontal list.
            val listConcatAdapter = ConcatAdapter()
            subFilterAdapter =
                TradeItemsSubFilterAdapter(
                    TradeFilterItemClickAction(this),
                )
            listConcatAdapter.addAdapter(subFilterAdapter)
            mainFilterAdapter =
                SearchResultMainFilterAdapter(
                    TradeFilterTypeClickAction(this),
                )
            listConcatAdapter.addAdapter(mainFilterAdapter)
            recyclerView.adapter = listConcatAdapter
        }

        /**
         * Setup swipe-to-refresh listener.
         */
        private fun setupSwipeRefresh() {
            binding.swipeRefresh.setOnRefreshListener(this)
        }

        /**
         * Bind the app bar to the shared ViewModel.
         */
        private fun setupAppBar() {
            binding.appBar.setFirstScrollViewModel(sharedViewModel)
        }

        /**
         * Setup view type toggle card with safe click listener.
         */
        private fun setupViewTypeCard() {
            val viewTypeCard = binding.viewTypeLayout.viewTypeCard
            setSafeOnClickListener(ViewTypeClickListener(this), viewTypeCard)
        }

        /**
         * Observe view type preference changes.
         */
        private fun setupViewTypePreference() {
            val preferences = sharedViewModel.preferences
            val liveSharedPreferences = LiveSharedPreferences(preferences)
            // Reads "RECENT_VIEW_TYPE" and falls back to 3 when the key is unset.
            LivePreference<Int>(liveSharedPreferences.updates, preferences, "RECENT_VIEW_TYPE", 3)
                .observe(viewLifecycleOwner) { TradeViewTypeAction(this).invoke(it) }
        }

        /**
         * Setup login state listener.
         */
        private fun setupLoginState() {
            // Observed with the view lifecycle as owner, so it is removed with each view and
            // re-added with the next one.
            LiveSharedPreferences(sharedViewModel.preferences).createLoginPreference().observe(viewLifecycleOwner) {
                TradeLoginStateAction(this).invoke(it)
            }
        }

        // ============================================================
        // Observe Methods
        // ============================================================

        /**
         * Observe SharedViewModel events bound to the view lifecycle.
         */
        private fun observeViewModelEvents() {
            // These observers use viewLifecycleOwner, so they are removed when the view is
            // destroyed and re-added with each new view.
            sharedViewModel.errorEvent.observe(viewLifecycleOwner, TradeFragmentObserverAdapter(TradeFragmentErrorObserver(this)))
            sharedViewModel.networkErrorEvent.observe(viewLifecycleOwner, TradeFragmentObserverAdapter(TradeFragmentNetworkErrorObserver(this)))
            // Tabs built from the filter response: tab layout and pager.
            sharedViewModel.tabsReadyEvent.observe(viewLifecycleOwner, TradeFragmentObserverAdapter(TradeFragmentTabsReadyObserver(this)))
            // Filters rebuilt: sub filter chips, then main filter chips and the bar's state.
            sharedViewModel.refreshDoneEvent.observe(viewLifecycleOwner) {
                TradeFragmentRefreshDoneObserver(this).invoke(it)
                TradeFragmentRunnable(this, 2).run()
            }
            // A tab's list arrived or the tab was selected: its recommended keywords.
            sharedViewModel.recommendKeywordTabId.observe(viewLifecycleOwner, TradeFragmentObserverAdapter(TradeFragmentRecommendKeywordObserver(this)))
            sharedViewModel.loadingLiveData.observe(viewLifecycleOwner, TradeFragmentObserverAdapter(TradeFragmentLoadingDoneObserver(this)))
        }

        /**
         * Observe SharedViewModel data bound to the view lifecycle.
         */
        private fun observeLiveDataEvents() {
            sharedViewModel.tabScrollStateLiveData.observe(viewLifecycleOwner, TradeFragmentObserverAdapter(TradeFragmentInterceptTouchObserver(this)))
            sharedViewModel.scrollEvents.observe(viewLifecycleOwner, TradeFragmentObserverAdapter(TradeFragmentScrollEventsObserver(this)))
        }

        // ============================================================
        // Shared Helper Functions
        // ============================================================

        /**
         * Apply the selected or unselected text appearance to a tab's title.
         */
        fun updateTabTextAppearance(
            tab: TabLayout.Tab,
            isSelected: Boolean,
        ) {
            // Returns silently when the tab has no custom view or no title view is found.
            val customView = tab.customView ?: return
            val tabTitle = customView.findViewById<AppCompatTextView>(2131365892) ?: return
            if (isSelected) {
                tabTitle.setTextAppearance(2132018382)
            } else {
                tabTitle.setTextAppearance(2132018383)
            }
        }

        /**
         * Show the trade content (item list) hiding the init shimmer layout.
         */
        fun showContent() {
            // Guarded because it is called from observers that may fire without a view.
            if (!isBindingInitialized()) return
            binding.vpTrade.setFadeVisibility(View.VISIBLE)
            binding.sflTradeInit.setShimmerVisibility(
                View.GONE,
            )
        }

        /**
         * Show filter area (filter chips) hiding the shimmer layout.
         */
        fun showFilter() {
            if (!isBindingInitialized()) return
            binding.sflTradeFilter.setShimmerVisibility(View.GONE)
            binding.filterLayout.filterRoot.setFadeVisibility(
                View.VISIBLE,
                true,
            )
        }

        /**
         * Send the click event for a recommended keyword.
         */
        fun trackRecommendedKeywordClick(
            keyword: String,
            index: Int,
        ) {
            // No event is sent while detached.
            val context = context ?: return
            val trackingManager = TrackingManager(context)
            val params = HashMap<String, String?>()
            // Joins the category name and keyword with "_": category "Bags" and keyword "tote"
            // give "Bags_tote"; index 0 is sent as "0".
            params["category_keyword"] = sharedViewModel.getCurrentCategoryName() + "_" + keyword
            params["item_index"] = index.toString()
            trackingManager.logEventWithParams("CLICK_Category_Recommended_keyword", params)
        }

        /**
         * Stop keyword list shimmer and show or hide the keyword list.
         * When the list is empty the callback runs immediately, otherwise after the list fades in.
         */
        fun stopKeywordListShimmer(
            callback: () -> Unit,
            isEmpty: Boolean,
        ) {
            // Both the shimmer and the list belong to the view, so nothing happens without a
            // binding.
            if (!isBindingInitialized()) return
            val keywordAdapter = binding.rvTradeRecommendKeywordList.adapter

            // Keep the app bar at its current offset when keywords exist
            if (keywordAdapter?.itemCount ?: 0 > 0) {
                binding.appBar.pendingOffset = binding.appBar.verticalOffset
            }

            // isEmpty comes from the caller and is not the adapter's item count; both checks can
            // differ.
            if (isEmpty) {
                // Empty keywords: hide both, call callback immediately
                binding.sflTradeKeywordList.setShimmerVisibility(View.GONE)
                binding.nslTradeRecommendKeywordList.setFadeVisibility(View.GONE, false)
                // Runs synchronously here, while in the other branch it runs only after the fade
                // finishes.
                callback.invoke()
            } else {
                // Keywords exist: show content, callback fires after the list fades in
                binding.nslTradeRecommendKeywordList.setFadeVisibility(View.VISIBLE, false)
                binding.rvTradeRecommendKeywordList.setFadeVisibility(
                    View.VISIBLE,
                    onDone = {
                        callback.invoke()
                    },
                )
                // Queued to run after the visibility changes above are applied.
                binding.nslTradeRecommendKeywordList.post(TradeFragmentRunnable(this, 1))
            }
        }

        // ============================================================
        // Public Interface Methods
        // ============================================================

        /**
         * Show or hide the filter bar depending on the selected filters,
         * then run the callback once the filter list is laid out.
         */
        fun applyFilterState(
            callback: (() -> Unit)?,
            scrollToTop: Boolean,
        ) {
            // Show/hide filter recycler view based on selection state
            val hasSelectedDefaultItems =
                sharedViewModel
                    .defaultSelectedItems
                    ?.any { it.isSelected } == true
            // Null lists count as having nothing selected or filtered.
            val hasFilteredMainFilters =
                sharedViewModel
                    .mainFilters
                    ?.any { it.isFiltered } == true
            // The bar is shown as active when at least one default item is selected or one main
            // filter is filtered; otherwise it is reset.
            if (!hasSelectedDefaultItems && !hasFilteredMainFilters) {
                setFilterVisible(false)
            } else {
                setFilterVisible(true)
                // Scrolling happens only when the bar is active; an inactive bar keeps its current
                // position.
                if (scrollToTop) {
                    binding.filterLayout.searchFilter.filterList
                        .scrollToTop(15)
                }
            }

            // Ensure layout completion then apply state
            binding.filterLayout.searchFilter.filterList.post {
                callback?.invoke()
            }
        }

        // ============================================================
        // Setup Data
        // ============================================================

        /**
         * Set filter visibility.
         */
        fun setFilterVisible(isVisible: Boolean) {
            if (isVisible) {
                // Start padding differs between the two states so the chips line up with or
                // without the dim overlay.
                binding.filterLayout.searchFilter.filterList.setPaddingStartDimen(
                    R.dimen.search_result_2_main_padding,
                )
                binding.filterLayout.searchFilter.filterGroup
                    .setVisibility(View.VISIBLE)
            } else {
                binding.filterLayout.searchFilter.filterList.setPaddingStartDimen(
                    R.dimen.search_result_2_main_padding_12px,
                )
                // INVISIBLE keeps the overlay's space so the chips don't shift when it toggles.
                binding.filterLayout.searchFilter.filterGroup
                    .setVisibility(View.INVISIBLE)
            }
        }

        /**
         * Hide category shimmer.
         */
        fun hideCategoryShimmer() {
            // Called from data callbacks that may arrive after the view is gone.
            if (!isBindingInitialized()) return
            val shimmer = binding.sflTradeCategory
            shimmer.setShimmerVisibility(View.GONE)
        }
    }

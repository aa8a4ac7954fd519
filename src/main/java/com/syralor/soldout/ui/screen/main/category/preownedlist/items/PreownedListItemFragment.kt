/*
 * Shows one category tab of a pre-owned product grid, loading pages through
 * PreownedListItemViewModel and coordinating with sibling tabs through an activity-scoped
 * PreownedListSharedViewModel. Observers on the shared model react only when the emitted tab index
 * or type equals this fragment's sortType, which onInitialize fills from the category id argument.
 * When they match, the fragment copies the shared filter and requests banners or page 1. Each
 * request first goes through NetworkManager with a lambda that repeats the same call, and results
 * come back as view model events that submit the list, close the shimmer and reset the load-more
 * listener. A gesture detector fed from an item touch listener decides whether the parent or the
 * RecyclerView takes a drag, and favorite, banner and sort taps log tracking events before acting.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.items

import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentPreownedListItemBinding
import com.syralor.soldout.domain.model.common.BannerListItem
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CustomScrollListener
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.main.category.preownedlist.PreownedListSharedViewModel
import com.syralor.soldout.ui.screen.main.category.preownedlist.filter.PreownedListSortSheet
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.adapter.PreownedListItemAdapter
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListItemData
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.decoration.SearchResultPreownedItemDecoration
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager.ScreenName
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop

/**
 * Binds fragment_preowned_list_item and gets its own PreownedListItemViewModel through
 * BaseFragment, overriding its onInitialize, initView, observeData and onViewBound hooks.
 */
class PreownedListItemFragment : BaseFragment<FragmentPreownedListItemBinding, PreownedListItemViewModel>(
    layoutId = R.layout.fragment_preowned_list_item,
    viewModelClass = PreownedListItemViewModel::class
) {

    /**
     * Scoped to the activity, so every tab fragment reads and writes the same filter, scroll and
     * tab state.
     */
    private val sharedViewModel: PreownedListSharedViewModel by activityViewModels()
    /**
     * Classifies each drag as horizontal or not and hands touch interception between the
     * RecyclerView and its parent to match.
     */
    private val gestureDetector = GestureDetector(context, object : OnGestureScrollListener() {
        override fun handleScroll(direction: OnGestureScrollListener.Direction, move: OnGestureScrollListener.Move) {
            when (direction) {
                OnGestureScrollListener.Direction.HORIZONTAL -> {
                    // A sideways drag lets the parent intercept, so the grid does not hold on to a
                    // horizontal swipe.
                    viewDataBinding.rvPreownedListItem.parent.requestDisallowInterceptTouchEvent(false)
                    sharedViewModel.hasFilterLive.postValue(true)
                }

                else -> {
                    // True only when the shared state says the top was reached and scrolledUp is
                    // set; in that case the drag is left to the parent.
                    val nestedScroll = sharedViewModel.lastScrollEvent.isTopArrived && scrolledUp

                    if (nestedScroll) {
                        // With nested scrolling off, the grid stops passing this drag on as a
                        // nested scroll.
                        viewDataBinding.rvPreownedListItem.isNestedScrollingEnabled = false
                    }

                    // Parent interception stays blocked for ordinary vertical drags and is allowed
                    // only in the nestedScroll case.
                    viewDataBinding.rvPreownedListItem.parent.requestDisallowInterceptTouchEvent(!nestedScroll)
                    sharedViewModel.hasFilterLive.postValue(false)
                }
            }
        }

        // Each new gesture starts from the default state: the grid owns the touch, hasFilterLive
        // is true and nested scrolling is back on, undoing any change made during the previous
        // drag.
        override fun onDown(e: MotionEvent): Boolean {
            viewDataBinding.rvPreownedListItem.parent.requestDisallowInterceptTouchEvent(true)
            sharedViewModel.hasFilterLive.postValue(true)
            viewDataBinding.rvPreownedListItem.isNestedScrollingEnabled = true
            return super.onDown(e)
        }
    })

    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Set in initView; finishLoading checks isInitialized first, so an error event handled before
     * initView has run does not throw.
     */
    private lateinit var loadMoreScrollListener: ListLoadMoreListener

    /**
     * Ignores the screen name passed in and reports a fixed screen id paired with the current
     * lastQuery, the same pair that onFragmentHidden uses.
     */
    override fun onFragmentVisible(fragment: Fragment?, name: ScreenName?) {
        val sidNextName: ScreenName =
            ScreenName("category_secondhand", viewModel.lastQuery)
        ScreenNameManager.onFragmentVisible(fragment, sidNextName)
    }

    override fun onFragmentHidden(fragment: Fragment?, name: ScreenName?) {
        val sidNextName: ScreenName =
            ScreenName("category_secondhand", viewModel.lastQuery)
        ScreenNameManager.onFragmentHidden(fragment, sidNextName)
    }

    /**
     * Together with onResume, this logs a screen view whenever the fragment becomes both resumed
     * and shown, whichever of the two happens last.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // 보여진 경우
        if (isResumed && !hidden) {
            trackScreenView()
        }
    }

    override fun onResume() {
        super.onResume()

        if (!isHidden) {
            val itemRecyclerView = viewDataBinding.rvPreownedListItem

            // Starts the shared scroll state from the grid's real position, for example true while
            // the grid still shows its first row.
            sharedViewModel.resetScrollStatus(itemRecyclerView.isAtTop())
            trackScreenView()
        }
    }

    /**
     * sortType receives the category id that later decides which shared events this tab answers; a
     * missing banner flag means the tab never requests banners.
     */
    override fun onInitialize() {
        arguments?.let {
            val categoryId = it.getInt("KEY_PREOWNED_CATEGORY_ID")
            viewModel.sortType = categoryId
        }
        viewModel.lastQuery = arguments?.getString("KEY_PREOWNED_CATEGORY_NAME")
        viewModel.hasMore = arguments?.getBoolean("KEY_PREOWNED_BANNER_REQUIRED") ?: false
    }

    override fun initView() {
        Glide.with(this)

        gridLayoutManager = createGridLayoutManage()

        viewDataBinding.rvPreownedListItem.run {
            // The null itemAnimator below lets favorite and list updates redraw cells without
            // change animations.
            setHasFixedSize(true)

            itemAnimator = null
            // Replaces the span lookup set in createGridLayoutManage
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Cells with viewType 1 or 99 fill the whole row of the two-span grid, and all
                // others take half. For example, viewTypes [1, 2, 2, 99] lay out as one full row,
                // two cells side by side, then one full row. Positions past the list size fall
                // back to 1.
                override fun getSpanSize(position: Int): Int {
                    val items = viewModel.listItems.value

                    if ((items?.size ?: 0) <= position) return 1

                    val viewType = items?.get(position)?.viewType

                    return if (viewType == 1 || viewType == 99) 2 else 1
                }
            }
            layoutManager = gridLayoutManager
            addItemDecoration(SearchResultPreownedItemDecoration(context))

            adapter = PreownedListItemAdapter(listener = object : PreownedListItemAdapter.ItemClickListener {
                override fun onBannerClick(item: BannerListItem, index: Int) {
                    this@PreownedListItemFragment.context?.let {
                        // Finds the first item with viewType 2 or 3, or 0 if there is none, so the
                        // adapter index can become a 1-based banner position.
                        val bannerIndex =
                            viewModel.listItems.value?.withIndex()?.firstOrNull {
                                val viewType = it.value.viewType
                                viewType == 2 || viewType == 3
                            }?.index ?: 0
                        // For example, with the first such item at 3, index 5 gives 5 - 3 + 1 = 3,
                        // while index 1 lies before it and gives 1 + 1 = 2.
                        val position = (if (bannerIndex <= index) index - bannerIndex else index) + 1

                        TrackingManager(it).logEventWithParams(
                            "used_list_banner_selected",
                            hashMapOf(
                                "banner_index" to position.toString(),
                                "banner_id" to item.id.toString(),
                                "banner_name" to item.title
                            )
                        )
                    }

                    DeepLinkManager.handleDeepLink(requireContext(), item.deepLink, null)
                }

                override fun onImageClick(item: PreownedListInfoItem) {
                    // Brand and name use the Korean value when it is non-empty and the English one
                    // otherwise; item_id is an empty string when productId is null or not
                    // positive.
                    TrackingManager(requireContext()).logEventWithParams(
                        "trade_used_to_detail",
                        hashMapOf(
                            "area_name" to getString(R.string.player_tracking_event_click),
                            "item_category" to item.topCategoryName,
                            "item_brand" to (if (item.brandNameKor.isNullOrEmpty().not()) item.brandNameKor else item.brandNameEng),
                            "item_id" to ((item.productId ?: 0).let { if (it > 0) it.toString() else "" }),
                            "item_name" to (if (item.nameKor.isNullOrEmpty().not()) item.nameKor else item.nameEng)
                        )
                    )

                    // 상품상세 진입시
                    val eventParams = HashMap<String, Any?>()
                    eventParams["screen_name"] = "category_secondhand"
                    eventParams["item"] = "product"
                    eventParams["item_name"] = item.displayName
                    eventParams["tab_name"] = viewModel.lastQuery
                    eventParams["brand_id"] = item.brandId
                    eventParams["brand_name"] = item.displayBrandName
                    // Falls back to the listing id when productId is null.
                    eventParams["product_id"] = item.productId ?: item.id
                    eventParams["product_name"] = item.displayName
                    eventParams["product_type"] = AmplitudeManager.getProductType(item.productGrade)
                    eventParams["category_name"] = item.topCategoryName
                    AmplitudeManager.logClickEvent(eventParams)

                    // Navigation runs only after both analytics calls have been made.
                    DeepLinkManager.handleDeepLink(requireContext(), item.deepLink, null)
                }

                // For users with IS_LOGIN set, toggles the favorite: isFavorite 1 chooses delete
                // and any other value chooses add, while items without an id are skipped. Users
                // without it are sent to SignInActivity.
                override fun onItemClick(position: Int, item: PreownedListInfoItem) {
                    context?.let {
                        // 로그인 팝업 체크
                        if (PreferenceUtils.getBooleanPreference(it, "IS_LOGIN")) {
                            val informationId = item.id ?: return@let

                            if (item.isFavorite == 1) {
                                requestFavoriteDeleted(this@PreownedListItemFragment, informationId, position)
                            } else {
                                requestFavoriteAdded(this@PreownedListItemFragment, informationId, position)
                            }
                        } else {
                            val intent = Intent(it, SignInActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }

                            it.startActivity(intent)
                        }
                    }
                }

                // Does nothing when sortItems is null or empty.
                override fun onSortClick() {
                    viewModel.sortItems.value.let {
                        if (it.isNullOrEmpty()) return@let

                        // Picking the sort that is already in the shared filter does nothing. A
                        // different choice is logged, stored in the shared filter and announced
                        // through filterAppliedEvent, then page 1 reloads with the scroll-to-top
                        // shimmer.
                        val onSortSelected: (SearchResultProductSortItem) -> Unit = { selectedItem ->
                            if (selectedItem != sharedViewModel.currentFilter.sortInfo) {
                                // 정렬 변경
                                context?.let { context ->
                                    TrackingManager(context).logEvent(
                                        Bundle().apply {
                                            putString("area_name", selectedItem.sort_name)
                                            putString("button_name", getString(R.string.player_tracking_event_click))
                                        },
                                        "sorting_applied"
                                    )
                                }
                                sharedViewModel.run {
                                    currentFilter.sortInfo = selectedItem
                                    filterAppliedEvent.postValue(Unit)
                                }

                                requestFirstList(tabScroll = true)
                            }
                        }

                        // 정렬 동작
                        PreownedListSortSheet.sortItems = it
                        // The sheet reads these companion fields, so they are assigned before show
                        // is called.
                        PreownedListSortSheet.selectedSortItem = sharedViewModel.currentFilter.sortInfo
                        PreownedListSortSheet.onSortSelected = onSortSelected
                        PreownedListSortSheet().run {
                            // isAdded is checked on the newly created instance before it is shown.
                            takeIf { isAdded.not() }?.show(
                                this@PreownedListItemFragment.parentFragmentManager,
                                "preownedListSortSheet"
                            )
                        }
                    }
                }
            })

            // Calls requestNextList when it fires; finishLoading later clears isLoading and
            // updates its counts so it can fire again.
            loadMoreScrollListener = ListLoadMoreListener(layoutManager as GridLayoutManager).apply {
                loadMoreListener = object : OnLoadMoreListener { override fun onLoadMore() = requestNextList(this@PreownedListItemFragment) }
                addOnScrollListener(this)
            }

            // Reports this grid's scroll state to the shared model.
            addOnScrollListener(CustomScrollListener().apply {
                setViewModel(sharedViewModel)
            })

            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Only feeds touches to the gesture detector; returning false leaves scrolling and
                // clicks to the RecyclerView.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }

    /**
     * Shared-model observers compare the emitted value with sortType, so only the tab whose
     * category id matches reloads or scrolls.
     */
    override fun observeData() {
        viewModel.run {
            // Errors close the loading UI with complete = false, which leaves the load-more counts
            // unchanged, and post true to filterIndexLive.
            networkErrorEvent.observe(this@PreownedListItemFragment) {
                dismissLoading()
                finishLoading(complete = false, index = true)

                context?.let { NetworkManager(it).showErrorDialog {} }
            }
            // The result code is handled only when the pair's first value is non-null.
            errorEvent.observe(this@PreownedListItemFragment) { pair ->
                dismissLoading()
                finishLoading(complete = false, index = true)

                context?.let { context ->
                    pair.first?.let { ResultCodeManager.handleResultCode(it, pair.second, context) }
                }
            }
            // Starts a fresh page-1 load that skips the shimmer path.
            loadingEvent.observe(this@PreownedListItemFragment) {
                requestFirstList(tabScroll = false)
            }
            // isRefresh also fires the shared refresh event. The changed cell is redrawn, the
            // loading dialog opened by the favorite request is closed and the change is broadcast.
            favoriteEvent.observe(this@PreownedListItemFragment) { (isRefresh, position, favoriteData) ->
                if (isRefresh) {
                    sharedViewModel.refreshEvent.refreshAsync()
                }

                (viewDataBinding.rvPreownedListItem.adapter as? PreownedListItemAdapter)?.notifyItemChanged(position)

                dismissLoading()

                context?.let { FavoriteUpdateManager.sendFavoriteBroadcast(it, favoriteData, true) }
            }
            // Scrolls to the top only when the emitted type equals this tab's sortType.
            sharedViewModel.loadingState.observe(this@PreownedListItemFragment) { type ->
                val categoryId = viewModel.sortType

                if (type != null && categoryId == type) {
                    viewDataBinding.rvPreownedListItem.scrollToTop()
                }
            }
            // When this tab is selected, copies the shared filter into this view model, then loads
            // banners if hasMore is true or page 1 otherwise.
            sharedViewModel.selectedTabPosition.observe(this@PreownedListItemFragment) { index ->
                val categoryId = viewModel.sortType

                if (index != null && categoryId == index) {
                    viewModel.filterResult.value = sharedViewModel.currentFilter

                    if (viewModel.hasMore) {
                        requestBannerList(this@PreownedListItemFragment)
                    } else {
                        requestFirstList(tabScroll = false)
                    }
                }
            }
            // Matches on sortType the same way, but reloads with tabScroll = true so the shimmer
            // is shown.
            sharedViewModel.titleLive.observe(this@PreownedListItemFragment) { index ->
                val categoryId = viewModel.sortType

                if (index != null && categoryId == index) {
                    viewModel.filterResult.value = sharedViewModel.currentFilter
                    requestFirstList(tabScroll = true)
                }
            }
            // Submits a new copy of the list, and finishLoading runs in the commit callback after
            // the adapter has applied it, so the load-more counts match what is displayed.
            completeEvent.observe(this@PreownedListItemFragment) {
                (viewDataBinding.rvPreownedListItem.adapter as? PreownedListItemAdapter)?.submitList(
                    viewModel.listItems.value?.toList()
                ) {
                    finishLoading(complete = true, index = false)
                }

                // Posts this tab's sortType and copies productItems into tabTitles.
                sharedViewModel.filterCountLive.postValue(viewModel.sortType)
                sharedViewModel.tabTitles.value = viewModel.productItems.value
            }
            selectedSortItem.observe(this@PreownedListItemFragment) {
                sharedViewModel.currentFilter.sortInfo = it!!
            }
        }
    }

    /**
     * Applies favorite changes broadcast from other places. An event is skipped only when this
     * tab's id and the event's topCategoryId are both not "0" and differ. For example, sortType 5
     * with topCategoryId "7" is skipped, while "0" or "5" is processed.
     */
    override fun onViewBound() {
        context?.let {
            FavoriteUpdateManager.observeFavoriteUpdate(viewLifecycleOwner.lifecycle, it) { favoriteProductEvent ->
                val categoryId = viewModel.sortType.toString()

                if (categoryId != "0" &&
                    favoriteProductEvent.topCategoryId != "0" &&
                    categoryId != favoriteProductEvent.topCategoryId) {
                    return@observeFavoriteUpdate
                }

                var updateIndex = -1
                val items = viewModel.listItems.value ?: arrayListOf()

                // Only the first PreownedListItemData whose info id matches is updated; isFavorite
                // becomes 1 for Added and 0 for any other mode.
                for ((index, item) in items.withIndex()) {
                    if (item is PreownedListItemData) {
                        val infoItem = item.infoItem ?: continue
                        val informationId = infoItem.id ?: continue

                        if (informationId == favoriteProductEvent.itemId) {
                            val favoriteFlagValue = if (favoriteProductEvent.mode == FavoriteUpdateManager.FavoriteMode.Added) 1 else 0

                            infoItem.isFavorite = favoriteFlagValue
                            updateIndex = index

                            break
                        }
                    }
                }

                // Redraws only the matched cell, and nothing happens when no item matched.
                if (updateIndex > -1) {
                    viewDataBinding.rvPreownedListItem.adapter?.notifyItemChanged(updateIndex)
                }
            }
        }
    }

    /**
     * Logs the view, taking the before screen and before tab from the latest ScreenName kept by
     * ScreenNameManager.
     */
    private fun trackScreenView() {
        val latestScreenName: ScreenName? = ScreenNameManager.getLatestScreenName()

        AmplitudeManager.logScreenView(
            "category_secondhand",
            latestScreenName?.screenName,
            hashMapOf("tab_name" to viewModel.lastQuery, "before_tab_name" to latestScreenName?.tabName)
        )
    }

    /**
     * Reloads from page 1. The lambda passed to the network check repeats this call with the same
     * tabScroll.
     */
    private fun requestFirstList(tabScroll: Boolean) {
        context?.let { context ->
            NetworkManager(context).run {
                if (checkNetworkOrShowDialog { requestFirstList(tabScroll) }) {
                    // Scroll and shimmer handling runs only when isCategoryCheckEnabled is set,
                    // but the request itself goes out either way.
                    sharedViewModel.takeIf { it.isCategoryCheckEnabled }?.apply {
                        if (tabScroll) {
                            // The GONE check keeps a reload from scrolling and fading in the
                            // shimmer again while it is already showing.
                            if (viewDataBinding.llPreownedSortingShimmer.visibility == View.GONE) {
                                viewDataBinding.rvPreownedListItem.scrollToTop()
                                viewDataBinding.llPreownedSortingShimmer.fadeIn(1) {
                                    viewDataBinding.itemShimmerLayout.startShimmer()
                                }
                            }
                        } else {
                            // Without tabScroll, the shared model is asked to scroll instead.
                            scrollEvent.postValue(true)
                        }
                    }

                    viewModel.run {
                        // The page is reset here because requestNextList increments it from this
                        // value.
                        page = 1
                        requestPreownedList()
                    }
                }
            }
        }
    }

    /**
     * Ends a load: posts index to filterIndexLive, fades out the shimmer if it is visible and,
     * only when complete is true, updates the load-more listener.
     */
    private fun finishLoading(complete: Boolean, index: Boolean) {
        sharedViewModel.filterIndexLive.postValue(index)

        if (viewDataBinding.llPreownedSortingShimmer.visibility == View.VISIBLE) {
            viewDataBinding.llPreownedSortingShimmer.fadeOut {
                viewDataBinding.itemShimmerLayout.stopShimmer()
            }
        }

        if (::loadMoreScrollListener.isInitialized && complete) {
            loadMoreScrollListener.run {
                setInitialItemCount(viewModel.totalItemOffset)
                setExtraItemCount(
                    viewModel.listItems.value?.count {
                        it.viewType != 2 && it.viewType != 3
                    })
                // Clearing isLoading lets the next scroll near the end request another page.
                isLoading = false
            }
        }
    }

    /**
     * Builds the two-span grid whose lookup gives viewType 2 half width and every other item a
     * full row; initView replaces this lookup before attaching the manager.
     */
    private fun createGridLayoutManage() = GridLayoutManager(context, 2).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(adapterPosition: Int): Int {
                val items = viewModel.listItems.value

                // 아이템이 없거나 유효한 아이템이 아닌경우
                if ((items?.size ?: 0) <= adapterPosition) return 1

                val item = items?.get(adapterPosition)

                return if (item?.viewType != 2) 2 else 1
            }
        }
    }

    companion object {
        /**
         * Increments page only after the network check passes. When it fails, the lambda repeats
         * the whole call, so page is not incremented twice.
         */
        fun requestNextList(fragment: PreownedListItemFragment) {
            fragment.apply {
                fragment.context?.let {
                    if (NetworkManager(it).checkNetworkOrShowDialog { requestNextList(fragment) }) {
                        fragment.viewModel.run {
                            page += 1

                            requestPreownedList()
                        }
                    }
                }
            }
        }

        /**
         * Posts scrollEvent before requesting the banners.
         */
        fun requestBannerList(fragment: PreownedListItemFragment) {
            fragment.context?.let {
                if (NetworkManager(it).checkNetworkOrShowDialog { requestBannerList(fragment) }) {
                    fragment.sharedViewModel.scrollEvent.postValue(true)

                    fragment.viewModel.requestBannerList()
                }
            }
        }

        /**
         * Shows the loading dialog, which the favoriteEvent or error observers dismiss.
         */
        fun requestFavoriteAdded(fragment: PreownedListItemFragment, informationId: Int, itemPosition: Int) {
            fragment.context?.let {
                if (NetworkManager(it).checkNetworkOrShowDialog { requestFavoriteAdded(fragment, informationId, itemPosition) }) {
                    fragment.showLoading()

                    fragment.viewModel.requestFavoriteAdded(informationId, itemPosition)
                }
            }
        }

        /**
         * Removes a favorite with the same network check, repeat lambda and loading dialog as
         * requestFavoriteAdded.
         */
        fun requestFavoriteDeleted(fragment: PreownedListItemFragment, informationId: Int, itemPosition: Int) {
            fragment.context?.let {
                if (NetworkManager(it).checkNetworkOrShowDialog { requestFavoriteDeleted(fragment, informationId, itemPosition) }) {
                    fragment.showLoading()

                    fragment.viewModel.requestFavoriteDeleted(informationId, itemPosition)
                }
            }
        }
    }
}

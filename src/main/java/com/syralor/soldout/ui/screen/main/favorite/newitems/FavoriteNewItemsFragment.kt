/*
 * Shows one favorites tab as a two-column grid that pages data from FavoriteNewItemsViewModel,
 * deletes items on click and logs screen views. The tab's keyword and sort name come from the
 * arguments and are used to find this tab's entry in the activity-scoped FavoriteSharedViewModel,
 * which records whether the tab has loaded and supplies the nickname sent with each list request.
 * requestFirstList resets the page to 1 and shows a shimmer. The view model's firstPageEvent then
 * submits a copy of its items, and stopShimmer hides the placeholders and updates the load-more
 * listener. Reaching the end of the list calls requestNextList, and each request first checks the
 * network and retries itself from the network dialog.
 */
package com.syralor.soldout.ui.screen.main.favorite.newitems

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.favorite.FavoriteListItem
import com.syralor.soldout.databinding.FragmentFavoriteNewItemsBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CustomScrollListener
import com.syralor.soldout.ui.screen.main.favorite.FavoriteSharedViewModel
import com.syralor.soldout.ui.screen.main.favorite.base.decoration.FavoriteItemDecoration
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteRecommendHeaderData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteSortData
import com.syralor.soldout.ui.screen.main.favorite.newitems.adapter.FavoriteNewItemsAdapter
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager.ScreenName
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

class FavoriteNewItemsFragment : BaseFragment<FragmentFavoriteNewItemsBinding, FavoriteNewItemsViewModel>(
    R.layout.fragment_favorite_new_items,
    FavoriteNewItemsViewModel::class
) {

    /**
     * Scoped to the activity, so sibling tabs share the same tab entries, user info, loading flag
     * and refresh events.
     */
    val sharedViewModel: FavoriteSharedViewModel by activityViewModels()
    /**
     * Assigned only in initView, which is why stopShimmer checks isInitialized before using it.
     */
    lateinit var loadMoreScrollListener: ListLoadMoreListener

    override fun onInitialize() {
        viewModel.apply {
            // pendingKeyword is later compared with the shared tab entries' type, and pendingSort
            // feeds the adapter and analytics. Both are null when no arguments are set.
            pendingKeyword = arguments?.getString("KEY_FAVORITE_TAB_TYPE")
            pendingSort = arguments?.getString("KEY_FAVORITE_TAB_NAME")
        }
    }

    override fun initView() {
        binding.apply {
            // Pull-to-refresh reloads page 1 with the full-screen shimmer (false) rather than the
            // sort-area shimmer.
            srlFavoriteNewItems.setOnRefreshListener { requestFirstList(false) }

            rvFavoriteNewItems.apply {
                setHasFixedSize(true)
                val manager = GridLayoutManager(context, 2)
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Positions past the end of viewModel.items also get one column. For example,
                    // with 3 items, position 3 falls outside the list and gets span 1.
                    override fun getSpanSize(position: Int): Int {
                        // items of view type 5 take a single column, all others the full row
                        return if (viewModel.items.size > position && viewModel.items[position].viewType != 5) {
                            2
                        } else {
                            1
                        }
                    }
                }
                layoutManager = manager
                ContextCompat.getDrawable(context, R.drawable.divider_favorite_item_horizontal)?.let {
                    // The decoration is added only if the drawable resolves, and it uses the same
                    // dimension for both horizontal offsets.
                    addItemDecoration(FavoriteItemDecoration(context, R.dimen.favorite_item_decoration_horizontal_1, R.dimen.favorite_item_decoration_horizontal_1, false).apply { divider = it })
                }
                // The listener tracks positions through the grid manager. Its isLoading flag is
                // cleared again in stopShimmer once a non-sorting page has arrived.
                loadMoreScrollListener = ListLoadMoreListener(manager)
                loadMoreScrollListener.loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        requestNextList()
                    }
                }
                addOnScrollListener(loadMoreScrollListener)

                val customScrollListener = CustomScrollListener()
                customScrollListener.setViewModel(sharedViewModel)
                addOnScrollListener(customScrollListener)

                // A null pendingSort is passed to the adapter as an empty string.
                adapter = FavoriteNewItemsAdapter(viewModel.pendingSort.orEmpty(), object : FavoriteNewItemsAdapter.ItemClickListener {
                    override fun onSortSelected(sort: FavoriteSortData.FavoriteSortItem) {
                        // Choosing a sort scrolls to the top, then reloads page 1 with the
                        // sort-area shimmer (true) instead of hiding the whole list.
                        this@FavoriteNewItemsFragment.scrollToTop()
                        requestFirstList(true)
                    }

                    override fun onItemClicked(position: Int, item: FavoriteListItem) {
                        // The adapter position is forwarded so the view model can remove that row
                        // after the delete succeeds.
                        requestDelete(item, position)
                    }

                    override fun onEmptyButtonClicked() {
                        sharedViewModel.resultEvent.refreshAsync()
                    }
                })
                // Horizontal swipes let the parent intercept the touch and post isLoading true.
                // Other directions keep the touch in the list and post false.
                val gestureDetector = GestureDetector(context, object : OnGestureScrollListener() {

                    override fun handleScroll(direction: Direction, move: Move) {
                        binding.rvFavoriteNewItems.parent.requestDisallowInterceptTouchEvent(direction != Direction.HORIZONTAL)
                        sharedViewModel.isLoading.postValue(direction == Direction.HORIZONTAL)
                    }

                    // On touch down the parent is blocked and isLoading is posted true until
                    // handleScroll knows the direction and overrides both.
                    override fun onDown(e: MotionEvent): Boolean {
                        binding.rvFavoriteNewItems.parent.requestDisallowInterceptTouchEvent(true)
                        sharedViewModel.isLoading.postValue(true)
                        return super.onDown(e)
                    }
                })

                addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                        // Do nothing.
                    }

                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        gestureDetector.onTouchEvent(e)
                        // Returning false lets the RecyclerView still handle every event itself;
                        // the detector only observes.
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                        // Do nothing.
                    }
                })
            }
            // Tapping the empty-state title triggers the same shared refresh as the empty button.
            emptyLayout.titleText.setSafeOnClickListener { sharedViewModel.resultEvent.refreshAsync() }
        }
    }

    override fun observeData() {
        viewModel.let { vm ->
            vm.dialogEvent.observe(this) {
                stopShimmer(true)
                context?.let { context -> NetworkManager(context).showErrorDialog {  } }
            }
            // data pairs a result code with a message. When the code is null only the shimmer
            // stops, and the handler's retry reloads page 1.
            vm.errorEvent.observe(this) { data ->
                stopShimmer(true)
                context?.let { context ->
                    data.first?.let { code ->
                        ResultCodeManager.handleResultCode(
                            code,
                            data.second,
                            context,
                            { requestFirstList(false) })
                    }
                }
            }
            vm.firstPageEvent.observe(this) {
                val isSorting = it
                // Marking the matching shared entry as initialized stops applyTabSortState from
                // reloading this tab the next time it is shown.
                sharedViewModel.items.value?.firstOrNull { item ->
                    item.type == viewModel.pendingKeyword.orEmpty()
                }?.isInitialized = true
                if (isSorting) {
                    // When sorting, the item animator is removed so rows swap without animations.
                    // Both branches submit a copy of vm.items, so later changes to the view
                    // model's list don't affect the adapter's snapshot.
                    binding.rvFavoriteNewItems.itemAnimator = null
                    // A first page (true) replaces the list with its rows; null here left the list empty.
                    (binding.rvFavoriteNewItems.adapter as? FavoriteNewItemsAdapter)?.submitList(vm.items.toList()) {
                        stopShimmer(it)
                        updateEmptyState()
                    }
                } else {
                    (binding.rvFavoriteNewItems.adapter as? FavoriteNewItemsAdapter)?.submitList(vm.items.toList()) {
                        stopShimmer(it)
                        updateEmptyState()
                    }
                }
            }
            // After a delete, the current items are resubmitted and the deletion is broadcast
            // through FavoriteUpdateManager with the event's value.
            vm.deleteResultEvent.observe(this) {
                (binding.rvFavoriteNewItems.adapter as? FavoriteNewItemsAdapter)?.submitList(vm.items.toList()) {
                    updateEmptyState()
                }
                context?.let { context ->
                    FavoriteUpdateManager.sendFavoriteBroadcast(context, it, false)
                }
            }
            vm.refreshEvent.observe(this) {
                // The event carries a row index; a value of any other type makes this cast throw.
                binding.rvFavoriteNewItems.adapter?.notifyItemChanged(it as Int)
            }
        }
        sharedViewModel.apply {
            selectedTab.observe(this@FavoriteNewItemsFragment) {
                // Reselecting this tab scrolls its list back to the top.
                if (it == viewModel.pendingKeyword.orEmpty()) {
                    scrollToTop()
                }
            }

            refreshEvent.observe(this@FavoriteNewItemsFragment) {
                viewModel.apply {
                    // A null userInfo leaves the nickname null, which then clears the header's
                    // nickname.
                    val nickName = sharedViewModel.userInfo?.second
                    // the recommend header has view type 4
                    val recommend = items.withIndex().firstOrNull { it.value.viewType == 4 }
                    if (recommend != null) {
                        (recommend.value as? FavoriteRecommendHeaderData)?.headerNickName = nickName
                        // Posting the index to the view model's own refreshEvent makes the
                        // observer above call notifyItemChanged for just that row.
                        refreshEvent.postValue(recommend.index)
                    }
                }
            }
        }
    }

    /**
     * true starts the sort-area shimmer only if the sort container is hidden, so it isn't
     * restarted; false hides the list and fades in the full-screen shimmer.
     */
    fun requestFirstList(loading: Boolean) {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestFirstList(loading) }) {
                if (loading) {
                    if (binding.sortContainer.visibility == View.GONE) {
                        binding.shimmerFrameLayout2.startShimmer()
                        binding.sortContainer.visibility = View.VISIBLE
                    }
                } else {
                    binding.srlFavoriteNewItems.visibility = View.INVISIBLE
                    binding.shimmerFrameLayout.setVisibilityWithFade(true)
                }
                // The page is reset before the request so the response is treated as a first page.
                viewModel.page = 1
                viewModel.requestList(sharedViewModel.userInfo?.second)
            }
        }
    }

    /**
     * The sorting flag decides whether the load-more listener is updated: true skips it.
     */
    fun stopShimmer(sorting: Boolean) {
        binding.srlFavoriteNewItems.isRefreshing = false
        // Fading the list back in before hiding the shimmer avoids a blank frame between them.
        if (binding.shimmerFrameLayout.visibility == View.VISIBLE) {
            binding.srlFavoriteNewItems.fadeIn {
                binding.shimmerFrameLayout.setVisibilityWithFade(false)
            }
        }
        if (binding.sortContainer.visibility == View.VISIBLE) {
            binding.sortContainer.visibility = View.GONE
            binding.shimmerFrameLayout2.stopShimmer()
        }

        if (!sorting) {
            if (::loadMoreScrollListener.isInitialized) {
                loadMoreScrollListener.let { listener ->
                    listener.setInitialItemCount(viewModel.totalCount)
                    listener.setExtraItemCount(
                        viewModel.items.filter { it.viewType != 2 }.size
                    )
                    // Clearing isLoading lets the next scroll near the end fire onLoadMore again.
                    listener.isLoading = false
                }
            }
        }
    }

    fun updateEmptyState() {
        // The list and the empty layout are never visible together; both depend on whether items
        // is empty.
        binding.rvFavoriteNewItems.visibility = if (viewModel.items.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.emptyLayout.root.visibility = if (viewModel.items.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun requestNextList() {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestNextList() }) {
                // The page advances before the request is sent.
                viewModel.page += 1
                viewModel.requestList(sharedViewModel.userInfo?.second)
            }
        }
    }

    private fun requestDelete(item: FavoriteListItem, position: Int) {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestDelete(item, position) }) {
                viewModel.requestDeleteItem(position, item)
            }
        }
    }

    fun sendScreenEvent() {
        val screenName = ScreenNameManager.getLatestScreenName()
        // When no latest screen name exists, both the screen name and the previous tab name are
        // logged as null.
        AmplitudeManager.logScreenView("wishlist", screenName?.screenName, mapOf("tab_name" to viewModel.pendingSort, "before_tab_name" to screenName?.tabName))
    }

    fun scrollToTop() {
        binding.rvFavoriteNewItems.scrollToTop(15)
    }

    override fun onFragmentVisible(fragment: Fragment?, baseScreenName: ScreenName?) {
        // Registers a fixed "wishlist" screen with this tab's name and ignores baseScreenName;
        // onFragmentHidden does the same.
        ScreenNameManager.onFragmentVisible(fragment, ScreenName("wishlist", viewModel.pendingSort))
    }

    override fun onFragmentHidden(fragment: Fragment?, baseScreenName: ScreenName?) {
        ScreenNameManager.onFragmentHidden(fragment, ScreenName("wishlist", viewModel.pendingSort))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On becoming visible, the tab reloads if needed. The screen event is sent only when
        // resumed, because otherwise onResume sends it.
        if (!hidden) {
            applyTabSortState()
            if (isResumed) sendScreenEvent()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any fling so the list doesn't keep scrolling while paused.
        binding.rvFavoriteNewItems.stopScroll()
    }

    override fun onResume() {
        super.onResume()
        // Hidden tabs skip this; onHiddenChanged covers them when they are shown.
        if (!isHidden) {
            applyTabSortState()
            // Passes whether the list is at the top so the shared scroll state matches this tab.
            sharedViewModel.resetScrollStatus(binding.rvFavoriteNewItems.isAtTop())
            sendScreenEvent()
        }
    }

    fun applyTabSortState() {
        // Reloads with a fresh FavoriteSortData when no shared entry matches the keyword or the
        // match isn't initialized yet. An initialized entry keeps the current list and sort.
        val matched = sharedViewModel.items.value?.firstOrNull { it.type == viewModel.pendingKeyword.orEmpty() }
        if (matched != null) {
            if (!matched.isInitialized) {
                viewModel.sortData = FavoriteSortData()
                requestFirstList(false)
            }
        } else {
            viewModel.sortData = FavoriteSortData()
            requestFirstList(false)
        }
    }

}

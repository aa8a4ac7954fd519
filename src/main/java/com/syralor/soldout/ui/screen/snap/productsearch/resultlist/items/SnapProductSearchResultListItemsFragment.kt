/*
 * Shows one paged three-column grid of snap product search results, with the filter string taken
 * from the fragment arguments. initView wires the grid, a load-more listener, scroll reporting and
 * the click adapter, then asks for page 1. Answers arrive as view model events: isFirstPageEvent
 * hands the list to the adapter, while dialogEvent and errorEvent end loading and show errors. The
 * page number lives in viewModel, the keyword and chosen items come from the activity-scoped
 * searchViewModel, and scroll state goes out through sharedViewModel.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.resultlist.items

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentSnapProductSearchResultListItemsBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.snap.productsearch.SnapProductSearchViewModel
import com.syralor.soldout.ui.screen.snap.productsearch.resultlist.SnapProductSearchResultListSharedViewModel
import com.syralor.soldout.ui.screen.snap.productsearch.resultlist.items.adapter.SnapProductSearchResultListItemsAdapter
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.RecyclerViewLoadMoreScroll
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setVisibilityWithFade

class SnapProductSearchResultListItemsFragment : BaseFragment<FragmentSnapProductSearchResultListItemsBinding, SnapProductSearchResultListItemsViewModel>(
    R.layout.fragment_snap_product_search_result_list_items,
    SnapProductSearchResultListItemsViewModel::class,
) {
    /**
     * Activity-scoped, so it is the same instance the parent search screen uses; it supplies
     * keyword, items and loadingState and receives the toast and navigate events.
     */
    private val searchViewModel: SnapProductSearchViewModel by activityViewModels()
    /**
     * Also activity-scoped: this fragment pushes scroll events into it, and its sourceType tells
     * this fragment when to jump to the top.
     */
    private val sharedViewModel by activityViewModels<SnapProductSearchResultListSharedViewModel>()

    private lateinit var requestManager: RequestManager

    /**
     * Stays null until initView sets it, so observers reach it through ?. and skip the pager reset
     * if they fire earlier.
     */
    private var loadMoreScrollListener: RecyclerViewLoadMoreScroll? = null

    override fun onInitialize() {
        // With no argument, soldOutFilter keeps whatever default the view model holds.
        arguments?.getString(KEY_SNAP_PRODUCT_SEARCH_RESULT_TYPE)?.let { soldOutFilter ->
            viewModel.soldOutFilter = soldOutFilter
        }
    }

    override fun initView() {
        requestManager = Glide.with(this)

        binding.apply {
            swipeRefresh.setOnRefreshListener {
                requestFirstList()
            }
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = null

            layoutManager = GridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A lookup can ask for a position past the current value list; such
                        // positions get span 1. For example, with size 10 and position 12, the
                        // result is 1.
                        val size = viewModel.resultItems.value?.size ?: 0
                        return if (size > position) {
                            // view types 1 and 99 take the full row
                            when (viewModel.resultItems.value?.get(position)?.viewType) {
                                // In a grid of 3 spans, 3 fills a whole row, while any other view
                                // type takes one cell of three.
                                1, 99 -> 3
                                else -> 1
                            }
                        } else 1
                    }
                }
            }

            val layoutManager = layoutManager as GridLayoutManager

            // Each load-more trigger requests the next page; the observers below set isLoading
            // back to false once a response or error arrives.
            loadMoreScrollListener = RecyclerViewLoadMoreScroll().apply {
                this.layoutManager = layoutManager
                loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        requestNextList()
                    }
                }
            }.also { addOnScrollListener(it) }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Idle is where the at-top flag gets its final value after a fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateListScrollEvent(
                            status = ListScrollStatus.NONE,
                            isTopArrived = recyclerView.isAtTop()
                        )
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when {
                        // Scrolling down can't leave the list at the top, so no check is needed;
                        // dy == 0 reports nothing.
                        dy > 0 -> updateListScrollEvent(
                            status = ListScrollStatus.DOWN,
                            isTopArrived = false
                        )
                        dy < 0 -> updateListScrollEvent(
                            status = ListScrollStatus.UP,
                            isTopArrived = recyclerView.isAtTop()
                        )
                    }
                }
            })

            // A long click posts a toast event; a short click on a representative item shows the
            // no-result toast instead of navigating.
            adapter = SnapProductSearchResultListItemsAdapter(
                requestManager,
                { data, isLongClicked ->
                    if (isLongClicked) {
                        searchViewModel.toastEvent.postValue(data.item)
                    } else {
                        if (data.isRepresentative) {
                            showShortToast(getString(R.string.snap_alert_no_search_result))
                        } else {
                            searchViewModel.navigateEvent.postValue(data.item)
                        }
                    }
                }
            )
        }

        // Falls back to 0 when loadingState holds no value.
        viewModel.selectedItemId = (searchViewModel.loadingState.value?.id) ?: 0

        // Runs only after the layout manager, listeners and adapter exist, so the first response
        // has somewhere to go.
        requestFirstList()
    }

    override fun observeData() {
        viewModel.dialogEvent.observe(this) {
            binding.apply {
                // Rows of view type 2 are left out of the count given as the header count. For
                // example, 12 items with 2 of type 2 give 10; with no value list, null is passed.
                val totalCount = viewModel.resultItems.value?.filterNot { it.viewType == 2 }?.size

                loadMoreScrollListener?.apply {
                    setPageSize(viewModel.totalCount)
                    setHeaderCount(totalCount)
                    isLoading = false
                }

                swipeRefresh.isRefreshing = false

                // Removes the shimmer that requestFirstList showed, so a failed first load doesn't
                // stay stuck on the placeholder.
                hideShimmerIfVisible()

                context?.let {
                    NetworkManager(it).showErrorDialog {}
                }
            }
        }

        viewModel.errorEvent.observe(this) { result ->
            binding.apply {
                val totalCount = viewModel.resultItems.value?.filterNot { it.viewType == 2 }?.size

                loadMoreScrollListener?.apply {
                    setPageSize(viewModel.totalCount)
                    setHeaderCount(totalCount)
                    isLoading = false
                }

                swipeRefresh.isRefreshing = false

                hideShimmerIfVisible()

                context?.let {
                    ResultCodeManager.handleResultCode(
                        code = result.first ?: return@observe,
                        data = result.second,
                        context = it,
                        callback = {
                            requestFirstList()
                        },
                    )
                }
            }
        }

        viewModel.isFirstPageEvent.observe(this) { isFirstPage ->
            binding.apply {
                val totalCount = viewModel.resultItems.value?.filterNot { it.viewType == 2 }?.size

                loadMoreScrollListener?.apply {
                    setPageSize(viewModel.totalCount)
                    setHeaderCount(totalCount)
                    isLoading = false
                }

                swipeRefresh.isRefreshing = false

                (recyclerView.adapter as? SnapProductSearchResultListItemsAdapter)?.submitList(
                    viewModel.resultItems.value?.toList()
                ) {
                    // toList gives the adapter a fresh list instance. The scroll waits for the
                    // callback, so it happens only after the new first page has been applied.
                    if (isFirstPage) scrollToTop()
                }
            }
        }

        sharedViewModel.sourceType.observe(this) { sourceType ->
            if (sourceType == viewModel.soldOutFilter) scrollToTop()
        }
    }

    private fun requestFirstList() {
        context?.let {
            // With no network a dialog is shown, and its falseAction calls this method again, so
            // the retry checks connectivity once more.
            if (NetworkManager(it).checkNetworkOrShowDialog(
                    falseAction = {
                        requestFirstList()
                    },
                )
            ) {
                // INVISIBLE keeps the list's layout space while the shimmer covers it.
                binding.swipeRefresh.visibility = View.INVISIBLE
                binding.shimmerLayout.setVisibilityWithFade(true)

                // Both pull-to-refresh and error retries come through here, so the page always
                // restarts at 1.
                viewModel.pageNumber = 1
                viewModel.requestResultList(
                    keyword = searchViewModel.keyword.value,
                    selectedItems = searchViewModel.items.value,
                )
            }
        }
    }

    private fun requestNextList() {
        context?.let {
            if (NetworkManager(it).checkNetworkOrShowDialog(
                    falseAction = {
                        requestNextList()
                    },
                )
            ) {
                // The page number goes up before the request, so the view model fetches the
                // following page.
                viewModel.pageNumber += 1
                viewModel.requestResultList(
                    keyword = searchViewModel.keyword.value,
                    selectedItems = searchViewModel.items.value,
                )
            }
        }
    }

    /**
     * Reports arrival at the top right away, before the list scroll itself runs.
     */
    private fun scrollToTop() {
        updateListScrollEvent(
            status = ListScrollStatus.NONE,
            isTopArrived = true,
        )
        binding.recyclerView.scrollToTop()
    }

    private fun hideShimmerIfVisible() {
        // Next-page responses find the shimmer already gone, so the fade runs only after a
        // first-page load.
        if (binding.shimmerLayout.isVisible) {
            // The list fades in first, and the shimmer fades out only in its callback, so the
            // screen is never left without either one.
            binding.swipeRefresh.fadeIn {
                binding.shimmerLayout.setVisibilityWithFade(false)
            }
        }
    }

    private fun updateListScrollEvent(
        status: ListScrollStatus,
        isTopArrived: Boolean,
    ) {
        // Every scroll report from this fragment goes through this one call on the shared view
        // model.
        sharedViewModel.updateScrollEventIfDifferent(
            ListScrollEvent(
                status = status,
                isTopArrived = isTopArrived,
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Only a visible fragment reports, so a hidden one doesn't overwrite the shared scroll
        // state with its own position.
        if (isHidden.not()) {
            updateListScrollEvent(
                status = ListScrollStatus.NONE,
                isTopArrived = binding.recyclerView.isAtTop(),
            )
        }
    }

    companion object {
        /**
         * Argument key read in onInitialize to set viewModel.soldOutFilter.
         */
        const val KEY_SNAP_PRODUCT_SEARCH_RESULT_TYPE = "KEY_SNAP_PRODUCT_SEARCH_RESULT_TYPE"
    }
}

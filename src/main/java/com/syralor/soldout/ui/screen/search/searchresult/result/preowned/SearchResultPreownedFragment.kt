/*
 * Shows used-goods search results for the shared keyword and pages through them in the view model,
 * with page numbers starting at 1. Requests come from onResume, retry, load-more, filter changes
 * and sort or chip clicks, and reach requestFirstList or requestNextList, which both check the
 * network first. The view model's events then update the grid, the shimmers, the load-more counts
 * and the shared view model. The filter lives in this view model and is copied to the shared one
 * on each filter change, while filters chosen on the filter screen come back through the shared
 * view model.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned

import android.content.Intent
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentSearchResultPreownedBinding
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.productfilter.ProductFilterActivity
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.search.SearchSharedViewModel
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.sorting.SearchResultSortingSheet
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop

/**
 * 검색 결과 - 중고 탭: the used listings matching the keyword in a two-column grid, with the filter chips and
 * sort row on top; a listing opens its link, its heart adds or removes the favourite (members only), a filter
 * chip opens the filter screen for used goods and the sort row the sort sheet.
 */
class SearchResultPreownedFragment :
    BaseFragment<FragmentSearchResultPreownedBinding, SearchResultPreownedViewModel>(
        R.layout.fragment_search_result_preowned, SearchResultPreownedViewModel::class
    ) {

    /**
     * Activity-scoped, so the keyword, the used-goods filter and the events are shared with the
     * activity's other fragments.
     */
    private val sharedViewModel: SearchSharedViewModel by activityViewModels()

    /**
     * Null until initView runs; firstPageEvent resets its counts and loading flag after each page.
     */
    private var loadMoreListener: ListLoadMoreListener? = null

    override fun onInitialize() {
        // Without the argument the category defaults to preowned; a filter already held by the
        // shared view model is taken over, so the tab starts from it.
        viewModel.categoryCode = arguments?.getString("KEY_SEARCH_RESULT_TYPE_GB") ?: "preowned"
        sharedViewModel.preownedFilterResult.value?.let { viewModel.filterResult.value = it }
    }

    override fun initView() {
        viewDataBinding.recyclerView.run {
            setHasFixedSize(true)
            // No item animator, so rows redrawn by notifyItemChanged after a favorite change
            // update without animation.
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 2).apply {
                // Positions past the end of the list also span both columns, since getOrNull
                // yields null there.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Filter, sort and empty rows span the grid; listings take one column each.
                    override fun getSpanSize(position: Int): Int =
                        if (viewModel.listItems.value?.getOrNull(position) is SearchResultListItemData.Preowned) 1 else 2
                }
            }
            // Its onLoadMore callback leads to requestNextList, which advances the page.
            loadMoreListener = ListLoadMoreListener(layoutManager as GridLayoutManager).also {
                it.loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() = requestNextList()
                }
                addOnScrollListener(it)
            }
            adapter = SearchResultListItemAdapter(ClickListener())
        }
    }

    override fun observeData() {
        viewModel.listItems.observe(this) { items ->
            (viewDataBinding.recyclerView.adapter as? SearchResultListItemAdapter)?.submitList(items?.toList())
        }
        // After each page the shimmers stop and load-more gets the total count and the number of
        // non-listing rows (filter, sort, empty); a null list passes null.
        viewModel.firstPageEvent.observe(this) { isFirst ->
            stopShimmers()
            loadMoreListener?.apply {
                setInitialItemCount(viewModel.totalCount)
                setExtraItemCount(viewModel.listItems.value?.count { it !is SearchResultListItemData.Preowned })
                isLoading = false
            }
            // No-results is tracked only for the first page and only when the total is zero.
            if (isFirst && viewModel.totalCount == 0) {
                sharedViewModel.trackNoResults(getString(R.string.search_result_tab_preowned))
            }
            // The shared scroll status is reset, together with whether the grid now sits at its
            // top.
            sharedViewModel.updateListScroll(ListScrollStatus.NONE, viewDataBinding.recyclerView.isAtTop())
        }
        viewModel.filterChangedEvent.observe(this) {
            sharedViewModel.setPreownedFilterResult(viewModel.filterResult.value, false)
            // a page's own refresh of the filter (false) syncs it; a filter the user applies (true) reloads the list
            if (it == true) requestFirstList()
        }
        // The first component is ignored, and only the row at position is redrawn; the broadcast
        // is sent only when data is non-null and a context exists.
        viewModel.favoriteUpdateEvent.observe(this) { (_, position, data) ->
            dismissLoading()
            viewDataBinding.recyclerView.adapter?.notifyItemChanged(position)
            val context = context ?: return@observe
            data?.let { FavoriteUpdateManager.sendFavoriteBroadcast(context, it, true) }
        }
        // The error dialog's retry action is empty, so nothing reloads from it.
        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            stopShimmers()
            context?.let { NetworkManager.showErrorDialog(NetworkManager(it)) {} }
        }
        // A null code only clears loading and shimmers; a non-null code goes to ResultCodeManager
        // with the error data.
        viewModel.errorEvent.observe(this) { result ->
            val code = result.first
            val error = result.second
            dismissLoading()
            stopShimmers()
            val context = context ?: return@observe
            code?.let { ResultCodeManager.handleResultCode(it, error, context) }
        }
        // The used-goods filter chosen on the filter screen.
        sharedViewModel.preownedResultEvent.observe(this) { result ->
            viewModel.updateFilter(result, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only when the tab is visible and has no rows yet (null or empty), so a filled tab
        // keeps its list on return.
        if (!isHidden && viewModel.listItems.value.isNullOrEmpty()) requestFirstList()
    }

    private fun requestFirstList() {
        val context = context ?: return
        // Without network, a dialog is shown whose retry calls this method again, and this call
        // stops here.
        if (!NetworkManager(context).checkNetworkOrShowDialog { requestFirstList() }) return
        viewDataBinding.recyclerView.scrollToTop()
        viewDataBinding.shimmerFirst.isVisible = true
        viewDataBinding.shimmerFirst.startShimmer()
        // Paging restarts at 1 after the scroll reset and the first shimmer are shown.
        viewModel.page = 1
        viewModel.requestList(sharedViewModel.keyword.value)
    }

    private fun requestNextList() {
        val context = context ?: return
        if (!NetworkManager(context).checkNetworkOrShowDialog { requestNextList() }) return
        // The page is advanced before the request, for example from 1 to 2; a failed network check
        // leaves it unchanged.
        viewModel.page += 1
        viewModel.requestList(sharedViewModel.keyword.value)
    }

    private fun stopShimmers() {
        // Every path that ends a load (first page, dialog, error) raises the shared navigateEvent
        // here as well.
        sharedViewModel.navigateEvent.refreshAsync()
        viewDataBinding.shimmerFirst.stopShimmer()
        viewDataBinding.shimmerFirst.isVisible = false
        viewDataBinding.shimmerSecond.stopShimmer()
        viewDataBinding.shimmerSecond.isVisible = false
    }

    private fun requestFavorite(position: Int, item: PreownedListInfoItem) {
        val context = context ?: return
        // Guests are sent to sign-in and the favorite is not toggled.
        if (!PreferenceUtils.getBooleanPreference(context, "IS_LOGIN")) {
            startActivity(Intent(context, SignInActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
            return
        }
        if (!NetworkManager(context).checkNetworkOrShowDialog { requestFavorite(position, item) }) return
        // Without a product id, nothing is sent and no loading shows; otherwise the
        // favoriteUpdateEvent, dialogEvent and errorEvent observers dismiss the loading.
        val productId = item.productId ?: return
        showLoading()
        // An isFavorite of 1 removes the favorite; any other value adds it.
        if (item.isFavorite == 1) viewModel.requestFavoriteDeleted(position, productId)
        else viewModel.requestFavoriteAdded(position, productId)
    }

    private inner class ClickListener : SearchResultListItemAdapter.SearchResultListItemClickListener {
        override fun onPreownedItemClick(position: Int, item: PreownedListInfoItem) {
            DeepLinkManager.handleDeepLink(requireContext(), item.deepLink)
        }

        override fun onPreownedLikeClick(position: Int, item: PreownedListInfoItem) = requestFavorite(position, item)

        /** A main filter chip: the filter screen for used goods, at that filter type. */
        override fun onFilterTypeSelected(filterType: ProductFilterType) {
            // The intent is posted to the shared finishEvent rather than started here. It carries
            // the current filter, which may be null, the total count, the tapped type and the
            // preowned filter kind.
            val intent = Intent(requireContext(), ProductFilterActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("KEY_FILTER_RESULT", viewModel.filterResult.value as Parcelable?)
                putExtra("KEY_RESULT_COUNT", viewModel.totalCount)
                putExtra("KEY_SELECTED_FILTER_TYPE", filterType)
                putExtra("KEY_FILTER_TYPE_GB", "preowned")
            }
            sharedViewModel.finishEvent.postValue(intent)
        }

        /** A default chip toggles; the list reloads with it. */
        override fun onDefaultFilterClick(item: ProductFilterDefaultItem) {
            // With no filter yet, the chip is left as it is. Otherwise it is flipped in place and
            // stamped with the current time before the filter is reapplied.
            val filter = viewModel.filterResult.value ?: return
            item.isSelected = !item.isSelected
            item.selectedTime = System.currentTimeMillis()
            viewModel.updateFilter(filter, true)
        }

        override fun onSortClick() {
            // The sheet is set up through static fields just before it is shown, so the most
            // recent call's items, selection and callback are the ones in effect.
            SearchResultSortingSheet.sortItems = viewModel.resultProducts.value
            SearchResultSortingSheet.selectedItem = viewModel.filterResult.value?.sortInfo
            // The chosen sort is written into the current filter in place; if the filter is null
            // by then, the choice is dropped.
            SearchResultSortingSheet.onItemSelected = { sort ->
                viewModel.filterResult.value?.let { filter ->
                    filter.sortInfo = sort
                    viewModel.updateFilter(filter, true)
                }
            }
            SearchResultSortingSheet().show(parentFragmentManager, "searchResultPreownedSortingSheet")
        }

        override fun onReportClick(reportInfo: SearchResultReportInfo?) {
            // A missing report info passes a null link on.
            DeepLinkManager.handleDeepLink(requireContext(), reportInfo?.reportUrl)
        }

        override fun onRetryClick() = requestFirstList()

        /**
         * These row kinds do nothing in this tab.
         */
        override fun onItemClick(item: SearchResultListItemData) {}
        override fun onMoreClick() {}
        override fun onEditKeywordClick(keyword: String) {}
        override fun onHeaderClick() {}
        override fun onKeywordClick(keyword: String) {}
        override fun onEventClick(eventInfoItem: SearchResultEventInfoItem) {}
        override fun onShowAllClick() {}
        override fun onEmptyActionClick() {}
        override fun onGoodsLikeClick(item: SearchResultProductInfoItem) {}
        override fun onGoodsItemClick(position: Int, item: SearchResultProductInfoItem) {}

        /**
         * An empty Bundle is the fallback, so a state is returned even without a layout manager or
         * saved state.
         */
        override fun saveScrollState(): Parcelable =
            viewDataBinding.recyclerView.layoutManager?.onSaveInstanceState() ?: android.os.Bundle()

        override fun restoreScrollState(state: Parcelable?) {
            // A null state leaves the scroll position unchanged.
            state?.let { viewDataBinding.recyclerView.layoutManager?.onRestoreInstanceState(it) }
        }

        override fun onScrollDirectionChanged(direction: OnGestureScrollListener.Direction) {
            // Any non-horizontal direction stops the grid's parent from intercepting touches; a
            // horizontal one lets the parent take them.
            viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(direction != OnGestureScrollListener.Direction.HORIZONTAL)
        }
    }
}

/*
 * Handles every click, scroll and state callback that the search result list adapter raises on the
 * goods tab, and turns each into analytics events, sheets, activity launches or LiveData posts.
 * Each handler reads the fragment's view model cast to SearchResultGoodsViewModel, which holds the
 * filter result, default and main filters, and saved query. Cross-screen state such as the
 * keyword, sort, loading and filter visibility, tab scroll states and the finish intent lives in
 * the fragment's shared view model. Filter handlers mutate the filter objects in place first and
 * only then post filterChangedEvent, so observers see the updated values.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentSearchResultGoodsBinding
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem
import com.syralor.soldout.ui.base.putDataToIntent
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.productfilter.ProductFilterActivity
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.search.SearchSharedViewModel
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.decoration.SearchResultGoodsItemDecoration
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.sorting.SearchResultSortingSheet
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.clearItemDecorations
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

/**
 * Holds the fragment and its list and does no work until the adapter calls it; every cast of
 * fragment.viewModel assumes the goods view model and throws otherwise.
 */
class SearchResultGoodsClickListener(
    private val fragment: SearchResultGoodsFragment,
    private val recyclerView: RecyclerView
) : SearchResultListItemAdapter.SearchResultListItemClickListener {
    /**
     * Keyword, edit-keyword and generic item clicks are deliberately ignored on this tab.
     */
    override fun onKeywordClick(keyword: String) {
    }

    override fun onEditKeywordClick(keyword: String) {
    }

    override fun onItemClick(item: SearchResultListItemData) {
    }

    override fun onGoodsItemClick(position: Int, item: SearchResultProductInfoItem) {
        val context = recyclerView.context ?: return
        // The stored login flag alone decides between the favorite flow and the sign-in screen.
        val isLoggedIn = PreferenceUtils.getBooleanPreference(context, "IS_LOGIN")
        if (isLoggedIn) {
            // A null or empty favoriteList makes the click do nothing, even for a logged-in user.
            if (!item.favoriteList.isNullOrEmpty()) {
                // Two or more size entries open the size sheet; exactly one entry is handled
                // directly without any UI.
                if (item.favoriteList!!.size > 1) {
                    val tracker = TrackingManager(context)

                    val areaName = fragment.getString(R.string.search_result_tab_goods)
                    val itemName = item.nameKor
                        .takeIf { it.isNullOrEmpty().not() }
                        ?: item.nameEng

                    tracker.logEventWithParams(
                        "click_like_list_button",
                        hashMapOf(
                            "area_name" to areaName,
                            "item_id" to item.id,
                            "item_name" to itemName
                        )
                    )

                    // Entries with a null sizeOptionId are dropped, so the sheet can list fewer
                    // rows than favoriteList holds.
                    val sizeOptionItems = item.favoriteList!!.filter { it.sizeOptionId != null }
                    val sheet = SearchResultGoodsSizeSheet.newInstance(
                        sizeOptionItems,
                        SizeSheetFavoriteListener(fragment, position, item),
                        SizeSheetPushSettingAction(fragment)
                    )
                    if (!sheet.isAdded) {
                        // The push-notice view event is logged before the sheet appears, and only
                        // when push consent or ad consent is missing.
                        if (!UserInfoManager.isPushAgreed || !UserInfoManager.adAgree) {
                            fragment.context?.let { ctx ->
                                TrackingManager(ctx).logEvent(null, "view_like_push_noti")
                            }
                        }
                        sheet.show(fragment.parentFragmentManager, "searchResultGoodsSizeSheet")
                    }
                } else {
                    // With a single entry, an already favorited badge sends an empty size list;
                    // otherwise the one size id is sent, and nothing is sent if that id is null.
                    if (item.badge?.isFavorite == 1) {
                        fragment.requestFavoriteSizeAdded(
                            position,
                            item.id,
                            arrayListOf()
                        )
                    } else {
                        val sizeOptionId = item.favoriteList?.firstOrNull()?.sizeOptionId
                        if (sizeOptionId != null) {
                            fragment.requestFavoriteSizeAdded(
                                position,
                                item.id,
                                arrayListOf(item.favoriteList?.firstOrNull()?.sizeOptionId!!)
                            )
                        }
                    }
                }
            }
        } else {
            val intent = Intent(context, SignInActivity::class.java)
            // CLEAR_TOP brings back an existing sign-in screen instead of stacking a second one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    override fun onMoreClick() {
        // Marks every default filter selected, clears every main filter flag and resets the filter
        // result, then posts a change event.
        val goodsViewModel = fragment.viewModel as SearchResultGoodsViewModel

        goodsViewModel.filterDefaults?.forEach {
            it.isSelected = true
        }

        goodsViewModel.mainFilters?.forEach {
            it.isFiltered = false
        }

        // The reset is skipped when the LiveData holds no filter result yet.
        goodsViewModel.filterResultLiveData.value?.apply {
            reset(false)
        }

        // postValue delivers on the main thread later, after all the in-place changes above are
        // already done.
        goodsViewModel.filterChangedEvent.postValue(Pair(true, true))
    }

    override fun onReportClick(info: SearchResultReportInfo?) {
        val searchResultGoodsViewModel = fragment.viewModel as SearchResultGoodsViewModel
        AmplitudeManager.logSearchReport(
            recyclerView.context,
            "search_result",
            info?.buttonTitle,
            searchResultGoodsViewModel.savedQuery,
            fragment.sharedViewModel.keyword.value,
        )
    }

    /**
     * Switches between the 2-column and 3-column layouts according to fragment.columnCount and
     * rebuilds the list spacing to match.
     */
    override fun onEmptyActionClick() {
        val columnCount = fragment.columnCount
        fragment.getString(if (columnCount == 2) R.string.search_result_3columns else R.string.search_result_2columns).let {
            fragment.trackCategoryButtonClick(
                it
            )
        }

        val binding = fragment.viewDataBinding as FragmentSearchResultGoodsBinding
        // Only views that are currently visible are swapped; if neither variant is showing, both
        // stay hidden.
        if (fragment.columnCount == 2) {
            with(binding) {
                if (sflSearchResultGoods3Column.isVisible) {
                    sflSearchResultGoods3Column.visibility = View.GONE
                    sflSearchResultGoods2Column.visibility = View.VISIBLE
                }
                if (sflSearchResultGoods3ColumnFilter.isVisible) {
                    sflSearchResultGoods3ColumnFilter.visibility = View.GONE
                    sflSearchResultGoods2ColumnFilter.visibility = View.VISIBLE
                }
            }
        } else {
            with(binding) {
                if (sflSearchResultGoods2Column.isVisible) {
                    sflSearchResultGoods2Column.visibility = View.GONE
                    sflSearchResultGoods3Column.visibility = View.VISIBLE
                }
                if (sflSearchResultGoods2ColumnFilter.isVisible) {
                    sflSearchResultGoods2ColumnFilter.visibility = View.GONE
                    sflSearchResultGoods3ColumnFilter.visibility = View.VISIBLE
                }
            }
        }
        val rv = (fragment.viewDataBinding as FragmentSearchResultGoodsBinding).rvSearchResultGoodsList
        // Existing decorations are removed first because addItemDecoration appends, so repeated
        // toggles would otherwise stack spacing offsets.
        rv.clearItemDecorations()
        val space =
            if (fragment.columnCount == 2) rv.context.resources.getDimension(R.dimen.grid_spacing_small) else rv.context.resources.getDimension(
                R.dimen.grid_spacing_large
            )
        rv.addItemDecoration(SearchResultGoodsItemDecoration(rv.context, space))
        (rv.adapter as? SearchResultListItemAdapter)?.spanCount = fragment.adapterColumnType
        rv.adapter?.notifyDataSetChanged()
    }

    override fun onDefaultFilterClick(item: ProductFilterDefaultItem) {
        val goodsViewModel = fragment.viewModel as SearchResultGoodsViewModel

        // The defaults are copied into the filter result before syncInfoIds and buildMainFilters
        // run, so the rebuilt main filters reflect the click.
        goodsViewModel.filterResultLiveData.value?.apply {
            subFilter = goodsViewModel.filterDefaults
        }

        goodsViewModel.filterResultLiveData.value?.apply {
            syncInfoIds()
            // buildMainFilters receives the same filter result object that was just synced.
            goodsViewModel.mainFilters = goodsViewModel.buildMainFilters(this)
        }

        val filterName = item.name
        val params = hashMapOf<String, String?>(
            "screen_name" to "search_result",
            "item" to "button"
        )
        params["item_type"] = "filter"
        params["item_name"] = filterName
        // The Amplitude tab_name is the saved query, not a display name.
        params["tab_name"] = (fragment.viewModel as SearchResultGoodsViewModel).savedQuery
        params["search_keyword"] = fragment.sharedViewModel.keyword.value
        AmplitudeManager.logClickEvent(params)

        // The on or off label follows item.isSelected as it stands when this handler runs.
        val stringId = if (item.isSelected) R.string.search_result_filter_on else R.string.search_result_filter_off
        val name = fragment.getString(stringId, item.name)
        fragment.trackCategoryButtonClick(name)

        (fragment.viewModel as SearchResultGoodsViewModel).filterChangedEvent.postValue(Pair(true, true))
    }

    override fun onGoodsLikeClick(item: SearchResultProductInfoItem) {
        val goodsViewModel = fragment.viewModel as SearchResultGoodsViewModel
        fragment.context?.let { context ->
            val params = HashMap<String, String?>().apply {
                put("keyword", fragment.sharedViewModel.keyword.value)
                put("item_category", item.topCategoryName)
                put(
                    "item_brand",
                    item.brandNameKor.takeIf { !it.isNullOrEmpty() } ?: item.brandNameEng
                )
                put("item_id", item.id)
                put(
                    "item_name",
                    item.nameKor.takeIf { !it.isNullOrEmpty() } ?: item.nameEng
                )
                // Position is 1-based among Goods rows only; for example, if the item is the third
                // Goods row after a header, the result is 3, a missing item gives -1 + 1 = 0, and
                // a different adapter type gives "-1".
                put(
                    "item_index",
                    ((fragment.viewDataBinding as FragmentSearchResultGoodsBinding).rvSearchResultGoodsList.adapter as? SearchResultListItemAdapter)
                        ?.let { adapter ->
                            adapter.currentList
                                .filterIsInstance<SearchResultListItemData.Goods>()
                                .indexOfFirst { g -> g.data == item }
                                .plus(1)
                        }
                        ?.toString()
                        ?: "-1"
                )
                put("tab_name", goodsViewModel.savedQuery)
                // Reads the most recently recorded screen class from TrackingManager, not the
                // fragment's own name.
                put("area_name", TrackingManager.lastScreenClass)
                // Each badge flag becomes "T" only when its value is exactly 1, and a null badge
                // yields "F".
                put("under_retail", if (item.badge?.isUnderRetailBadge == 1) "T" else "F")
                put("new_release", if (item.badge?.isUpdatedBadge == 1) "T" else "F")
                put("exclusive_price", if (item.badge?.isSpecialBadge == 1) "T" else "F")
            }
            TrackingManager(context).logEventWithParams("search_result_item_clicked", params)
        }

        val productParams = hashMapOf<String, String?>(
            "screen_name" to "search_result",
            "item" to "product"
        )
        productParams["item_name"] = item.nameKor.takeIf { !it.isNullOrEmpty() } ?: item.nameEng
        productParams["tab_name"] = goodsViewModel.savedQuery
        productParams["search_keyword"] = fragment.sharedViewModel.keyword.value
        productParams["brand_id"] = item.brandId?.toString()
        productParams["brand_name"] = item.brandNameKor.takeIf { !it.isNullOrEmpty() } ?: item.brandNameEng
        productParams["product_id"] = item.id
        productParams["product_name"] = item.nameKor.takeIf { !it.isNullOrEmpty() } ?: item.nameEng
        // Amplitude parameters encode flags through formatFlag and the grade through
        // getProductType instead of the literal "T" or "F" used above.
        productParams["product_type"] = AmplitudeManager.getProductType(item.productGrade)
        productParams["under_retail"] = AmplitudeManager.formatFlag(item.badge?.isUnderRetailBadge == 1)
        productParams["new_release"] = AmplitudeManager.formatFlag(item.badge?.isUpdatedBadge == 1)
        productParams["exclusive_price"] = AmplitudeManager.formatFlag(item.badge?.isSpecialBadge == 1)
        productParams["event_price"] = AmplitudeManager.formatFlag(item.badge?.isEventFlag == 1)
        productParams["category_name"] = item.topCategoryName
        AmplitudeManager.logClickEvent(productParams)

        // Records the tapped item against the current keyword, with null values replaced by empty
        // strings.
        SearchSharedViewModel.requestSaveSearchItem(
            fragment.sharedViewModel.keyword.value ?: "",
            item.id ?: ""
        )
    }

    override fun onHeaderClick() {
        val goodsViewModel = fragment.viewModel as SearchResultGoodsViewModel
        // Nothing opens if the view model has no result items or the filter result has no sort
        // info.
        val sorting = goodsViewModel.resultItems ?: return
        goodsViewModel.filterResultLiveData.value?.sortInfo?.let {
            // The sheet reads its list, selection and callback from static fields
            SearchResultSortingSheet.sortItems = sorting
            SearchResultSortingSheet.selectedItem = it
            SearchResultSortingSheet.onItemSelected = SortListSheetClickListener(fragment)
            val sheet = SearchResultSortingSheet()
            if (!sheet.isAdded) {
                sheet.show(fragment.parentFragmentManager, sheet.tag)
            }
        }
    }

    /**
     * Closes the sort state through the shared view model.
     */
    override fun onShowAllClick() {
        fragment.sharedViewModel.sortState.postValue(false)
    }

    /**
     * Posts false to the shared loading state.
     */
    override fun onRetryClick() {
        fragment.sharedViewModel.loadingState.postValue(false)
    }

    override fun onFilterTypeSelected(type: ProductFilterType) {
        val goodsViewModel = fragment.viewModel as SearchResultGoodsViewModel
        // Without a list context, the handler returns before logging or building the intent.
        val context = recyclerView.context ?: return

        // The same filter tap is logged twice: once through TrackingManager and once through
        // Amplitude.
        fragment.context?.let { TrackingManager(it).logEventWithParams("filter_selected",(hashMapOf(
            "button_name" to type.getLabel(it),
            "area_name" to fragment.getString((R.string.search_result_tab_goods))
        ))) }
        fragment.context?.let {
            val params = hashMapOf<String, String?>(
                "screen_name" to "search_result",
                "item" to "button"
            )
            params["item_type"] = "filter"
            params["item_name"] = type.getLabel(it)
            params["tab_name"] = goodsViewModel.savedQuery
            params["search_keyword"] = fragment.sharedViewModel.keyword.value
            AmplitudeManager.logClickEvent(params)
        }

        val finishEvent = fragment.sharedViewModel.finishEvent
        // The intent carries the current filter result, filter bundle, page count, chosen type and
        // tab keyword to the filter screen.
        val intent = Intent(context, ProductFilterActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(
                "KEY_FILTER_RESULT",
                goodsViewModel.filterResultLiveData.value as Parcelable?
            )
            putDataToIntent(
                this,
                "KEY_FILTERS_BUNDLE",
                goodsViewModel.filterBundle
            )
            putExtra("KEY_RESULT_COUNT", goodsViewModel.pageCount)
            putExtra(
                "KEY_SELECTED_FILTER_TYPE",
                type
            )
            putExtra(
                "KEY_FILTER_TYPE_GB",
                goodsViewModel.keywordLiveData.value
            )
        }

        // The intent is not started here; it is posted to the shared finishEvent for its observer
        // to act on.
        finishEvent.postValue(intent)
    }

    override fun onScrollDirectionChanged(direction: OnGestureScrollListener.Direction) {
        // Branches follow the declaration order of Direction
        when (direction.ordinal) {
            0 -> {
                val binding = fragment.viewDataBinding as FragmentSearchResultGoodsBinding
                // False lets the parent intercept touches again and hides the search filter.
                binding.rvSearchResultGoodsList.parent.requestDisallowInterceptTouchEvent(false)
                fragment.sharedViewModel.searchFilterState.postValue(false)
            }

            1, 2 -> {
                val binding = fragment.viewDataBinding as FragmentSearchResultGoodsBinding
                // True stops the parent from intercepting while the list scrolls, and the shared
                // view model is told to show the filter; any other ordinal changes nothing.
                binding.rvSearchResultGoodsList.parent.requestDisallowInterceptTouchEvent(true)
                fragment.sharedViewModel.searchFilterState.postValue(true)
            }
        }
    }

    /**
     * Returns the stored state for the current tab and removes it, so each saved state is handed
     * out only once; a null key or no entry gives null.
     */
    override fun saveScrollState(): Parcelable? {
        val goodsViewModel = fragment.viewModel as SearchResultGoodsViewModel

        val tabKey = goodsViewModel.keywordLiveData.value
        val savedState = tabKey?.let {
            val state = fragment.sharedViewModel.tabStates[it]
            fragment.sharedViewModel.tabStates.remove(it)
            state
        }
        return savedState
    }

    /**
     * Stores the given state under the current tab key; when the key is null, the state is
     * dropped.
     */
    override fun restoreScrollState(parcelable: Parcelable?) {
        val goodsViewModel = fragment.viewModel as SearchResultGoodsViewModel

        val tabKey = goodsViewModel.keywordLiveData.value
        if (tabKey != null) {
            fragment.sharedViewModel.saveTabState(tabKey, parcelable)
        }
    }

    /**
     * Dropping this tab's stored state makes the next saveScrollState return null for it.
     */
    override fun onSortClick() {
        val goodsViewModel = fragment.viewModel as SearchResultGoodsViewModel
        goodsViewModel.keywordLiveData.value?.let { tabName ->
            fragment.sharedViewModel.tabStates.remove(tabName)
        }
    }

    /**
     * Event and pre-owned callbacks have no behavior on the goods tab.
     */
    override fun onEventClick(item: SearchResultEventInfoItem) {
    }

    override fun onPreownedItemClick(position: Int, item: PreownedListInfoItem) {
    }

    override fun onPreownedLikeClick(position: Int, item: PreownedListInfoItem) {
    }

}

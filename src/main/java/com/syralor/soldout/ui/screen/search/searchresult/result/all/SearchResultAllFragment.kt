/*
 * Shows one tab of search results in a two-column grid and reports list state and clicks to an
 * activity-scoped shared view model. onInitialize stores the tab type and tab name from the
 * arguments. onResume then requests the list unless this tab's entry in tabInitializeDataList is
 * already marked initialized. When updateEvent fires, that entry is marked, a copy of the list
 * goes to the adapter and the shimmer placeholder is hidden. Scroll listeners, the gesture
 * detector and the click callbacks push scroll status, touch direction, sort and filter requests
 * and tracking events into the shared view model or to TrackingManager.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all

import android.annotation.SuppressLint
import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentSearchResultAllBinding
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
import com.syralor.soldout.ui.screen.search.searchresult.result.all.decoration.SearchResultAllItemDecoration
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setVisibilityWithFade

class SearchResultAllFragment : BaseFragment<FragmentSearchResultAllBinding, SearchResultAllViewModel>(R.layout.fragment_search_result_all, SearchResultAllViewModel::class) {
    /**
     * Scoped to the activity, so this instance is shared with the other fragments of the same
     * activity; it carries the search query, the tab list and the cross-tab events.
     */
    private val sharedViewModel : SearchSharedViewModel by activityViewModels()

    override fun onInitialize() {
        // The tab type string from the arguments; it is the key matched against
        // tabInitializeDataList entries and scrollPosition values, and is null when the argument
        // is absent.
        viewModel.stateLiveData.value = arguments?.getString("KEY_SEARCH_RESULT_TYPE_GB")
        // Holds the tab name, not the search query, which comes from sharedViewModel.keyword; it
        // is logged as area_name, tab_name or itemName.
        viewModel.keyword = arguments?.getString("KEY_SEARCH_RESULT_TAB_NAME")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        Glide.with(this)

        viewDataBinding.recyclerView.apply {
            setHasFixedSize(true)
            // With no item animator, adds, removes and changes from submitList appear at once
            // without animation.
            itemAnimator = null
            // Two spans per row: EVENT, PREOWNED and CONTENT cells take one span and sit two to a
            // row, and every other type fills the row. For example, two PREOWNED items share a
            // row, while an ALL_GOODS item takes a full row. The lookup reads
            // viewModel.listLiveData rather than the adapter's list, so the spans assume both hold
            // the same items in the same order.
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when {
                            // Parsed as (size ?: 0) <= position, so a null list or an out-of-range
                            // position gets one span instead of reaching get() past the end.
                            viewModel.listLiveData.value?.size?:0 <= position -> 1
                            viewModel.listLiveData.value?.get(position)?.itemType == SearchResultListItemType.EVENT
                                    || viewModel.listLiveData.value?.get(position)?.itemType == SearchResultListItemType.PREOWNED
                                    || viewModel.listLiveData.value?.get(position)?.itemType == SearchResultListItemType.CONTENT -> 1
                            else -> 2
                        }
                    }

                }
            }

            addItemDecoration(SearchResultAllItemDecoration())
            // Idle reports NONE with the real top check. Scrolling down always reports not-at-top,
            // since content is moving away from the top. Scrolling up checks the real position. A
            // scroll with dy 0 reports nothing.
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateScrollStatus(ListScrollStatus.NONE, recyclerView.isAtTop())
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when {
                        dy > 0 -> updateScrollStatus(ListScrollStatus.DOWN, false)
                        dy < 0 -> updateScrollStatus(ListScrollStatus.UP, recyclerView.isAtTop())
                    }
                }
            })

            adapter = SearchResultListItemAdapter(object: SearchResultListItemAdapter.SearchResultListItemClickListener {
                override fun onReportClick(info: SearchResultReportInfo?) {
                    // Here context resolves to the RecyclerView's own context, which is why no
                    // null check is used.
                    context.apply {
                        TrackingManager(this).logEvent(null, "search_result_item_suggest")

                        // Sends the report click a second time to Amplitude, with the tab name as
                        // itemName and the search query as keyword.
                        AmplitudeManager.logSearchReport(
                            context = this,
                            screenName = "search_result",
                            buttonName = info?.buttonTitle,
                            itemName = viewModel.keyword,
                            keyword = sharedViewModel.keyword.value)
                    }
                }

                override fun onPreownedLikeClick(position: Int, item: PreownedListInfoItem) {
                }

                override fun onKeywordClick(type: String) {
                    // Posted rather than set, so observers get the type on the main thread later,
                    // even if this runs elsewhere.
                    sharedViewModel.openSortEvent.postValue(type)
                }

                override fun onEditKeywordClick(keyword: String) {
                    // An empty keyword is dropped and no filter event is posted.
                    if (keyword.isNotEmpty()) {
                        sharedViewModel.openFilterEvent.postValue(keyword)
                    }
                }

                override fun onSortClick() {
                }

                override fun onHeaderClick() {
                }

                override fun onMoreClick() {
                }

                override fun onPreownedItemClick(position: Int, item: PreownedListInfoItem) {
                }

                override fun onGoodsLikeClick(item: SearchResultProductInfoItem) {
                }

                override fun onEventClick(item: SearchResultEventInfoItem) {
                }

                override fun onDefaultFilterClick(item: ProductFilterDefaultItem) {
                }

                override fun onShowAllClick() {

                }

                override fun saveScrollState(): Parcelable? {
                    return null
                }

                override fun restoreScrollState(parcelable: Parcelable?) {
                }

                override fun onRetryClick() {
                }

                override fun onEmptyActionClick() {
                }

                override fun onGoodsItemClick(position: Int, item: SearchResultProductInfoItem) {
                }

                override fun onScrollDirectionChanged(
                    direction: OnGestureScrollListener.Direction,
                ) {
                }

                override fun onFilterTypeSelected(type: ProductFilterType) {
                }

                override fun onItemClick(item: SearchResultListItemData) {
                    // Each of the four handled types builds its own parameter map and logs one
                    // event; all other types log nothing. Every index is 1-based in the adapter's
                    // currentList: an item at list position 2 logs "3", an item missing from the
                    // list logs "0", and "-1" appears only when the adapter is not a
                    // SearchResultListItemAdapter.
                    when(item.itemType) {
                        // 통합검색 콘텐츠 클릭
                        SearchResultListItemType.CONTENT -> {
                            context?.apply {
                                val param = hashMapOf<String, String?>()
                                param["keyword"] = sharedViewModel.keyword.value
                                // This unchecked cast requires CONTENT items to be
                                // SearchResultListItemData.Content, otherwise it throws; after it,
                                // item is smart-cast, so the later lines read item.data directly.
                                param["content_category"] = (item as SearchResultListItemData.Content).data?.categoryName
                                param["content_index"] = ((viewDataBinding.recyclerView.adapter as? SearchResultListItemAdapter)?.currentList?.indexOf(item)?.plus(1)
                                    ?: -1).toString()
                                param["content_name"] = item.data?.title
                                param["area_name"] = viewModel.keyword

                                TrackingManager(this).logEventWithParams("search_result_content_clicked", param)
                            }
                        }
                        // 통합검색 상품 디테일 클릭
                        SearchResultListItemType.ALL_GOODS -> {
                            context?.apply {
                                val param = hashMapOf<String, String?>()
                                param["keyword"] = sharedViewModel.keyword.value
                                param["item_category"] = (item as SearchResultListItemData.AllGoods).data?.topCategoryName
                                // The Korean brand is preferred; the English brand is used when
                                // the Korean one is null or empty. The item name below follows the
                                // same rule.
                                param["item_brand"] = if(!item.data?.brandNameKor.isNullOrEmpty()) item.data?.brandNameKor else item.data?.brandNameEng
                                param["item_id"] = item.data?.id
                                param["item_name"] = if(!item.data?.nameKor.isNullOrEmpty()) item.data?.nameKor else item.data?.nameEng
                                param["item_index"] = ((viewDataBinding.recyclerView.adapter as? SearchResultListItemAdapter)?.currentList?.indexOf(item)?.plus(1)
                                    ?: -1).toString()
                                param["tab_name"] = viewModel.keyword
                                // Unlike the other branches, area_name here is the last tracked
                                // screen class, and the tab name goes under tab_name.
                                param["area_name"] = TrackingManager.lastScreenClass
                                // Each badge flag is "T" only when a badge exists and that field
                                // equals 1; a null badge or any other value gives "F".
                                param["under_retail"] =  if( item.data?.badge != null && item.data?.badge?.isUnderRetailBadge == 1) "T" else "F"
                                param["new_release"] =  if( item.data?.badge != null && item.data?.badge?.isUpdatedBadge == 1) "T" else "F"
                                param["exclusive_price"] =  if( item.data?.badge != null && item.data?.badge?.isSpecialBadge == 1) "T" else "F"

                                TrackingManager(this).logEventWithParams("search_result_item_clicked", param)
                            }
                        }
                        SearchResultListItemType.PREOWNED -> {
                            context?.apply {
                                val param = hashMapOf<String, String?>()
                                (item as? SearchResultListItemData.Preowned)?.data?.let {
                                    param["keyword"] = sharedViewModel.keyword.value
                                    it.id?.let { id -> param["item_id"] = id.toInt().toString() }
                                    param["item_name"] = if(!it.nameKor.isNullOrEmpty()) it.nameKor else it.nameEng
                                    param["item_index"] = ((viewDataBinding.recyclerView.adapter as? SearchResultListItemAdapter)?.currentList?.indexOf(item)?.plus(1)
                                        ?: -1).toString()
                                    param["area_name"] = viewModel.keyword
                                }

                                // Pre-owned clicks use the content event name, as CONTENT and
                                // ALL_EVENT do; only ALL_GOODS logs search_result_item_clicked.
                                TrackingManager(this).logEventWithParams("search_result_content_clicked", param)
                            }
                        }
                        SearchResultListItemType.ALL_EVENT -> {
                            context?.apply {
                                val param = hashMapOf<String, String?>()
                                param["keyword"] = sharedViewModel.keyword.value
                                param["content_index"] = ((viewDataBinding.recyclerView.adapter as? SearchResultListItemAdapter)?.currentList?.indexOf(item)?.plus(1)
                                    ?: -1).toString()
                                param["content_name"] = (item as SearchResultListItemData.AllEvent).data?.title
                                param["area_name"] = viewModel.keyword

                                TrackingManager(this).logEventWithParams("search_result_content_clicked", param)
                            }
                        }
                        else -> { }
                    }
                }

            })

            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Each intercepted event is fed to the gesture detector, and returning false means
                // the RecyclerView never claims the gesture here; it only observes touches.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

                }

            })
        }
    }

    /**
     * Decides, once a gesture's direction is known, whether the parent may intercept. Vertical and
     * any other direction keep the parent out, while horizontal lets the parent take the gesture.
     * searchFilterState is posted true only for horizontal movement.
     */
    private val gestureDetector = GestureDetector(context, object: OnGestureScrollListener() {
        override fun handleScroll(direction: Direction, move: Move) {
            when (direction) {
                Direction.VERTICAL -> {
                    viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                }
                Direction.HORIZONTAL -> {
                    viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                }
                else -> {
                    viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                }
            }

            sharedViewModel.searchFilterState.postValue(direction == Direction.HORIZONTAL)
            super.handleScroll(direction, move)
        }

        // Every touch-down first blocks the parent and sets searchFilterState and loadingState to
        // true; a later horizontal scroll in handleScroll can release the parent and set the
        // filter state back to false.
        override fun onDown(e: MotionEvent): Boolean {
            viewDataBinding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            sharedViewModel.searchFilterState.postValue(true)
            sharedViewModel.loadingState.postValue(true)
            return super.onDown(e)
        }
    })

    override fun observeData() {
        // A dialog event hides the shimmer first, so the error dialog is not shown over the
        // placeholder; the dialog's callback does nothing.
        viewModel.dialogEvent.observe(this) {
            stopShimmer(this)
            context?.let {
                NetworkManager(it).showErrorDialog {}
            }
        }
        viewModel.errorEvent.observe(this) { error ->
            stopShimmer(this)
            context?.let {
                // The result code handler runs only when the pair's first value is non-null, and
                // it gets the second value plus a callback that refreshes the shared toast event.
                error.first?.let { code ->
                    ResultCodeManager.handleResultCode(code, error.second, it, { sharedViewModel.showToastEvent.refresh() })
                }
            }
        }

        viewModel.updateEvent.observe(this) {
            // Marking this tab's entry initialized stops onResume from requesting the list again
            // when the user returns to the tab.
            sharedViewModel.tabInitializeDataList.value?.firstOrNull { item -> item.type == viewModel.stateLiveData.value }?.let { item ->
                item.isInitialized = true
            }

            // The check runs when the list holds no ALL_GOODS item, including an empty list, but
            // not when the list is null, because of the == true check.
            if (viewModel.listLiveData.value?.none { item -> item.itemType == SearchResultListItemType.ALL_GOODS } == true) {
                sharedViewModel.trackNoResults(getString(R.string.search_result_list_empty_title))
            }

            (viewDataBinding.recyclerView.adapter as? SearchResultListItemAdapter)?.apply {
                // A fresh copy is submitted, so the adapter gets a new list instance on every
                // update rather than the view model's own list.
                submitList(viewModel.listLiveData.value?.toList()) {
                }
            }

            stopShimmer(this)
        }

        sharedViewModel.scrollPosition.observe(this) {
            // scrollPosition carries a tab type; only the tab whose type matches scrolls to the
            // top and reports NONE at top.
            if (it == viewModel.stateLiveData.value) {
                updateScrollStatus(ListScrollStatus.NONE, isTop = true)
                viewDataBinding.recyclerView.scrollToTop(headerCount = 15)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment neither requests data nor reports its scroll state.
        if (isHidden) return

        (sharedViewModel.tabInitializeDataList.value)?.firstOrNull { it.type == viewModel.stateLiveData.value }?.let { item ->
            if (!item.isInitialized) {
                requestList()
            }
        } ?: requestList()

        // Reports the current position on resume, so the shared state matches this tab rather than
        // the one shown before.
        updateScrollStatus(ListScrollStatus.NONE, viewDataBinding.recyclerView.isAtTop())
    }

    private fun updateScrollStatus(status: ListScrollStatus, isTop: Boolean) {
        sharedViewModel.updateListScroll(status, isTop)
    }

    /**
     * Refreshes navigateEvent on every call, but fades the list in and the shimmer out only while
     * the shimmer is visible, so repeated calls cause no further fading.
     */
    private fun stopShimmer(fragment: SearchResultAllFragment) {

        fragment.sharedViewModel.navigateEvent.refreshAsync()

        if (fragment.viewDataBinding.shimmerFrameLayout.visibility == View.VISIBLE) {
            fragment.viewDataBinding.recyclerView.fadeIn(1) {
                fragment.viewDataBinding.shimmerFrameLayout.setVisibilityWithFade(visible = false)
            }
        }

    }

    private fun requestList() {
        context?.let {
            // requestList itself is passed as the callback, so a retry from the network dialog
            // runs this same check again.
            if (NetworkManager(it).checkNetworkOrShowDialog { requestList() }) {
                // The shimmer replaces the list only when hasMore is false or null; when it is
                // true, the list stays visible during the request.
                if (sharedViewModel.hasMore.value != true) {
                    viewDataBinding.recyclerView.visibility = View.INVISIBLE
                    viewDataBinding.shimmerFrameLayout.setVisibilityWithFade(visible = true)
                }

                // Sends both the search query and the edit keyword from the shared view model; the
                // result returns through updateEvent, errorEvent or dialogEvent observed above.
                viewModel.requestList(sharedViewModel.keyword.value, sharedViewModel.editKeyword.value)
            }
        }
    }
}

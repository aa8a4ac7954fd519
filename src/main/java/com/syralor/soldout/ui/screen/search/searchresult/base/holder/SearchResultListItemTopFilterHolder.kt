/*
 * Binds the top filter row of a search result: a horizontal RecyclerView that shows sub filters
 * and then main filters through one ConcatAdapter, plus a card that clears every selection. bind
 * submits the sub list, and that submit's callback starts the SearchResultHolderTask chain, which
 * submits the main list and later restores the scroll position. savedStateSuppressed is shared
 * with that chain. While it is true, scroll events stop forwarding the list state to the listener.
 * The chain and the clear handler set it back to false. updateFilterVisibility switches the
 * indicator group and padding, then posts its callback.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemSearchResultGoodsTopFilterBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.SearchResultGoodsSubFilterAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.adapter.SearchResultMainFilterAdapter
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.customviews.RecyclerViewLinearItemSimpleDecoration
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setPaddingStartDimen
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultListItemTopFilterHolder(
    override val binding: ItemSearchResultGoodsTopFilterBinding,
    val itemClickListener: SearchResultListItemAdapter.SearchResultListItemClickListener,
) : BaseViewHolder<SearchResultListItemData>(binding) {

    /**
     * This is the last bound item. The clear card and updateFilterVisibility read and change its
     * lists in place, so before the first bind they do nothing.
     */
    var topFilter: SearchResultListItemData.TopFilter? = null

    // 필터 업데이트 중 savedState 복원을 막기 위한 플래그
    var savedStateSuppressed = false

    /**
     * Both adapters are set once in init and added to the ConcatAdapter in this order, so sub
     * filters always come before main filters.
     */
    val subFilterAdapter: SearchResultGoodsSubFilterAdapter?
    val mainFilterAdapter: SearchResultMainFilterAdapter?

    init {
        binding.filterLayout.filterList.apply {
            // Without an item animator, submitted list changes and full refreshes redraw at once,
            // with no change animations.
            itemAnimator = null
            val spaceDp = 6.dpToPx()
            addItemDecoration(RecyclerViewLinearItemSimpleDecoration(0, spaceDp))
            val concatAdapter = ConcatAdapter()
            // On a sub filter click, visibility and padding are recomputed first. The full refresh
            // and the listener call run two posts later, after that layout change, and receive the
            // value the adapter passed to this callback.
            subFilterAdapter = SearchResultGoodsSubFilterAdapter {
                updateFilterVisibility {
                    post {
                        adapter?.notifyDataSetChanged()
                        itemClickListener.onDefaultFilterClick(it)
                    }
                }
            }.also { concatAdapter.addAdapter(it) }
            // A main filter click always reports onSortClick before onFilterTypeSelected with the
            // chosen type.
            mainFilterAdapter = SearchResultMainFilterAdapter { type ->
                itemClickListener.onSortClick()
                itemClickListener.onFilterTypeSelected(type)
            }.also { concatAdapter.addAdapter(it) }
            adapter = concatAdapter
            val gesture = GestureDetector(
                binding.root.context,
                object : OnGestureScrollListener(
                    recyclerView = this@apply, nestedScrolling = true, scrollCallback = { direction ->
                    itemClickListener.onScrollDirectionChanged(direction)
                }) {},
            )
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent,
                ): Boolean {
                    // Every intercepted event goes to the gesture detector, which reports scroll
                    // direction through onScrollDirectionChanged. Returning false leaves the touch
                    // to the child items.
                    gesture.onTouchEvent(e)
                    // This fires at the end of each touch sequence seen here, whether it was a tap
                    // or a scroll.
                    if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                        itemClickListener.onShowAllClick()
                    }
                    // Allow normal item click
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // At idle and on each scroll step, the current layout state is passed to the
                    // listener unless suppression is on.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        restoreScrollState()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    restoreScrollState()
                }
            })
        }

        binding.filterLayout.filterCard.setSafeOnClickListener {
            // 1. 전체 선택 해제
            topFilter?.subFilterList?.forEach { it.isSelected = false }
            topFilter?.mainFilterList?.forEach { it.isFiltered = false }
            // 2. 저장된 스크롤 상태 복원 차단
            savedStateSuppressed = true
            // 3. indicator 즉시 OFF
            updateFilterVisibility(null)
            // 4. UI 즉시 반영
            binding.filterLayout.filterList.run {
                adapter?.notifyDataSetChanged()
                // Posting lets the notifyDataSetChanged layout happen before scrolling to the top
                // and calling the listener.
                post {
                    scrollToTop(15)
                    itemClickListener.onSortClick()
                    savedStateSuppressed = false
                    itemClickListener.onMoreClick()
                }
            }
        }
    }

    override fun bind(item: SearchResultListItemData) {

        // 데이터 바인딩
        val topFilter = item as SearchResultListItemData.TopFilter
        super.bind(topFilter)
        this.topFilter = topFilter

        // This state comes from the listener before the update. The chain restores it only for a
        // first-time filter.
        val currentState = itemClickListener.saveScrollState()

        // Suppression is turned on only when this posted callback runs. It stays on until the last
        // step of the SearchResultHolderTask chain: sub list commit, main list commit, then one
        // more post.
        updateFilterVisibility {
            // 필터 업데이트 중 savedState 복원 차단
            savedStateSuppressed = true
            // submitList() 콜백으로 recyclerview가 업데이트되는 것을 보장한다.
            // submitList() callback guarantees update notification has been dispatched.
            subFilterAdapter?.submitList(
                this.topFilter?.subFilterList?.toMutableList(),
                SearchResultHolderTask(
                    this,
                    topFilter,
                    currentState,
                    0,
                ),
            )
        }
    }

    /**
     * Returns null when no layout manager is attached.
     */
    fun saveScrollState(): Parcelable? {
        return binding.filterLayout.filterList.run {
            val currentState = layoutManager?.onSaveInstanceState()
            currentState
        }
    }

    fun restoreScrollState() {
        // 필터 업데이트 중 savedState 복원 차단
        if (savedStateSuppressed) return
        saveScrollState()?.let {
            itemClickListener.restoreScrollState(it)
        }
    }

    fun updateFilterVisibility(onLayoutDone: (() -> Unit)?) {
        // A missing topFilter or missing lists count as nothing selected, so the indicator is
        // hidden.
        val isSubFilterSelected = topFilter?.subFilterList?.any { it.isSelected } ?: false
        val isMainFilterSelected = topFilter?.mainFilterList?.any { it.isFiltered } ?: false
        if (isSubFilterSelected || isMainFilterSelected) {
            // When the indicator shows, the list uses one padding dimen. When it is hidden,
            // INVISIBLE keeps its space and the list uses another.
            binding.filterLayout.filterGroup.visibility = View.VISIBLE
            binding.filterLayout.filterList.setPaddingStartDimen(2131166579)
        } else {
            binding.filterLayout.filterGroup.visibility = View.INVISIBLE
            binding.filterLayout.filterList.setPaddingStartDimen(2131166578)
        }
        // VISIBLE↔INVISIBLE 변경 시 post()로 레이아웃 패스 완료 후 콜백 호출보장
        binding.filterLayout.filterList.post { onLayoutDone?.invoke() }
    }
}

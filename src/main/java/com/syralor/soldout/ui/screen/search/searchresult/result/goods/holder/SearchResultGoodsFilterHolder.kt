/*
 * Shows a horizontal strip of filter chips at the top of goods search results, built from a
 * ConcatAdapter of sub-filter chips followed by main-filter chips. Clicks, touches and scroll
 * gestures go to itemClickListener, which also keeps the strip's layout-manager scroll state
 * between binds. bind submits snapshots of the filter lists and restores that state once the
 * sub-filter list is committed. The bound flag stops the scroll callbacks from saving positions
 * caused by these programmatic updates, and updateFilterVisibility shows the reset button whenever
 * any chip is selected.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.holder

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultGoodsTopFilterBinding
import com.syralor.soldout.ui.screen.main.category.trade.items.FilterVisibilityRunnable
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.SearchResultGoodsSubFilterAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.adapter.SearchResultMainFilterAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsFilterData
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.customviews.RecyclerViewLinearItemSimpleDecoration
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.onClick
import com.syralor.soldout.utils.setMarginStartRes

class SearchResultGoodsFilterHolder(override val binding: ItemSearchResultGoodsTopFilterBinding,
    requestManager: RequestManager,
    val itemClickListener: SearchResultGoodsAdapter.SearchResultGoodsItemClickListener
) : SearchResultGoodsBaseHolder<SearchResultGoodsBaseData>(binding, requestManager) {

    private var subFilterAdapter: SearchResultGoodsSubFilterAdapter? = null
    private var mainFilterAdapter: SearchResultMainFilterAdapter? = null

    /**
     * Latest bound data. The reset button clears isSelected on these same filter objects, so the
     * adapters only see it after notifyDataSetChanged.
     */
    private var filterData: SearchResultGoodsFilterData? = null

    // While set, scroll events do not overwrite the saved scroll state
    private var bound: Boolean = false

    init {
        binding.incSearchResultGoodsFilter.apply {
            rvSearchResultFilter.itemAnimator = null
            rvSearchResultFilter.addItemDecoration(
                RecyclerViewLinearItemSimpleDecoration(0, dpToPx(6))
            )

            // Sub-filters are added first, so their chips come before the main filters in the
            // strip.
            val adapter = ConcatAdapter()
            // On a chip click the reset button and margin are refreshed first. The follow-up posts
            // LayoutPostRunnable to the list with the chip's selection and a callback that reports
            // the click through onSubFilterClick.
            subFilterAdapter = SearchResultGoodsSubFilterAdapter { filterItem ->
                updateFilterVisibility {
                    rvSearchResultFilter.post(LayoutPostRunnable(filterItem.isSelected, rvSearchResultFilter, this@SearchResultGoodsFilterHolder, {
                        itemClickListener.onSubFilterClick(filterItem)
                    }, 0))
                }
            }.also { adapter.addAdapter(it) }

            // A main-filter click notifies the listener, then asks it to open the product filter
            // for the clicked chip's type.
            mainFilterAdapter = SearchResultMainFilterAdapter { type ->
                itemClickListener.onMainFilterClick()
                itemClickListener.showProductFilter(type)
            }.also { adapter.addAdapter(it) }

            rvSearchResultFilter.adapter = adapter

            // The gesture detector receives every intercepted event and reports scroll direction
            // to onFilterScroll.
            val gestureDetector =
                GestureDetector(binding.root.context, object : OnGestureScrollListener(rvSearchResultFilter, true, { direction ->
                    itemClickListener.onFilterScroll(direction)
                }) {})
            rvSearchResultFilter.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                // Only observes events: it feeds the detector and reports touch start and end, and
                // returning false leaves scrolling and chip clicks to the RecyclerView.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)

                    if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                        itemClickListener.onFilterTouchEnd()
                    } else if (e.action == MotionEvent.ACTION_DOWN) {
                        itemClickListener.onFilterTouchStart()
                    }
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })

            rvSearchResultFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Saving again at idle records the final resting position after a fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        saveScrollState()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    saveScrollState()
                }
            })

            // Reset clears every selection in place and keeps bound set until the posted jump back
            // to position 0, so scroll events from this refresh do not overwrite the saved state.
            ivFilterReset.onClick {
                filterData?.subFilters?.forEach { it.isSelected = false }
                filterData?.mainFilters?.forEach { it.isSelected = false }
                bound = true
                updateFilterVisibility(null)
                rvSearchResultFilter.adapter?.notifyDataSetChanged()
                rvSearchResultFilter.post {
                    binding.incSearchResultGoodsFilter.rvSearchResultFilter.scrollToPosition(0)
                    bound = false
                }
            }
        }

    }

    override fun bind(data: SearchResultGoodsBaseData) {
        (data as SearchResultGoodsFilterData).let {
            super.bind(data)
            this.filterData = it

            // Read before submitting, so scroll events caused by the new lists cannot replace it
            // first.
            val savedPosition = itemClickListener.getFilterScrollState()
            updateFilterVisibility {
                bound = true
                // toList gives each adapter a fresh list instance on every bind, a snapshot of the
                // current filters.
                mainFilterAdapter?.submitList(filterData?.mainFilters?.toList())
                // This callback runs after the sub-filter list is committed, so the restore
                // applies to the new items. bound is cleared only here.
                subFilterAdapter?.submitList(filterData?.subFilters?.toList()) {
                    if (savedPosition != null) {
                        binding.incSearchResultGoodsFilter.rvSearchResultFilter.layoutManager?.onRestoreInstanceState(savedPosition)
                    }
                    bound = false
                }
            }
        }
    }

    private fun saveScrollState() {
        // While bound is set nothing is saved; otherwise the layout manager's state goes to the
        // listener for the next bind.
        if (!bound) {
            binding.incSearchResultGoodsFilter.rvSearchResultFilter.layoutManager?.onSaveInstanceState()
                ?.let {
                    itemClickListener.saveFilterScrollState(it)
                }
        }
    }

    /**
     * A null isSelected counts as unselected and a missing list as having no selection. For
     * example, one selected main filter and no sub-filters shows the reset layout with the wider
     * start margin. The runnable, which may be null, is always posted inside a
     * FilterVisibilityRunnable after the visibility change.
     */
    private fun updateFilterVisibility(runnable: (() -> Unit)?) {
        val isSelected = filterData?.subFilters?.any { it.isSelected == true } ?: false ||
                filterData?.mainFilters?.any { it.isSelected == true } ?: false

        if (!isSelected) {
            binding.incSearchResultGoodsFilter.layoutFilterReset.visibility = View.INVISIBLE
            setMarginStartRes(R.dimen.recycler_top_filter_margin_start, binding.incSearchResultGoodsFilter.rvSearchResultFilter)
        } else {
            binding.incSearchResultGoodsFilter.layoutFilterReset.visibility = View.VISIBLE
            setMarginStartRes(R.dimen.recycler_top_filter_margin_start_with_reset, binding.incSearchResultGoodsFilter.rvSearchResultFilter)
        }
        binding.incSearchResultGoodsFilter.rvSearchResultFilter.post(FilterVisibilityRunnable(
            2,
            runnable
        ))
    }


}

/*
 * Drives the horizontal filter bar in the pre-owned search results. A ConcatAdapter shows the
 * sub-filter items first and the main-filter items after them, and taps, touch releases and scroll
 * direction are all passed to ItemClickListener. Each scroll hands the layout manager state to the
 * listener through restoreState, and bind reads it back through saveState and applies it once both
 * lists are resubmitted. The restoringState flag blocks that saving while lists are resubmitted or
 * reset. refreshFilterVisibility switches filterHideView and the bar spacing from the flags in the
 * shared filter lists, then runs a callback in a later post.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultPreownedFilterBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.adapter.SearchResultMainFilterAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.adapter.SearchResultPreownedSubFilterAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.adapter.SearchResultPreownedAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedFilterData
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setRecyclerSpacing
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.customviews.RecyclerViewLinearItemSimpleDecoration

class SearchResultPreownedFilterHolder(override val binding: ItemSearchResultPreownedFilterBinding,
    private val itemClickListener: SearchResultPreownedAdapter.ItemClickListener
) : BaseViewHolder<SearchResultPreownedBaseData>(binding) {

    private val subFilterAdapter: SearchResultPreownedSubFilterAdapter
    private val mainFilterAdapter: SearchResultMainFilterAdapter

    private var filterData: SearchResultPreownedFilterData? = null
    /**
     * While true, saveScrollPosition returns early, so scroll callbacks fired by resubmitting or
     * resetting the lists do not overwrite the stored position.
     */
    private var restoringState = false

    init {
        with(binding.filterBinding) {
            // With no item animator, changes after a list diff or notifyDataSetChanged are drawn
            // without animation.
            rvSearchResultFilter.itemAnimator = null
            rvSearchResultFilter.addItemDecoration(
                RecyclerViewLinearItemSimpleDecoration(0, 6.dpToPx, 4)
            )

            val sszConcatAdapter = ConcatAdapter()
            with(sszConcatAdapter) {

                // On a sub-filter tap, the hide view is refreshed first. Then, in a later post,
                // the bar scrolls back to the start if the item's a flag is set, the position is
                // stored, and only after that is the click reported.
                subFilterAdapter =
                    SearchResultPreownedSubFilterAdapter { item ->
                        refreshFilterVisibility {
                            val isSelected = item.a
                            binding.filterBinding.rvSearchResultFilter.post {
                                if (isSelected) {
                                    binding.filterBinding.rvSearchResultFilter.scrollToPosition(0)
                                }
                                saveScrollPosition()
                                itemClickListener.onFilterDefaultItemClick(item)
                            }
                        }
                    }
                addAdapter(subFilterAdapter)

                // Every main-filter tap calls onSortClick before onFilterTypeSelected.
                mainFilterAdapter =
                    SearchResultMainFilterAdapter { type ->
                        itemClickListener.onSortClick()
                        itemClickListener.onFilterTypeSelected(type)
                    }
                addAdapter(mainFilterAdapter)
            }

            rvSearchResultFilter.adapter = sszConcatAdapter
            // The gesture detector passes the scroll direction reported by OnGestureScrollListener
            // on to the listener.
            val mGestureDetector = GestureDetector(
                binding.root.context,
                object : OnGestureScrollListener(binding.filterBinding.rvSearchResultFilter, true, {
                    itemClickListener.onScrollDirectionChanged(it)
                }) {}
            )
            rvSearchResultFilter.addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    // Returning false means no touch is intercepted, so the chips still get their
                    // clicks. Each ACTION_UP or ACTION_CANCEL also reports onFilterClick.
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        mGestureDetector.onTouchEvent(e)
                        if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                            itemClickListener.onFilterClick()
                        }
                        return false
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                })
            // The state is saved on every onScrolled call and again at idle, so the stored
            // position follows flings to where they stop.
            binding.filterBinding.rvSearchResultFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        saveScrollPosition()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    saveScrollPosition()
                }
            })

            // Clears a on every sub-filter and b on every main filter in the shared data lists,
            // then redraws everything. restoringState stays true until the posted callback runs,
            // so scroll events from the redraw are not saved.
            binding.filterBinding.btnFilterReset.setSafeOnClickListener {
                filterData?.subFilterList?.forEach { it.a = false }
                filterData?.mainFilterList?.forEach { it.b = false }
                restoringState = true
                refreshFilterVisibility(null)
                binding.filterBinding.rvSearchResultFilter.adapter?.notifyDataSetChanged()
                binding.filterBinding.rvSearchResultFilter.post {
                    restoringState = false
                }
            }
        }
    }

    override fun bind(item: SearchResultPreownedBaseData) {
        val data = item as SearchResultPreownedFilterData
        super.bind(data)
        filterData = data

        // The stored state is read before the lists are resubmitted, because resubmitting can move
        // the scroll position.
        val currentState = itemClickListener.saveState()
        // The main list is submitted inside the commit callback of the sub list, so the two
        // updates run one after the other. The saved state is applied only after both lists are
        // submitted, and restoringState is cleared after that.
        refreshFilterVisibility {
            restoringState = true
            subFilterAdapter.submitList(
                filterData?.subFilterList?.toMutableList()
            ) {
                mainFilterAdapter.submitList(data.mainFilterList?.toMutableList())
                binding.filterBinding.rvSearchResultFilter.layoutManager?.onRestoreInstanceState(currentState)
                restoringState = false
            }
        }
    }


    /**
     * Does nothing while restoringState is true, or when there is no layout manager and no state
     * is returned.
     */
    fun saveScrollPosition() {
        if (restoringState) return
        val mRecyclerView = binding.filterBinding.rvSearchResultFilter
        val key = mRecyclerView.layoutManager?.onSaveInstanceState()

        if (key != null) {
            itemClickListener.restoreState(key)
        }
    }

    /**
     * Example: one sub-filter with a = true makes filterHidden true, so filterHideView is shown
     * and the without-hide-view margin is used. With no flag set, or null lists, the view becomes
     * invisible but keeps its space, and the with-hide-view margin is used. onDone runs in a later
     * main-thread post, not during this call.
     */
    fun refreshFilterVisibility(onDone: (() -> Unit)? = null) {
        val sub = filterData?.subFilterList?.any { it.a } == true
        val main = filterData?.mainFilterList?.any { it.b } == true
        val filterHidden = sub || main

        if (!filterHidden) {
            binding.filterBinding.filterHideView.isInvisible = true
            setRecyclerSpacing(R.dimen.search_result_filter_bar_margin_with_hide_view, binding.filterBinding.rvSearchResultFilter)
        } else {
            binding.filterBinding.filterHideView.isVisible = true
            setRecyclerSpacing(R.dimen.search_result_filter_bar_margin_without_hide_view, binding.filterBinding.rvSearchResultFilter)
        }

        binding.filterBinding.rvSearchResultFilter.post {
            onDone?.invoke()
        }
    }
}

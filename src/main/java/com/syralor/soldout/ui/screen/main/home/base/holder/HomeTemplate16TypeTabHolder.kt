/*
 * Renders a home section's tab strip with a title above it, and keeps the current selection in the
 * bound HomeTemplate16TypeTabData so it is restored on rebinding. A tab tap from the adapter and
 * the public selectTab both write selectedTabIndex and title into that data and update the title
 * text. A tap also scrolls the strip when needed and posts a TabSelectedRunnable. bind pushes the
 * stored index back into the adapter; while tabData is still null, both paths skip the data
 * writes.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomePlanTypeTabBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate16TypeTabAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabUnitData

class HomeTemplate16TypeTabHolder(
    override val binding: ItemHomePlanTypeTabBinding,
    requestManager: RequestManager,
    val onTabSelected: (HomeTemplate16TypeTabUnitData) -> Unit
) : BaseViewHolder<HomeBaseData>(binding) {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    var tabData: HomeTemplate16TypeTabData? = null

    /**
     * Receives the tapped tab and its position from the adapter, and stores the index and title in
     * tabData before touching any views.
     */
    private val tabClickListener: (HomeTemplate16TypeTabUnitData, Int) -> Unit = { item, position ->
        tabData?.selectedTabIndex = position
        tabData?.title = item.title

        binding.tabTitle.text = item.title

        // Scroll the tab list to the selected position only if it's not fully visible
        getLayoutManager()?.let { layoutMgr ->
            val firstVisiblePosition = layoutMgr.findFirstCompletelyVisibleItemPosition()
            val lastVisiblePosition = layoutMgr.findLastCompletelyVisibleItemPosition()

            // Only completely visible items count, and NO_POSITION means none is, so the tab is
            // treated as hidden. With tabs 2 to 5 fully shown, tapping 4 does not scroll, while
            // tapping 6 scrolls tab 6 to the start edge.
            val isPositionFullyVisible = if (firstVisiblePosition != RecyclerView.NO_POSITION &&
                lastVisiblePosition != RecyclerView.NO_POSITION
            ) {
                position in firstVisiblePosition..lastVisiblePosition
            } else {
                false
            }

            if (!isPositionFullyVisible) {
                layoutMgr.scrollToPositionWithOffset(position, 0)
            }
        }

        binding.recyclerView.post(TabSelectedRunnable(this, item, 0))
    }

    init {
        binding.recyclerView.apply {
            setHasFixedSize(false)
            itemAnimator = null
            this.adapter = HomeTemplate16TypeTabAdapter(
                tabClickListener
            )
        }
    }

    override fun bind(data: HomeBaseData) {
        val item = data as HomeTemplate16TypeTabData
        super.bind(data)
        tabData = item

        // Show the tab list only when there is more than one tab
        val listSize = item.list?.size ?: 0
        // A single tab, or a null or empty list, hides the strip; the title rule below applies
        // either way.
        val shouldShowTabList = listSize > 1

        if (shouldShowTabList) {
            binding.recyclerView.visibility = View.VISIBLE

            // Select the current tab
            (binding.recyclerView.adapter as? HomeTemplate16TypeTabAdapter)?.let { adapter ->
                adapter.selectTab(
                    index = tabData!!.selectedTabIndex,
                    notify = true
                )
            }

            // Submit the tab items to the adapter
            (binding.recyclerView.adapter as? HomeTemplate16TypeTabAdapter)?.apply {
                // toList hands the adapter a new list instance on each bind, after the stored
                // selection has been applied with notify.
                submitList(tabData?.list?.toList())
            }
        } else {
            binding.recyclerView.visibility = View.GONE
        }

        // Hide the title for ranking tabs or when it is empty
        val tabType = tabData?.tabType
        // bind sets only the title's visibility; its text comes from a tab tap or from selectTab.
        val shouldShowTitle = tabType != "ranking" && !item.title.isNullOrEmpty()

        if (shouldShowTitle) {
            binding.tabTitle.visibility = View.VISIBLE
        } else {
            binding.tabTitle.visibility = View.GONE
        }
    }

    // Method to programmatically change selected tab
    fun selectTab(position: Int) {
        tabData?.selectedTabIndex = position
        // get throws for a position outside the list; a null list leaves the title null, and the
        // adapter is still asked to select the position.
        tabData?.title = tabData?.list?.get(position)?.title

        binding.tabTitle.text = tabData?.title

        (binding.recyclerView.adapter as? HomeTemplate16TypeTabAdapter)?.let { adapter ->
            adapter.selectTab(index = position, notify = true)
        }
    }

    // Helper method to get LinearLayoutManager
    private fun getLayoutManager(): androidx.recyclerview.widget.LinearLayoutManager? {
        // Returns null for any other layout manager, in which case a tab tap skips the scroll
        // step.
        return binding.recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
    }
}

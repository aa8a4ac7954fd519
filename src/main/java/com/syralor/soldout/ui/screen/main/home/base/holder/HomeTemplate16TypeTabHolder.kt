package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate16TypeTabBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate16TypeTabAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabUnitData

class HomeTemplate16TypeTabHolder(
    private val binding: ItemHomeTemplate16TypeTabBinding,
    requestManager: RequestManager,
    private val onTabSelected: (Int) -> Any?
) : BaseViewHolder<HomeBaseData>(binding) {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * This holds the bound object itself. Tab clicks and selectTab write the index and title into
     * it, so they persist when the same data is bound again.
     */
    private var tabData: HomeTemplate16TypeTabData? = null

    private val tabClickListener: (HomeTemplate16TypeTabUnitData, Int) -> Unit = { item, position ->
        tabData?.selectedTabIndex = position
        tabData?.title = item.title

        binding.tvHomeTemplate16ProductListTitle.text = item.title

        // Scroll the tab list to the selected position only if it's not fully visible
        getLayoutManager()?.let { layoutMgr ->
            val firstVisiblePosition = layoutMgr.findFirstCompletelyVisibleItemPosition()
            val lastVisiblePosition = layoutMgr.findLastCompletelyVisibleItemPosition()

            // NO_POSITION at either end, such as when no tab is fully visible, counts as not
            // visible and forces a scroll.
            val isPositionFullyVisible = if (firstVisiblePosition != RecyclerView.NO_POSITION &&
                lastVisiblePosition != RecyclerView.NO_POSITION
            ) {
                position in firstVisiblePosition..lastVisiblePosition
            } else {
                false
            }

            if (!isPositionFullyVisible) {
                // Offset 0 puts the selected tab at the start edge of the list.
                layoutMgr.scrollToPositionWithOffset(position, 0)
            }
        }

        binding.tabBinding.tabList.post(TabSelectedRunnable(this, item, 0))
    }

    init {
        binding.tabBinding.tabList.apply {
            setHasFixedSize(false)
            itemAnimator = null
            this.adapter = HomeTemplate16TypeTabAdapter(
                tabClickListener
            )
        }
    }

    override fun bindData(data: HomeBaseData) {
        val item = data as HomeTemplate16TypeTabData
        super.bindData(data)
        tabData = item

        // Show the tab list only when there is more than one tab
        val listSize = item.list?.size ?: 0
        // A null, empty or single-item list hides the tab row.
        val shouldShowTabList = listSize > 1

        if (shouldShowTabList) {
            binding.tabBinding.tabList.visibility = View.VISIBLE

            // Select the current tab
            (binding.tabBinding.tabList.adapter as? HomeTemplate16TypeTabAdapter)?.let { adapter ->
                HomeTemplate16TypeTabAdapter.selectTab(
                    adapter,
                    tabData!!.selectedTabIndex,
                    true,
                    1
                )
            }

            // Submit the tab items to the adapter
            (binding.tabBinding.tabList.adapter as? HomeTemplate16TypeTabAdapter)?.apply {
                submitList(tabData?.list?.toList())
            }
        } else {
            // Nothing is submitted when the row is hidden, so the adapter keeps whatever list it
            // held before.
            binding.tabBinding.tabList.visibility = View.GONE
        }

        // Hide the title for ranking tabs or when it is empty
        val tabType = tabData?.tabType
        // The match against "ranking" is exact and case-sensitive. item.title is the same field a
        // tab click overwrites, so the title shown follows the last clicked tab.
        val shouldShowTitle = tabType != "ranking" && !item.title.isNullOrEmpty()

        if (shouldShowTitle) {
            binding.tvHomeTemplate16ProductListTitle.visibility = View.VISIBLE
        } else {
            binding.tvHomeTemplate16ProductListTitle.visibility = View.GONE
        }
    }

    override fun getViewBinding(): ViewDataBinding {
        return binding
    }

    // Method to programmatically change selected tab
    fun selectTab(position: Int) {
        // Unlike a tab click, this neither scrolls the tab list nor posts TabSelectedRunnable.
        tabData?.selectedTabIndex = position
        tabData?.title = tabData?.list?.get(position)?.title

        binding.tvHomeTemplate16ProductListTitle.text = tabData?.title

        (binding.tabBinding.tabList.adapter as? HomeTemplate16TypeTabAdapter)?.let { adapter ->
            HomeTemplate16TypeTabAdapter.selectTab(adapter, position, true, 1)
        }
    }

    // Helper method to get LinearLayoutManager
    private fun getLayoutManager(): androidx.recyclerview.widget.LinearLayoutManager? {
        // A layout manager that is not a LinearLayoutManager yields null, and tab clicks then skip
        // the visibility check and scroll.
        return binding.tabBinding.tabList.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
    }
}

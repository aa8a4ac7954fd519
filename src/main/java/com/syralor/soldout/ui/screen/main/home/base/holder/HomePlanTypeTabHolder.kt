/*
 * Binds a horizontal strip of plan tabs inside a home list row, keeping the selected tab, title
 * and scroll position on the bound HomePlanTypeTabData so they survive view recycling. The adapter
 * is built once in init with a click handler that updates that data, shows the tab's title,
 * forwards to onTabClick, scrolls the tab into full view and then posts onSelectionChanged. Clicks
 * write through currentData, so they take effect only after bind has run; each bind attaches a
 * fresh HomePlanTypeTabScrollListener that saves scroll state back into the same data.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomePlanTypeTabBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomePlanTypeTabAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitType

class HomePlanTypeTabHolder(override val binding: ItemHomePlanTypeTabBinding, var onTabClick: (HomePlanTypeTabUnitData, Int) -> Unit) :
    BaseViewHolder<HomeBaseData>(binding) {
    /**
     * Shared by bind and the click handler; the handler changes this object, so a later rebind of
     * the same data restores the chosen tab and title.
     */
    private var currentData: HomePlanTypeTabData? = null
    var onSelectionChanged: ((HomePlanTypeTabUnitData, Int) -> Unit)? = null
    var onScrollIdle: (() -> Unit)? = null

    init {
        // This local lambda shadows the constructor property; the call below reaches the property
        // through this@, so reassigning onTabClick after construction still takes effect.
        val onTabClick: (HomePlanTypeTabUnitData, Int) -> Unit = { tabItem, index ->
            currentData?.selectedTabIndex = index
            currentData?.title = tabItem.title

            binding.tabTitle.text = tabItem.title
            this@HomePlanTypeTabHolder.onTabClick(tabItem, index)

            val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            val first = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
            val last = layoutManager?.findLastCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
            if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION || first > index || index > last)
                binding.recyclerView.layoutManager?.let {
                    if (it is LinearLayoutManager) {
                        // Scrolls only when the tapped tab is not fully visible; with tabs 2 to 5
                        // fully shown, tapping tab 6 moves it to the left edge with offset 0.
                        it.scrollToPositionWithOffset(index, 0)
                    }
                }
            binding.recyclerView.post {
                // Posted so it runs after the scroll request; the second argument is this row's
                // position in the outer list, not the tab index.
                onSelectionChanged?.invoke(tabItem, bindingAdapterPosition)
            }
        }
        binding.recyclerView.apply {
            setHasFixedSize(false)
            itemAnimator = null
            adapter = HomePlanTypeTabAdapter(onTabClick)
        }
    }


    override fun bind(data: HomeBaseData) {
        super.bind(data)
        // Any data type other than HomePlanTypeTabData makes this cast throw.
        currentData = data as HomePlanTypeTabData
        binding.recyclerView.also {
            // The holder is reused across rows, so listeners from earlier binds are removed before
            // a new one is added.
            it.clearOnScrollListeners()
            // A single tab, an empty list or a null list hides the strip, and no scroll listener
            // is attached in that case.
            if ((currentData?.list?.size ?: 0) > 1) {
                it.visibility = VISIBLE
                (it.adapter as? HomePlanTypeTabAdapter)?.updateSelectedPosition(
                    currentData!!.selectedTabIndex,
                    notifyNewPosition = true
                )
                (it.adapter as? HomePlanTypeTabAdapter)?.submitList(currentData?.list?.toList()) {
                    // Runs after the list is committed, so the saved scroll offset is applied to
                    // the new items; the listener is added only afterwards.
                    if (currentData?.scrollState != null) {
                        it.layoutManager?.onRestoreInstanceState(currentData?.scrollState ?: return@submitList)
                    }
                    it.addOnScrollListener(HomePlanTypeTabScrollListener(data, it, this))
                }
            } else {
                it.visibility = GONE
            }
        }

        // 탭 타입이 RANKING인 경우 제목 숨김 처리
        binding.tabTitle.visibility =
            if (currentData?.tabType == HomePlanTypeTabUnitType.RANKING ||
                data.title.isNullOrEmpty()
            ) GONE else VISIBLE
    }
}

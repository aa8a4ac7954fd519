/*
 * Binds one home ranking section: a tab strip of categories above a horizontal grid that pages
 * nine products at a time, with a page indicator and an image view that opens the ranking. bind
 * stores the data, rebuilds the tabs and submits the first category's list. Selecting a tab then
 * swaps the grid's list and may log analytics. The selected position is kept in the data's
 * selectedTabPosition, while lastTabPosition decides whether setTracked logs the viewed event.
 * Swipe and tab-scroll events use flags held on the TrackingManager class, so those limits apply
 * across all holders, not to each one.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.android.material.tabs.TabLayout
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate05Binding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate05Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate05Data
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.GridMultiPagerItemDecoration
import com.syralor.soldout.utils.customviews.GridMultiPagerSnapHelper
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * Glide's RequestManager is only handed on to the grid adapter. All listeners are wired once in
 * init, so rebinding does not stack them.
 */
class HomeTemplate05Holder(
    override val binding: ItemHomeTemplate05Binding,
    requestManager: RequestManager,
    private val scrollListener: HomeExhibitAdapter.ItemScrollListener,
    private val clickListener: HomeExhibitAdapter.HomeTemplateItemClickListener
): BaseViewHolder<HomeBaseData>(binding), IHomeTemplateGA {

    /**
     * Stays null until the first bind, and the tab listener and adapter callbacks then skip their
     * data-dependent work.
     */
    private var data: HomeTemplate05Data? = null

    /**
     * Category position last passed through setTracked, or -1. Every bind resets it to -1, and
     * while it is -1 a tab switch calling setTracked(false) logs nothing. Once setTracked(true)
     * has run, later tab switches log the viewed event too.
     */
    private var lastTabPosition: Int = -1

    init {
        binding.imageView.setSafeOnClickListener {
            TrackingManager(context).trackEvent("home_ranking_detail_selected")
            val tabType = data?.tabType
            // With a tab type the click goes to the listener as an Int; otherwise the data's more
            // link goes to DeepLinkManager.
            if (tabType != null) {
                clickListener.onTabClick(tabType.toInt())
            } else {
                DeepLinkManager.handleDeepLink(binding.root.context, data?.moreLink, null)
            }
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = null

            // Three spans in horizontal orientation give three rows, and positions fill each
            // column top to bottom. Positions 0 to 8 make the first three columns, the nine-item
            // page that the scroll and indicator math assume.
            layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)

            val snapHelper = GridMultiPagerSnapHelper(3, 3)
            snapHelper.attachToRecyclerView(this)

            val spaceSize1 = binding.root.resources.getDimension(R.dimen.home_item_period_margin_start).toInt()
            val spaceSize2 = binding.root.resources.getDimension(R.dimen.home_item_horizontal_margin).toInt()
            val spaceSize3 = binding.root.resources.getDimension(R.dimen.home_item_horizontal_margin).toInt()
            val spaceSize4 = binding.root.resources.getDimension(R.dimen.home_item_vertical_margin).toInt()
            val spaceSize5 = binding.root.resources.getDimension(R.dimen.home_item_vertical_margin).toInt()
            // The left edge uses the period start margin, the right and middle gaps share the
            // horizontal margin, and top and bottom share the vertical margin.
            addItemDecoration(
                GridMultiPagerItemDecoration(rows = 3, columns = 3, paddingTop = spaceSize4, paddingBottom = spaceSize5, paddingM = spaceSize2, paddingLeft = spaceSize1, paddingRight = spaceSize3)
            )

            // The lambda reads the tab strip when it is called, so it gives the tab selected at
            // that moment rather than the one present at creation.
            val adapter = HomeTemplate05Adapter(requestManager) {
                val pos = binding.tabLayout.selectedTabPosition
                // selectedTabPosition is -1 with no selection. Empty tab text also yields null.
                if (pos in 0 until binding.tabLayout.tabCount) {
                    binding.tabLayout.getTabAt(pos)?.text?.takeUnless { it.isEmpty() }?.toString()
                } else {
                    null
                }
            }
            setAdapter(adapter)

            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager

                        val layoutPosition = gridLayoutManager.findFirstVisibleItemPosition()
                        // For example, a first visible position of 10 gives page 1, the second
                        // page.
                        val page = layoutPosition / 9

                        binding.indicator.animatePageSelected(page)

                        val totalCount = (recyclerView.adapter as? HomeTemplate05Adapter)?.itemCount ?: 0
                        // A partial page counts as a page. 20 products give 3
                        // indicator pages, and fewer than 9 give 1.
                        val totalIndicatorCount = if (totalCount >= 9) (totalCount + 8) / 9 else 1

                        // Stopping on any earlier page clears the swipe flag, so each such stop
                        // logs, while the last page logs once and then stays silent until an
                        // earlier page is reached again. With 20 products, stopping on page index
                        // 2 logs the tab name with _3 and sets the flag.
                        if (page < totalIndicatorCount - 1) {
                            TrackingManager.isEventLogged = false
                        }

                        if (TrackingManager.isEventLogged.not()) {
                            HashMap<String, String?>().let {
                                val scrollPage = page + 1
                                it["category_pageno"] = "${binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.text}_$scrollPage"
                                if (scrollPage == totalIndicatorCount) {
                                    TrackingManager.isEventLogged = true
                                }
                                TrackingManager(this@apply.context).logEventWithParams("SWIPE_Home_ranking", it)
                            }
                        }
                    }
                }
            })

            /** 스크롤 중 스크롤 리스너 호출을 위한 */
            val gestureDetector = GestureDetector(binding.root.context, object : OnGestureScrollListener(this@apply, true, {scrollListener.onScrolled()}) {})
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Each event is only shown to the detector built around
                    // scrollListener.onScrolled. Returning false leaves the RecyclerView's own
                    // scrolling and child clicks as they were.
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }

        binding.tabLayout.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Read before it is overwritten. bind sets selectedTabPosition to -1 before
                    // adding tabs, and TabLayout selects the first tab added, so that automatic
                    // selection sees -1 and skips the category click event.
                    val beforePosition = data?.selectedTabPosition ?: -1
                    data?.selectedTabPosition = selectedTabPosition
                    val selectedPosition = tab?.position ?: 0
                    data?.categories?.let {
                        if (selectedPosition < it.size) {
                            // A category with a null or empty list leaves the grid, the click
                            // event and setTracked untouched, though selectedTabPosition has
                            // already moved to it.
                            if ((it[selectedPosition].list?.size ?: 0) > 0) {
                                binding.recyclerView.adapter.let {
                                    if (it is HomeTemplate05Adapter) {
                                        // The grid is cleared first, and the new category's list
                                        // is then submitted with TabStateRestoreRunnable as the
                                        // commit callback.
                                        it.submitList(null)
                                        it.submitList(
                                            data?.categories?.get(selectedPosition)?.list?.toMutableList(),
                                            TabStateRestoreRunnable(this@HomeTemplate05Holder, tab, 1)
                                        )
                                    }
                                }
                                if (beforePosition > -1) {
                                    // 최초 호출일 때는 Tracking 안함.
                                    HashMap<String, String?>().let { map ->
                                        map["category_displ"] = "${tab?.text}"
                                        TrackingManager(binding.root.context).logEventWithParams(
                                            "CLICK_Home_ranking_category",
                                            map
                                        )
                                    }
                                }
                                // Logs the viewed event only if setTracked(true) has run since the
                                // last bind; see lastTabPosition.
                                setTracked(false)
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

            val tabScrollListener = object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    // Only a horizontal scroll of the tab strip counts. The listener removes
                    // itself after the first one while attached, and the shared flag keeps the
                    // event to once across holders.
                    if (scrollX > 0) {
                        if (TrackingManager.isEventReported.not()) {
                            TrackingManager.isEventReported = true
                            TrackingManager(context).trackEvent("SWIPE_Home_ranking_category")
                        }
                        viewTreeObserver.removeOnScrollChangedListener(this)
                    }
                }
            }
            // Registered only while the tab strip is attached to a window.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnScrollChangedListener(tabScrollListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnScrollChangedListener(tabScrollListener)
                }
            })
        }
    }

    override fun bind(item: HomeBaseData) {
        (item as HomeTemplate05Data).let {
            super.bind(it)

            // A holder last bound to other data shows that data's tabs and list.
            val isOtherData = data !== it
            // Set before the tabs are rebuilt, so the tab listener fired by the first addTab reads
            // and writes the new data.
            data = it
            // Reset before the tabs change, so the automatic first-tab selection, which calls
            // setTracked(false), logs no viewed event.
            lastTabPosition = -1

            // Tabs are rebuilt from the first category when this data has no selection yet, or
            // when the tab strip does not show this data's tabs (a new holder, or one last bound to
            // other data, for data bound before). Rebinding the same data that already has a
            // selection keeps the current tabs and list.
            if (it.selectedTabPosition < 0 || binding.tabLayout.tabCount == 0 || isOtherData) {
                it.selectedTabPosition = -1
                binding.tabLayout.apply {
                    removeAllTabs()

                    it.categories?.forEach { category ->
                        newTab().let { newTab ->
                            newTab.text = (if (category.nameKor.isNullOrEmpty()) category.nameEng else category.nameKor).toString()
                            addTab(newTab)
                        }
                    }
                }

                if (it.categories.isNullOrEmpty().not()) {
                    // Set after the tabs are added, matching the first tab that TabLayout
                    // selected. With no categories the position stays -1, the grid keeps its
                    // previous list and the indicator is left as it was.
                    it.selectedTabPosition = 0

                    val firstTabSize = it.categories?.first()?.list?.size ?: 0

                    // The count uses the first category, with 9 products per page. For example, 20
                    // products give 3 dots, and the indicator stays hidden for 9 or fewer.
                    binding.indicator.createIndicators((firstTabSize + 8) / 9, 0)
                    binding.indicator.visibility = if (firstTabSize > 9) View.VISIBLE else View.GONE
                    (binding.recyclerView.adapter as? HomeTemplate05Adapter)?.submitList(it.categories?.first()?.list?.toMutableList())
                }
            }
        }
    }

    override fun setTracked(isTracked: Boolean) {
        // Runs when tracking is requested now or was already on since this bind. getOrNull gives
        // null for -1 or an out-of-range position, and nothing is logged then.
        if ((lastTabPosition >= 0 || isTracked) && data != null) {
            (data?.categories?.getOrNull(data?.selectedTabPosition ?: -1))?.let {
                HashMap<String, String?>().apply {
                    this["category_displ"] = (if (it.nameKor.isNullOrEmpty()) it.nameEng else it.nameKor).toString()
                }
            }?.run {
                TrackingManager(context).logEventWithParams("home_ranking_viewed", this)
            }
            // Recorded even when nothing was logged. A -1 selection therefore leaves tracking off
            // until setTracked(true) is called again.
            lastTabPosition = data?.selectedTabPosition ?: -1
        }
    }
}

/*
 * Keeps copies of list rows pinned in a separate LinearLayout while the RecyclerView scrolls. init
 * stores the list, adapter, container and callbacks and must run before any scroll, since the
 * scroll listener reads those lateinit fields. Each scroll posts refreshHeaders, which removes
 * stale pinned copies and then pins the first completely visible row. currentHeaderMap records for
 * each adapter position whether its copy is shown (true) or was removed (false).
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.decoration

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCode
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitData
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeCompanyPlanTabHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomePlanTypeTabHolder
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.setPaddingTop

class HomeGnbExhibitionStickyDecoration {

    private lateinit var adapter: HomeGnbExhibitAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var isHeader: (Int) -> Boolean
    private lateinit var onProductTabClick: (data: HomePlanTypeTabUnitData, position: Int) -> Unit

    private var headerContainer: LinearLayout? = null
    /**
     * Entries are never deleted: removeHeader flips a value to false, and addHeader sets it back
     * to true.
     */
    private val currentHeaderMap: MutableMap<Int, Boolean> by lazy { mutableMapOf() }

    private val onScrollChangeListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            refreshHeaders()
        }
    }

    fun init(
        recyclerView: RecyclerView,
        adapter: HomeGnbExhibitAdapter,
        headerContainer: LinearLayout,
        isHeader: (position: Int) -> Boolean,
        onProductTabClick: (data: HomePlanTypeTabUnitData, position: Int) -> Unit = { _, _ -> }
    ) {
        this.recyclerView = recyclerView
        this.adapter = adapter
        this.headerContainer = headerContainer
        this.isHeader = isHeader
        this.onProductTabClick = onProductTabClick
        // Clearing all listeners first keeps repeated init calls from stacking this listener, and
        // it also drops any listener other code put on this RecyclerView.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(onScrollChangeListener)
    }

    private fun refreshHeaders() {
        // Posting defers the work until the current layout pass ends. The cast also holds for
        // GridLayoutManager, which extends LinearLayoutManager. NO_POSITION, returned when no row
        // is fully visible, skips the update.
        recyclerView.post {
            val firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
            if (firstVisiblePosition == RecyclerView.NO_POSITION) return@post

            removeStaleHeaders(firstVisiblePosition)
            addHeader(position = firstVisiblePosition)
        }
    }

    fun removeStaleHeaders(firstVisiblePosition: Int) {
        for ((position, isDisplayed) in currentHeaderMap) {
            // 기준 위치 이후의 헤더이거나 표시 중이 아니면 유지
            if (isHeader(position) && position >= firstVisiblePosition || !isDisplayed) {
                continue
            }
            removeHeader(position)
        }
    }

    fun addHeader(position: Int) {
        if (currentHeaderMap[position] == true) return
        val container = headerContainer ?: return

        // A fresh holder is created and bound for the position, so the pinned view is a separate
        // copy of the in-list row, not the row itself.
        val viewHolder = adapter.createViewHolder(container, adapter.getItemViewType(position))

        adapter.bindViewHolder(viewHolder, position)

        // The view type is matched against HomeCode by ordinal; types with no match get no extra
        // setup.
        when (HomeCode.values().firstOrNull { it.ordinal == viewHolder.itemViewType }) {
            HomeCode.HOME_PLAN_TYPE_TAB -> {
                viewHolder.itemView.findViewById<View>(R.id.topBg)?.visibility = View.GONE
                viewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerView)?.let {
                    it.setPaddingTop(
                        viewHolder.itemView.resources.getDimensionPixelSize(R.dimen.space_32_dp))
                }
                val scrollData =
                    adapter.currentList.getOrNull(position) as? HomePlanTypeTabData
                scrollData?.scrollState?.let { state ->
                    viewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager?.onRestoreInstanceState(
                        state
                    )
                }
                (viewHolder as? HomePlanTypeTabHolder)?.onTabClick =
                    { data: HomePlanTypeTabUnitData, _: Int ->
                        onProductTabClick(data, position)
                        recyclerView.post { bindHolder(position) }
                    }
                (viewHolder as? HomePlanTypeTabHolder)?.onScrollIdle = {
                    bindHolder(position)
                }
            }

            HomeCode.HOME_COMPANY_PLAN_TAB -> {
                viewHolder.itemView.findViewById<View>(R.id.companyTabLayout)?.let {
                    it.setPaddingTop(
                        viewHolder.itemView.resources.getDimensionPixelSize(R.dimen.space_32_dp))
                }
                (viewHolder as? HomeCompanyPlanTabHolder)?.clickListener =
                    { data: HomePlanTypeTabUnitData, _: Int ->
                        val newPos = adapter.indexOfCuration(data)
                        if (newPos in 0 until adapter.currentList.size) {
                            onProductTabClick(data, newPos)
                        }
                        recyclerView.post {
                            (recyclerView.findViewHolderForAdapterPosition(position)
                                    as? HomeCompanyPlanTabHolder)
                                ?.let { adapter.bindViewHolder(it, position) }
                        }
                    }
            }

            else -> Unit
        }

        // The tag lets removeHeader find this view by its position with findViewWithTag.
        viewHolder.itemView.tag = position
        container.addView(
            viewHolder.itemView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        currentHeaderMap[position] = true

        recyclerView.post {
            container.requestLayout()
        }
    }

    /**
     * Does nothing unless the entry is marked shown; the entry is set to false even if no tagged
     * view is found.
     */
    fun removeHeader(position: Int) {
        if (currentHeaderMap[position] != true) return

        val viewHolder = headerContainer?.findViewWithTag<View>(position)
        if (viewHolder != null) {
            headerContainer?.removeView(viewHolder)
        }

        currentHeaderMap[position] = false
    }

    companion object {
        /**
         * Rebinds the in-list row at position only when it is currently laid out as a
         * HomePlanTypeTabHolder; otherwise nothing happens.
         */
        fun HomeGnbExhibitionStickyDecoration.bindHolder(position: Int) {
            (recyclerView.findViewHolderForAdapterPosition(position) as? HomePlanTypeTabHolder)?.let {
                adapter.bindViewHolder(it, position)
            }
        }
    }
}

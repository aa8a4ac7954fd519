/*
 * Shows a section's snap items in a horizontal list and wires a more icon that opens the section's
 * link. The init block sets up the adapter, a scroll listener that logs a view event when
 * scrolling stops, a gesture observer that can ask the listener for a refresh, and the icon's
 * click handler. bind stores the section in snapData and hands its items to the adapter, so the
 * click handler acts on the section bound last.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeSnapBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeSnapAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeSnapData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 홈 인기 스냅 영역 ViewHolder
 */
class HomeSnapHolder(override val binding: ItemHomeSnapBinding, private val tabName: String, private val listener: HomeGnbExhibitAdapter.ItemListener): BaseViewHolder<HomeBaseData>(binding), IHomeGA {

    /**
     * This block runs before snapData's initializer, which works because it only reads snapData
     * inside the click lambda; until the first bind snapData is null.
     */
    init {
        binding.snapList.setHasFixedSize(true)
        binding.snapList.adapter = HomeSnapAdapter()
        binding.snapList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Logs each time scrolling settles, so repeated swipes log repeatedly.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackVisibility(false)
                }
            }
        })

        // 제스처 스크롤 시 리스너에 새로고침 요청
        val gestureDetector = GestureDetector(
            binding.root.context,
            object : OnGestureScrollListener(
                binding.snapList, true,
                { listener.onRefreshRequested() }
            ) {}
        )
        // Returning false lets the list keep handling touches itself; the detector only watches
        // the stream.
        binding.snapList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        binding.titleLayout.icon.setSafeOnClickListener {
            val action = snapData?.moreLink
            // The deep link opens only for a non-empty moreLink, but both analytics events below
            // are sent on every click even when nothing opens, and area_name is null before the
            // first bind.
            if (!action.isNullOrEmpty()) DeepLinkManager.handleDeepLink(binding.root.context, action, null)
            val eventParams = hashMapOf<String, String?>("screen_name" to "home_main", "item" to "icon").apply {
                put("item_type", "more")
                put("item_name", "more")
                put("area_name", snapData?.title)
                put("tab_name", tabName)
            }
            AmplitudeManager.logClickEvent(eventParams)
            TrackingManager(context).logEvent(null, "home_popular_snap_detail_selected")
        }
    }

    /** The section last bound; the more button reads it at click time. */
    private var snapData: HomeSnapData? = null

    override fun trackVisibility(viewed: Boolean) {
        // Sends the same event name with no item data, whatever viewed is.
        TrackingManager(context).logEvent(null, "home_popular_snap_viewed")
    }

    override fun bind(item: HomeBaseData) {
        // An item of any other type returns early, leaving the previous list and snapData in
        // place; elements that are not HomeSectionDataItem are dropped before the list is
        // submitted.
        val data = item as? HomeSnapData ?: return
        super.bind(data)
        snapData = data
        (binding.snapList.adapter as? HomeSnapAdapter)?.submitList(data.list.filterIsInstance<HomeSectionDataItem>())
    }
}

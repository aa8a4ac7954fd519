/*
 * Binds a home section of upcoming items: a title row whose icon opens the section's "more" link,
 * and a vertical list fed by HomeUpcomingAdapter. Each bind stores the link and title, rebuilds
 * the adapter only when the title changes, then submits the items. A gesture detector watches
 * touches on the list without consuming them and asks the listener for a refresh on one scroll
 * direction.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeUpcomingBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeUpcomingAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeUpcomingData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeUpcomingHolder(
    override val binding: ItemHomeUpcomingBinding,
    private val tabName: String?,
    private val listener: HomeGnbExhibitAdapter.ItemListener
) : BaseViewHolder<HomeBaseData>(binding) {

    /**
     * Set in bind() and read by the icon click at click time, so both are null until the first
     * bind.
     */
    private var linkUrl: String? = null
    private var areaName: String? = null

    init {
        binding.titleLayout.icon.setSafeOnClickListener {
            TrackingManager(context).logEvent(null, "home_to_be_release_detail_selected")
            AmplitudeManager.logClickEvent(
                hashMapOf(
                    "screen_name" to "home_main",
                    "item" to "icon",
                    "item_type" to "more",
                    "item_name" to "more",
                    "area_name" to areaName,
                    "tab_name" to tabName
                )
            )
            DeepLinkManager.handleDeepLink(
                binding.root.context,
                linkUrl,
                null
            )
        }
        val start = object : OnGestureScrollListener() {
            override fun handleScroll(
                direction: Direction,
                move: Move
            ) {
                // Each reported scroll lets the parent intercept touches again.
                binding.upcomingList.parent.requestDisallowInterceptTouchEvent(false)
                // only the third Direction constant notifies the listener
                if (direction.ordinal == 2) {
                    listener.onRefreshRequested()
                }

                super.handleScroll(direction, move)
            }
        }
        // Fed from the item touch listener below; it only observes events.
        val detector = GestureDetector(binding.root.context, start)

        with(binding.upcomingList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Built with a null area name because bind() has not run yet; bind() replaces it once
            // a title arrives.
            adapter = HomeUpcomingAdapter(tabName, areaName, listener)
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView,
                                                   e: MotionEvent): Boolean {
                    // Every event goes to the detector, but returning false leaves scrolling and
                    // taps to the list itself, so onTouchEvent is never called.
                    detector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView,
                                          e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

            })
        }
    }

    override fun bind(item: HomeBaseData) {
        val updateItem = item as HomeUpcomingData
        super.bind(updateItem)
        linkUrl = updateItem.moreLink
        // The adapter takes the area name at construction, so a new title needs a new adapter.
        // Rebinding with the same title keeps the adapter and only submits the new items.
        if (updateItem.title != areaName) {
            areaName = updateItem.title
            binding.upcomingList.adapter = HomeUpcomingAdapter(tabName, areaName, listener)
        }
        (binding.upcomingList.adapter as? HomeUpcomingAdapter)?.submitList(
            updateItem.data
                ?.toList()
        )
    }

}

/*
 * Shows a home-screen section from HomeTemplate04Data as a vertical nested list with a "more"
 * button that opens the section's link. init builds the click handler, the gesture detector and
 * the adapter once, and bind stores the link and submits the items. Each scroll the detector
 * reports lets the list's parent intercept touches again. Horizontal scrolls also notify
 * scrollListener, which is given to HomeTemplate04Adapter as well.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate04Binding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate04Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate04Data
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

class HomeTemplate04Holder(
    override val binding: ItemHomeTemplate04Binding,
    requestManager: RequestManager,
    private val scrollListener: HomeExhibitAdapter.ItemScrollListener,
) : BaseViewHolder<HomeBaseData>(binding) {
    /**
     * Holds the item's moreLink, not a title. The more button passes it to DeepLinkManager, and it
     * is null until the first bind.
     */
    private var title: String? = null

    init {
        binding.more.setSafeOnClickListener {
            TrackingManager(context).logEvent(null, "home_to_be_release_detail_selected")
            DeepLinkManager.handleDeepLink(binding.root.context, title, null)
        }
        val gestureDetector = GestureDetector(binding.root.context, object : OnGestureScrollListener() {
            override fun handleScroll(direction: Direction, move: Move) {
                // Passing false lets ancestors of the list intercept touches again, so they are
                // not kept blocked once a scroll is detected.
                binding.recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                if (direction == Direction.HORIZONTAL) {
                    scrollListener.onScrolled()
                }
                // The base handling still runs after the extra steps, for every direction.
                super.handleScroll(direction, move)
            }
        })
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // A LinearLayoutManager built with only a context lays items out vertically.
            layoutManager = LinearLayoutManager(context)
            adapter = HomeTemplate04Adapter(requestManager, scrollListener)

            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // The detector only observes; returning false keeps the list's own touch
                    // handling.
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }

    override fun bind(data: HomeBaseData) {
        // Any HomeBaseData other than HomeTemplate04Data throws ClassCastException here.
        val itemData = data as HomeTemplate04Data
        super.bind(data)
        // The link is stored before the list is submitted, and entries that are not
        // HomeSectionDataItem are dropped.
        title = itemData.moreLink
        (binding.recyclerView.adapter as? HomeTemplate04Adapter)?.submitList(itemData.data?.filterIsInstance<HomeSectionDataItem>())
    }
}

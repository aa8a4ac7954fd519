/*
 * Shows a home-screen section built from HomeTemplate03Data, with a nested RecyclerView fed by
 * HomeTemplate03Adapter and an image that opens the section's more link. Everything is wired once
 * in init, and bind only swaps data, so listeners read the latest item through currentData.
 * Touches on the nested list are copied to a GestureDetector whose OnGestureScrollListener calls
 * scrollListener.onScrolled, while the list still scrolls itself. When a scroll comes to rest, a
 * swipe event is logged unless the shared TrackingManager flag is already set.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate03Binding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate03Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate03Data
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

class HomeTemplate03Holder(
    override val binding: ItemHomeTemplate03Binding,
    requestManager: RequestManager,
    private val scrollListener: HomeExhibitAdapter.ItemScrollListener,
) : BaseViewHolder<HomeBaseData>(binding) {

    /**
     * The last item passed to bind, read by the click listener set in init; it stays null until
     * the first bind.
     */
    private var currentData: HomeTemplate03Data? = null

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = HomeTemplate03Adapter(requestManager)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only a scroll settling to idle counts as a swipe. The flag lives on
                    // TrackingManager rather than on this holder, so after one holder logs the
                    // event, no holder logs it again while the flag stays true.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!TrackingManager.isEventTracked) {
                            TrackingManager.isEventTracked = true
                            TrackingManager(context).trackEvent("SWIPE_Home_new_release")
                        }
                    }
                }
            })

            val gestureDetector = GestureDetector(binding.root.context, object : OnGestureScrollListener(binding.recyclerView, true, { scrollListener.onScrolled() }) {})
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // The detector only watches events here; returning false leaves scrolling to
                    // the RecyclerView.
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }

        binding.imageView.setSafeOnClickListener {
            TrackingManager(context).logEvent(null, "home_new_release_detail_selected")
            // A click before the first bind passes a null link.
            DeepLinkManager.handleDeepLink(context, currentData?.moreLink, null)
        }
    }

    override fun bind(data: HomeBaseData) {
        // Any HomeBaseData other than HomeTemplate03Data throws ClassCastException here.
        val itemData = data as HomeTemplate03Data
        super.bind(data)
        // The list given to the adapter keeps only HomeSectionDataItem entries, and it is null
        // when data is null.
        currentData = itemData

        (binding.recyclerView.adapter as? HomeTemplate03Adapter)?.submitList(itemData.data?.filterIsInstance<HomeSectionDataItem>())
    }
}

/*
 * Shows a horizontal list of popular snap items with a tappable image that opens a "more" link.
 * init wires the list adapter, an idle-scroll listener that logs a view event, a gesture detector
 * forwarding scroll gestures to the shared ItemScrollListener, and the image click. bind submits
 * the section items, and the click reads the link from the data bound to the binding.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeTemplate21Binding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate21Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate21Data
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate21Holder(
    override val binding: ItemHomeTemplate21Binding,
    private val listener: HomeExhibitAdapter.ItemScrollListener,
) : BaseViewHolder<HomeBaseData>(binding), IHomeTemplateGA {

    init {
        binding.recyclerView.run {
            setHasFixedSize(true)
            adapter = HomeTemplate21Adapter()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // One view event per settled scroll, through setTracked.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        setTracked(false)
                    }
                }
            })

            val simpleOnGestureListener = object : OnGestureScrollListener(
                binding.recyclerView,
                true,
                {
                    // Forwards scroll gestures inside this nested list to the enclosing screen.
                    listener.onScrolled()
                },
            ) {}
            val gestureListener = GestureDetector(binding.root.context, simpleOnGestureListener)
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Touches only pass through the detector; returning false leaves scrolling and
                    // child clicks to the RecyclerView.
                    gestureListener.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    // do nothing.
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    // do nothing.
                }
            })
        }

        binding.imageView.setSafeOnClickListener {
            // The link is read from binding.mData at click time, not captured in bind, so it
            // follows whatever data the binding holds then.
            val url = binding.mData?.moreLink
            if (url != null && url.isNotEmpty()) {
                DeepLinkManager.handleDeepLink(binding.root.context, url, null)
            }
            // The event is logged even when the link is null or empty and no navigation happens.
            TrackingManager(context).trackEvent(
                "home_popular_snap_detail_selected"
            )
        }
    }

    /**
     * Logs the same viewed event on every call, whatever the argument.
     */
    override fun setTracked(isTracked: Boolean) {
        TrackingManager(context).trackEvent(
            "home_popular_snap_viewed"
        )
    }

    override fun bind(item: HomeBaseData) {
        // Safe cast: any other data type returns early, leaving the previous content on screen.
        val data = item as? HomeTemplate21Data ?: return
        super.bind(data)
        (binding.recyclerView.adapter as? HomeTemplate21Adapter)?.run {
            // Only HomeSectionDataItem entries from the non-null list are submitted.
            submitList(data.list.filterIsInstance<HomeSectionDataItem>())
        }
    }
}

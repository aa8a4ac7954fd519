/*
 * Shows a HomeTemplate06Data exhibition section as a nested RecyclerView of items, with a header
 * image that opens the section's deep link. The constructor sets up three things once per holder:
 * the adapter, a gesture detector that reports scrolls to the ItemScrollListener, and the image
 * click handler. bind then stores the latest data in currentData and passes it to the adapter. The
 * click handler reads currentData only when tapped, so it acts on the most recently bound section
 * and does nothing before the first bind.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate06Binding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate06Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate06Data
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

/**
 * 홈 템플릿을 보여주는 ViewHolder
 */
class HomeTemplate06Holder(
    override val binding: ItemHomeTemplate06Binding,
    requestManager: RequestManager,
    val listener: HomeExhibitAdapter.ItemScrollListener
) : BaseViewHolder<HomeBaseData>(binding) {
    /**
     * Only bind sets this. It is null until the first bind, so until then a tap on the image does
     * nothing.
     */
    private var currentData: HomeTemplate06Data? = null

    init {
        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = HomeTemplate06Adapter(requestManager)

        // The callback given to OnGestureScrollListener calls listener.onScrolled(), so gestures
        // on this nested list are reported through the ItemScrollListener.
        val gestureDetector = GestureDetector(binding.root.context,
                object : OnGestureScrollListener(recyclerView, true, {
                    listener.onScrolled()
                }) {})

        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            // Every touch is passed to the detector only so it can observe it. Returning false
            // leaves scrolling and taps to the RecyclerView itself, which is why onTouchEvent can
            // stay empty.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        binding.imageView.setSafeOnClickListener {
            currentData?.let { data ->
                TrackingManager(context).logEventWithParams(
                        "home_exhibition_3_detail_selected",
                        hashMapOf("exhibition_title" to data.headerTitle, "exhibition_id" to data.id.toString())
                )
                DeepLinkManager.handleDeepLink(context, data.deepLink, null)
            }
        }
    }

    override fun bind(o: HomeBaseData) {
        // This is a hard cast, so any other HomeBaseData type throws ClassCastException.
        // Only HomeTemplate06Data may be routed to this holder.
        val data = o as HomeTemplate06Data
        super.bind(data)
        currentData = data
        data.run {
            (binding.recyclerView.adapter as? HomeTemplate06Adapter)?.apply {
                // A null headerTitle becomes an empty string here, while the tracking event in
                // init sends headerTitle unchanged.
                exhibitionTitle = headerTitle ?: ""
                exhibitionId = id
            }
            (binding.recyclerView.adapter as? HomeTemplate06Adapter)?.submitList(data.data?.filterIsInstance<HomeSectionDataItem>())
        }
    }
}

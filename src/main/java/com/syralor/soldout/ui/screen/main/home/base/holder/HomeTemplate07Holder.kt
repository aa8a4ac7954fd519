/*
 * Shows a HomeTemplate07Data exhibition section as a horizontally scrolling RecyclerView with a
 * header image and a label. Tapping either the image or the label calls openDetailWithTracking,
 * which logs a selection event and opens the section's deep link from whatever currentData holds
 * at that moment. The init block builds the layout manager, the gesture detector that reports
 * scrolls to the ItemScrollListener, and the adapter once. bind only stores the new data and swaps
 * what the adapter shows.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate07Binding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate07Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate07Data
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

/**
 * 홈 템플릿을 보여주는 ViewHolder
 */
class HomeTemplate07Holder(
    override val binding: ItemHomeTemplate07Binding,
    requestManager: RequestManager,
    val listener: HomeExhibitAdapter.ItemScrollListener
) : BaseViewHolder<HomeBaseData>(binding) {
    /**
     * bind writes this and openDetailWithTracking reads it. It is null before the first bind.
     */
    private var currentData: HomeTemplate07Data? = null

    init {
        binding.imageView.setSafeOnClickListener { openDetailWithTracking() }
        binding.label.setSafeOnClickListener { openDetailWithTracking() }

        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        // With reverseLayout set to false, items lie in a single horizontal row that starts from
        // the start edge.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)

        val gestureDetector = GestureDetector(binding.root.context,
                object : OnGestureScrollListener(recyclerView, true, {
                    listener.onScrolled()
                }) {})

        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            // The detector observes each touch, but returning false lets the RecyclerView keep
            // handling its own scrolling and taps.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })

        recyclerView.adapter = HomeTemplate07Adapter(requestManager)
    }

    override fun bind(o: HomeBaseData) {
        // This is a hard cast, so a different data type throws ClassCastException.
        val data = o as HomeTemplate07Data
        super.bind(data)
        currentData = data
        data.run {
            (binding.recyclerView.adapter as? HomeTemplate07Adapter)?.apply {
                // headerTitle is passed on without a default, unlike HomeTemplate06Holder, which
                // substitutes an empty string.
                exhibitionTitle = headerTitle
                exhibitionId = id
                // A filtered copy of the items is submitted. A null data.data submits null.
                submitList(data.data?.filterIsInstance<HomeSectionDataItem>())
            }
        }
    }

    /**
     * If this runs before any bind, the run block is skipped because currentData is null. The
     * event is then logged with an empty parameter map, and a null deep link is passed to
     * DeepLinkManager.
     */
    private fun openDetailWithTracking() {
        TrackingManager(context).logEventWithParams(
                "home_exhibition_3_detail_selected",
                hashMapOf<String, String?>().apply {
                    currentData?.run {
                        this@apply["exhibition_title"] = headerTitle
                        this@apply["exhibition_id"] = id.toString()
                    }
                }
        )

        DeepLinkManager.handleDeepLink(
                binding.root.context, currentData?.deepLink, null
        )
    }
}

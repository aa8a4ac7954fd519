/*
 * Shows a list of `HomeSectionDataItem` entries together with an image that opens a "more" deep
 * link. `init` sets the adapter and attaches a touch listener that passes every touch to a gesture
 * detector, which reports scrolls to `scrollListener`. It also wires the image tap to two tracking
 * calls followed by navigation to `currentData.moreLink`. `bind` stores `currentData`, which the
 * image tap needs, and submits the filtered entries.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeTemplate18Binding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate18Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate18Data
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate18Holder(
    override val binding: ItemHomeTemplate18Binding,
    private val scrollListener: HomeExhibitAdapter.ItemScrollListener
) : BaseViewHolder<HomeBaseData>(binding) {

    /**
     * Null until the first bind; image taps before then do nothing.
     */
    private var currentData: HomeTemplate18Data? = null

    init {
        binding.recyclerView.run {
            setHasFixedSize(true)
            adapter = HomeTemplate18Adapter()

            // The detector's scroll callback forwards to `scrollListener.onScrolled`, which lets
            // the host react to scrolling inside this list.
            var gesture = GestureDetector(binding.root.context, object : OnGestureScrollListener(binding.recyclerView, true, { scrollListener.onScrolled() }) {})
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
                // Always returns false: the detector only observes touches, so the RecyclerView
                // keeps its own scrolling and child clicks.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gesture.onTouchEvent(e)
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
            })
        }
        binding.image.setSafeOnClickListener {
            currentData ?: return@setSafeOnClickListener
            // Two separate tracking calls are made before the deep link opens.
            TrackingManager(context).logEvent(null, "home_used_detail_selected")

            TrackingManager(context).trackEvent(
                "popular_used_detail"
            )
            DeepLinkManager.handleDeepLink(context, currentData?.moreLink, null)
        }
    }

    override fun bind(data: HomeBaseData) {
        // Hard cast: any data type other than `HomeTemplate18Data` throws `ClassCastException`.
        val rv = data as HomeTemplate18Data
        super.bind(rv)
        // The submitted list keeps only `HomeSectionDataItem` entries and drops nulls and other
        // types; null `data` submits null, which empties the list.
        currentData = rv
        (binding.recyclerView.adapter as? HomeTemplate18Adapter)?.apply {
            // The filtered copy is submitted, so later changes to rv.data do not alter the list.
            submitList(rv.data?.filterIsInstance<HomeSectionDataItem>())
        }
    }
}

/*
 * Binds a home section shown as a horizontal carousel that snaps page by page, and reports what
 * the user sees to tracking. bind attaches a PagerSnapHelper and submits the entries. Whenever
 * scrolling comes to rest, the scroll listener records a one-time swipe event and then calls
 * setTracked, which asks the snap helper for the snapped position and logs a view event carrying
 * that entry's title. A gesture detector only observes touches, so the outer screen's scroll
 * listener hears about scroll gestures.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeProductsBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate14Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate14Data
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.findSnappedPosition
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.dpToPx

class HomeTemplate14Holder(
    override val binding: ItemHomeProductsBinding,
    requestManager: RequestManager,
    private val itemScrollListener: HomeExhibitAdapter.ItemScrollListener
) : BaseViewHolder<HomeBaseData>(binding), IHomeTemplateGA {

    init {
        binding.productList.run {
            this.setHasFixedSize(false)
            this.adapter = HomeTemplate14Adapter(requestManager)
            this.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            this.setPadding(0, 0, 60.dpToPx(), 0)
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The swipe event is logged only the first time
                        if (!TrackingManager.isEventRecorded) {
                            TrackingManager.isEventRecorded = true
                            TrackingManager(this@run.context).trackEvent("SWIPE_Home_new_sale")
                        }
                        // This runs on every settle, so each stop logs another view event, even
                        // when the list comes to rest on the same page again.
                        setTracked(false)
                    }
                }
            })
            val gestureDetector = GestureDetector(binding.root.context,
                object : OnGestureScrollListener(binding.productList, true, { itemScrollListener.onScrolled() }) {
                }
            )
            this.addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        // Observed only; returning false leaves scrolling and child clicks to the
                        // carousel.
                        gestureDetector.onTouchEvent(e)
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                        // empty
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                        // empty
                    }
                }
            )
        }
    }

    /**
     * Created once per holder. The scroll listener in init reaches it only through setTracked,
     * which runs after construction, when the field is already initialised.
     */
    private val pagerSnapHelper = PagerSnapHelper()
    override fun bind(data: HomeBaseData) {
        super.bind(data)
        // SnapHelper.attachToRecyclerView returns early when it is already attached to the same
        // RecyclerView, so repeated binds of a recycled holder do not add the snapping listeners
        // again.
        pagerSnapHelper.attachToRecyclerView(binding.productList)
        // This is a safe cast: for a non-matching section, subData is null and null is submitted.
        // The other template holders use a plain cast, which throws instead.
        val section14Data = (data as? HomeTemplate14Data)
        val subData = section14Data?.data
        (binding.productList.adapter as? HomeTemplate14Adapter)?.run {
            this.submitList(subData?.filterIsInstance<HomeSectionDataItem>())
        }
    }

    override fun setTracked(tracked: Boolean) {
        (binding.productList.adapter as? HomeTemplate14Adapter)?.run {
            val position = pagerSnapHelper.findSnappedPosition(binding.productList)
            // A negative position means no snapped item was found, so nothing is logged.
            if (position >= 0) {
                // getOrNull guards against an out-of-range index. With 5 entries, position 2
                // yields the third entry's title. Position 7 yields null params, and the event is
                // still logged.
                val entry = this.currentList.getOrNull(position)
                val eventObject = entry?.run {
                    // The params hold a single entry, e.g. {"area_name": title of the snapped
                    // item}.
                    val map = HashMap<String, String?>()
                    map["area_name"] = this.title
                    map
                }
                TrackingManager(context).logEventWithParams("home_new_sale_viewed", eventObject)
            }
        }
    }
}

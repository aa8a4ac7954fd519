/*
 * Shows a horizontal, page-snapping row of product cards inside a home-screen list and reports
 * swipes and visibility to TrackingManager. The init block sets up the RecyclerView once per
 * holder: its adapter, layout, scroll listener and touch forwarding. bind only replaces the
 * adapter's list and attaches the PagerSnapHelper. trackVisibility reads the item the snap helper
 * currently rests on, so it reflects the list from the latest bind.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeProductsBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeProductsAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeProductsData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.findSnappedPosition

class HomeProductsHolder(
    override val binding: ItemHomeProductsBinding,
    exhibitionName: String,
    private val listener: HomeGnbExhibitAdapter.ItemListener
) : BaseViewHolder<HomeBaseData>(binding), IHomeGA {
    /**
     * bind attaches this helper on every call, which does no harm because
     * SnapHelper.attachToRecyclerView returns early when given the RecyclerView it already holds.
     */
    private val snapHelper = PagerSnapHelper()

    init {
        with(binding.productList) {
            setHasFixedSize(false)

            adapter = HomeProductsAdapter(DiffCallback()).apply {
                this.screenName = exhibitionName
            }

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            //padding 60dp
            setPadding(0, 0, 60.dpToPx(), 0)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Only a scroll that comes to rest counts as a swipe. The flag belongs to
                        // TrackingManager rather than the holder and is only set here, so the
                        // swipe event goes out once for all holders of this type, not once per
                        // holder or per swipe.
                        if (!TrackingManager.isEventRecorded) {
                            TrackingManager.isEventRecorded = true
                            TrackingManager(context).trackEvent("SWIPE_Home_new_sale")
                        }
                    }
                }
            })


            var gestureDetector: GestureDetector =
                GestureDetector(
                    binding.root.context,
                    object : OnGestureScrollListener(
                        this@with,
                        true,
                        { listener.onRefreshRequested() }) {}

                )

            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Every touch goes to the gesture detector, whose listener can call
                    // onRefreshRequested. Returning false means the RecyclerView never hands over
                    // the gesture and still scrolls horizontally as usual.
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
        }
    }

    override fun bind(any: HomeBaseData) {
        super.bind(any)

        snapHelper.attachToRecyclerView(binding.productList)

        // An item that isn't HomeProductsData, or that has null data, leads to submitting null.
        // Otherwise toMutableList passes a new list rather than the data object's own.
        val data = (any as? HomeProductsData)?.data
        (binding.productList.adapter as? HomeProductsAdapter)?.submitList(data?.toMutableList())

    }

    override fun trackVisibility(isVisible: Boolean) {
        val snapPosition = snapHelper.findSnappedPosition(binding.productList)
        val imageUrl =
            (binding.productList.adapter as? HomeProductsAdapter)?.currentList?.getOrNull(
                snapPosition
            )
        // getOrNull yields null for a snap position outside the current list, so the event is then
        // logged with null params and no area_name.
        val eventProps = imageUrl?.let {
            hashMapOf<String, String?>("area_name" to it.title)
        }
        TrackingManager(context).logEventWithParams(
            "home_new_sale_viewed",
            eventProps
        )
    }

    fun getViewDataBinding(): ViewDataBinding = binding
}

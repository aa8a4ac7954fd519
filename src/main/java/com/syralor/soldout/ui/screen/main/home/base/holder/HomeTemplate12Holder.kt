/*
 * Binds a home section whose entries are shown in a nested one-column list, with images loaded
 * through the Glide RequestManager handed to the adapter. The constructor sets up the inner
 * RecyclerView once: its layout, item spacing, adapter, and a touch hook that passes every
 * intercepted touch to a gesture detector, which reports scroll gestures to the outer screen's
 * listener. Each bind only swaps the submitted entries, so a recycled holder keeps the same
 * adapter and listeners.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate12Binding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate12Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate12Data
import com.syralor.soldout.ui.screen.main.home.base.decoration.HomeTemplate12ItemDecoration
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

class HomeTemplate12Holder(
    override val binding: ItemHomeTemplate12Binding,
    requestManager: RequestManager,
    private val itemScrollListener: HomeExhibitAdapter.ItemScrollListener
) : BaseViewHolder<HomeBaseData>(binding) {

    init {
        binding.recyclerView.run {
            this.setHasFixedSize(true)
            // With a span count of 1, the staggered grid lays items out in a single vertical
            // column.
            this.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            this.addItemDecoration(HomeTemplate12ItemDecoration(binding.root.context))
            this.adapter = HomeTemplate12Adapter(requestManager)
            val gestureDetector = GestureDetector(binding.root.context,
                object : OnGestureScrollListener(binding.recyclerView, true, { itemScrollListener.onScrolled() }) {
                }
            )
            this.addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        // The detector only observes the event. Returning false leaves the touch
                        // with the inner list, so its own scrolling and child clicks still work
                        // while the detector watches the gesture.
                        gestureDetector.onTouchEvent(e)
                        return false
                    }

                    // RecyclerView routes touches here only after onInterceptTouchEvent has
                    // returned true, which this listener never does.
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

    override fun bind(data: HomeBaseData) {
        // The unchecked cast throws ClassCastException for any other HomeBaseData subtype, and it
        // does so before the base bind runs.
        val home12Data = data as HomeTemplate12Data
        super.bind(data)
        (binding.recyclerView.adapter as? HomeTemplate12Adapter)?.run {
            // The filtered copy is a separate list instance. A null data list is submitted as
            // null.
            this.submitList(home12Data.data?.filterIsInstance<HomeSectionDataItem>())
        }
    }
}

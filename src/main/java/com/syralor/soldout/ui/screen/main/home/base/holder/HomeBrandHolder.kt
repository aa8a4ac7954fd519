/*
 * Binds a brand section of the home feed as a single-column vertical staggered list, with spacing
 * from a brand item decoration. The adapter, decoration and touch handling are set up once in
 * init. Each bind only submits the section's brand list to the adapter, so the holder keeps no
 * other per-item state. As in the other home holders, touches on the list are also passed to a
 * gesture detector whose listener can ask the exhibit listener for a refresh.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syralor.soldout.databinding.ItemHomeBrandBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeBrandAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBrandData
import com.syralor.soldout.ui.screen.main.home.base.decoration.HomeBrandItemDecoration
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

class HomeBrandHolder(override val binding: ItemHomeBrandBinding, private val listener: HomeGnbExhibitAdapter.ItemListener) : BaseViewHolder<HomeBaseData>(binding) {

    init {
        binding.recyclerView.run {
            setHasFixedSize(true)
            // A span count of 1 gives a single vertical column of brands.
            layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
            addItemDecoration(HomeBrandItemDecoration(binding.root.context))
            // The adapter gets a DiffCallback, which it can use to compare old and new items when
            // a list is submitted.
            adapter = HomeBrandAdapter(DiffCallback())

            val onGestureListener = object : OnGestureScrollListener(this@run, true, { listener.onRefreshRequested() }) {}

            val gestureDetector = GestureDetector(binding.root.context, onGestureListener)

            // Feeds touches to the gesture detector without intercepting them
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // The detector only observes the event; returning false still leaves scrolling
                    // and child clicks to the RecyclerView.
                    gestureDetector.onTouchEvent(e)
                    return false
                }
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }

    /**
     * Each call replaces the whole brand list. When the item's data is null, null is submitted
     * instead of a list.
     */
    override fun bind(item: HomeBaseData) {
        // Any other HomeBaseData subtype makes this cast throw, so only brand items may be routed
        // here.
        val data = item as HomeBrandData
        super.bind(data)
        (binding.recyclerView.adapter as? HomeBrandAdapter)?.submitList(data.data?.toList())
    }
}

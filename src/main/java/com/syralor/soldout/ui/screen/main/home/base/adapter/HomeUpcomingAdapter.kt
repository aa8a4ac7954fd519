/*
 * Each row shows a count label and a nested horizontal list of upcoming items, and the row is
 * hidden when that list is null or empty. Holder `init` wires the nested `RecyclerView` once per
 * holder. It uses one `HomeUpcomingUnitAdapter` that every later `bind` reuses, a scroll listener
 * that logs a swipe event once, and a touch listener. That touch listener feeds a gesture detector
 * which lets the parent intercept again and asks the `ItemListener` to refresh.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeUpcomingUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

/**
 * `sourceScreen` and `exhibitionId` are given to the nested adapter with null replaced by an empty
 * string; the id is wrapped in a lambda evaluated by that adapter.
 */
class HomeUpcomingAdapter(val sourceScreen: String?, val exhibitionId: String?,
    val listener: HomeGnbExhibitAdapter.ItemListener) : BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder = ItemHolder(
        ItemHomeUpcomingUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class ItemHolder(override val binding: ItemHomeUpcomingUnitBinding) : BaseViewHolder<HomeSectionDataItem>(binding) {
        init {
            val detector = GestureDetector(binding.root.context,
                object : OnGestureScrollListener() {
                    override fun handleScroll(direction: Direction, move: Move) {
                        // Passing false lets the enclosing parent intercept touches again, so the
                        // gesture can be taken over outside this list.
                        binding.recyclerView.parent.requestDisallowInterceptTouchEvent(false)

                        // Called each time the detector reports a scroll, not once per gesture.
                        listener.onRefreshRequested()

                        super.handleScroll(direction, move)
                    }
                })

            with(binding.recyclerView) {
                setHasFixedSize(true)

                this.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)

                // Created once per holder; `bind` reaches it through a safe cast and skips
                // submitting if the adapter is of another type.
                this.adapter = HomeUpcomingUnitAdapter(sourceScreen.orEmpty()) { exhibitionId.orEmpty() }

                this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // The swipe is tracked only once
                        if (!TrackingManager.isEventTracked) {
                            // The flag is accessed on the class, not an instance, so it is shared
                            // by every row and adapter: only the first scroll-state change
                            // anywhere logs the event.
                            TrackingManager.isEventTracked = true

                            TrackingManager(context).trackEvent("SWIPE_Home_to_be_release")
                        }
                    }
                })

                // Feeds touches to the gesture detector without consuming them
                this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    }

                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        detector.onTouchEvent(e)

                        // Returning false leaves touch handling to the `RecyclerView`, which is
                        // also why `onTouchEvent` below is never needed and stays empty.
                        return false
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    }
                })
            }
        }

        override fun bind(item: HomeSectionDataItem) {
            super.bind(item)

            val item = item as HomeSectionDataItem

            binding.labelText.text = item.count.toString()

            (binding.recyclerView.adapter as? HomeUpcomingUnitAdapter)?.submitList(item.list?.toList())

            // `GONE` removes the row's space entirely when the list is null or empty; the label
            // text is still set first.
            binding.root.visibility = if (item.list.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    }
}

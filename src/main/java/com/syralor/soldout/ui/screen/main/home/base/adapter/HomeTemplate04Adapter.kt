/*
 * Renders home sections as rows, each with a title and a horizontal nested list of products fed by
 * HomeTemplate04UnitAdapter. Each holder builds its inner list and adapter once in init, and bind
 * only sets the title and submits the section's products, so a recycled row reuses the same inner
 * adapter. A gesture detector watches touches on the inner list without consuming them. On a
 * detected scroll it releases the parent's intercept block and reports to the ItemScrollListener.
 * A swipe event is logged only while TrackingManager.isEventTracked is false, and the flag is then
 * set.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate04UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

class HomeTemplate04Adapter(
    private val requestManager: RequestManager,
    private val listener: HomeExhibitAdapter.ItemScrollListener,
) : BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {

    override fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<HomeSectionDataItem> {
        return ItemHolder(
            ItemHomeTemplate04UnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ItemHolder(
        override val binding: ItemHomeTemplate04UnitBinding,
    ) : BaseViewHolder<HomeSectionDataItem>(binding) {

        init {
            val gestureDetector = GestureDetector(
                binding.root.context,
                object : OnGestureScrollListener() {
                    override fun handleScroll(
                        direction: Direction,
                        move: Move,
                    ) {
                        // Passing false lets the enclosing views intercept touches again after the
                        // inner list may have blocked them when its drag began. The listener is
                        // then told a scroll happened, before the base handler runs.
                        binding.recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                        this@HomeTemplate04Adapter.listener.onScrolled()
                        super.handleScroll(direction, move)
                    }
                }
            )

            binding.apply {
                recyclerView.apply {
                    // Fixed size lets the inner list skip measuring itself again when its products
                    // change; its size comes from the row layout, not from the items.
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    val adapter = HomeTemplate04UnitAdapter(requestManager)
                    this.adapter = adapter
                    addOnScrollListener(
                        object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(
                                recyclerView: RecyclerView,
                                newState: Int,
                            ) {
                                super.onScrollStateChanged(recyclerView, newState)
                                // The swipe event is logged only once
                                if (!TrackingManager.isEventTracked) {
                                    // The flag is read through the TrackingManager class, not this
                                    // holder, so every row shares it. It is set before logging, so
                                    // later state changes on any row skip the event.
                                    TrackingManager.isEventTracked = true
                                    TrackingManager(context).trackEvent("SWIPE_Home_to_be_release")
                                }
                            }
                        }
                    )
                    addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                            // The event is only observed. Returning false keeps the inner list
                            // handling its own drags and flings, and this listener's onTouchEvent
                            // is never called.
                            gestureDetector.onTouchEvent(e)
                            return false
                        }

                        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                            //Nothing
                        }

                        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                            //Nothing
                        }
                    })
                }
            }
        }

        override fun bind(item: HomeSectionDataItem) {
            super.bind(item)

            binding.apply {
                titleText.text = item.title.toString()
                (recyclerView.adapter as? HomeTemplate04UnitAdapter)?.submitList(item.list?.toList())
                // Rows with a null or empty product list collapse to gone, though their title is
                // still set.
                root.isVisible = !item.list.isNullOrEmpty()
            }
        }
    }

}

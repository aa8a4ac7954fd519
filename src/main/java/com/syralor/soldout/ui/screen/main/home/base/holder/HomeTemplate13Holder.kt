/*
 * Binds a home section shown as a horizontal row of entries, with a "more" button that opens a
 * deep link. The constructor installs the click handler, the horizontal layout, the adapter and a
 * touch-observing gesture detector that reports scrolling to the outer screen's listener. bind
 * stores the latest section in a field and submits its entries. The click handler reads that field
 * only when tapped, so it uses whichever section was bound last.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate13Binding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate13Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate13Data
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

class HomeTemplate13Holder(
    override val binding: ItemHomeTemplate13Binding,
    requestManager: RequestManager,
    private val itemScrollListener: HomeExhibitAdapter.ItemScrollListener
) : BaseViewHolder<HomeBaseData>(binding) {

    init {
        // Before the first bind the field is still null, so the tap is tracked and the deep link
        // is handled with a null link.
        binding.imgMore.setSafeOnClickListener {
            TrackingManager(context).logEvent(null, "home_blackbox_detail_selected")
            DeepLinkManager.handleDeepLink(binding.root.context, data?.moreLink, null)
        }

        binding.recyclerView.run {
            this.setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            this.adapter = HomeTemplate13Adapter(requestManager)
            val gestureDetector = GestureDetector(binding.root.context,
                object : OnGestureScrollListener(binding.recyclerView, true, { itemScrollListener.onScrolled() }) {
                }
            )
            this.addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        // This listener only observes the touch. Returning false keeps touch
                        // handling with the inner list, and the onTouchEvent below is never
                        // called.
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
     * The field is declared after init, but the click lambda reads it only when tapped. By then
     * construction has finished, and the field holds either null or the last bound section.
     */
    private var data: HomeTemplate13Data? = null
    override fun bind(data: HomeBaseData) {
        // The cast throws ClassCastException for any other section type, so the field is never
        // assigned a mismatched value.
        val home13Data = data as HomeTemplate13Data
        super.bind(data)
        this.data = home13Data
        (binding.recyclerView.adapter as? HomeTemplate13Adapter)?.run {
            // The filtered copy is a separate list instance. A null data list is submitted as null.
            this.submitList(home13Data.data?.filterIsInstance<HomeSectionDataItem>())
        }
    }
}

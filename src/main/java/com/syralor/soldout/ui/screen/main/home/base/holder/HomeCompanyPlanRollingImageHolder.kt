/*
 * Runs a horizontally rolling banner of plan images inside a home list row. Construction wires
 * everything once: a RollingBannerManager drives the recycler, a scroll listener gives each nearby
 * image holder a parallax offset derived from the page width, a gesture detector watches touches
 * without consuming them, and the image adapter is attached. Each bind only hands the new image
 * list to the manager.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeCompanyPlanRollingImageBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerManager
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeCompanyPlanRollingImageAdapter
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeCompanyPlanRollingImageAdapter.HomePlanImageDataItemHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanRollingImageData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

@StabilityInferred(parameters = 0)
class HomeCompanyPlanRollingImageHolder(
    override val binding: ItemHomeCompanyPlanRollingImageBinding,
    tabName: String,
    listener: HomeGnbExhibitAdapter.ItemListener,
) : BaseViewHolder<HomeBaseData>(binding) {

    /**
     * Built in init before any bind can run, so bind uses it without a null check.
     */
    val rollingBannerManager: RollingBannerManager

    init {
        rollingBannerManager = binding.run {
            RollingBannerManager(recyclerView = recyclerView).also {
                it.initRecyclerView()
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                // One page width, the recycler's inner width; it is the modulus for the offsets
                // below, so it must be nonzero when scrolling happens.
                val range = recyclerView.width -
                    recyclerView.paddingLeft -
                    recyclerView.paddingRight
                // The cast requires the recycler to use a LinearLayoutManager.
                val scrollPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastScrollPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Offset within the current page. Example: range 1000 and total scroll 2300 give
                // 300; the previous item then gets 1300, the first visible 300, the last visible
                // -700 and the one after it -1700.
                val horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset() % range
                val minusHorizontalScrollOffset = horizontalScrollOffset - range
                val plusHorizontalScrollOffset = horizontalScrollOffset + range
                // At offset 0 the first item sits exactly on the page, so the item after the last
                // visible one is only one page away and gets -range instead of two pages.
                val ultraPlusHorizontalScrollOffset =
                    if (horizontalScrollOffset == 0) {
                        -range
                    } else {
                        horizontalScrollOffset - range * 2
                    }
                // Positions not currently attached, such as -1 when scrollPosition is 0, give no
                // HomePlanImageDataItemHolder and are skipped by the type check.
                binding.recyclerView.findViewHolderForAdapterPosition(scrollPosition - 1).apply {
                    if (this is HomePlanImageDataItemHolder) {
                        applyParallax(plusHorizontalScrollOffset)
                    }
                }
                binding.recyclerView.findViewHolderForAdapterPosition(scrollPosition).apply {
                    if (this is HomePlanImageDataItemHolder) {
                        applyParallax(horizontalScrollOffset)
                    }
                }
                // With a single visible item, its offset was already set above and must not be
                // replaced by the minus value.
                if (scrollPosition != lastScrollPosition) {
                    binding.recyclerView.findViewHolderForAdapterPosition(lastScrollPosition).apply {
                        if (this is HomePlanImageDataItemHolder) {
                            applyParallax(minusHorizontalScrollOffset)
                        }
                    }
                }
                binding.recyclerView.findViewHolderForAdapterPosition(lastScrollPosition + 1).apply {
                    if (this is HomePlanImageDataItemHolder) {
                        applyParallax(ultraPlusHorizontalScrollOffset)
                    }
                }
            }
        })
        val gestureDetector =
            GestureDetector(
                binding.root.context,
                object : OnGestureScrollListener(binding.recyclerView, true) {}
            )
        binding.recyclerView.addOnItemTouchListener(
            object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent
                ): Boolean {
                    // The detector only observes; returning false lets the recycler keep scrolling
                    // and its children keep receiving the events.
                    gestureDetector.onTouchEvent(e)
                    return false
                }
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            }
        )
        binding.recyclerView.adapter = HomeCompanyPlanRollingImageAdapter(tabName, listener)
    }

    var itemListener: HomeGnbExhibitAdapter.ItemListener? = null

    override fun bind(data: HomeBaseData) {
        super.bind(data)
        // Any other data type gives null images, which are passed to setItems unchanged.
        val images = (data as? HomeCompanyPlanRollingImageData)
            ?.data
        // The manager is created and attached once per holder. Each bind only replaces its items,
        // and the rolling restarts once they are in.
        rollingBannerManager.setItems(images)
    }

}

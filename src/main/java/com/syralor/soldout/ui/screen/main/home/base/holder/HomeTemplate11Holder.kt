/*
 * Shows a horizontal list of home section items on a brand-coloured background, with a "more" area
 * that opens a deep link. Each bind stores the link for the click handler, colours the root view,
 * finds the index of the default item and submits the items. Once the list is committed, it
 * scrolls to that index. A gesture detector watches touches on the list and reports scrolls to the
 * ItemScrollListener passed in, without taking the events away from the list.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate11Binding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate11Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate11Data
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

/**
 * Holder for the list section; every bind expects HomeTemplate11Data.
 */
class HomeTemplate11Holder(
    override val binding: ItemHomeTemplate11Binding,
    requestManager: RequestManager,
    private val scrollListener: HomeExhibitAdapter.ItemScrollListener
) : BaseViewHolder<HomeBaseData>(binding) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Written in bind and read when the more area is tapped, so a tap opens the link from the most
     * recent bind, or null before any bind.
     */
    private var linkUrl : String? = null
    /**
     * Null until the first bind. Recomputed on each bind, when the list is submitted again and
     * scrolled to it.
     */
    private var highlightIndex : Int? = null

    init {
       // Logs the selection event first, then passes linkUrl to DeepLinkManager.
       binding.moreArea.setSafeOnClickListener {
            TrackingManager(context).logEvent(
                null,
                "home_raffle_detail_selected"
            )

            DeepLinkManager.handleDeepLink(binding.root.context, linkUrl, null)
        }

        binding.rvHomeTemplate11List.run {
            setHasFixedSize(true)
            adapter = HomeTemplate11Adapter()

            // The detector reaches scrollListener.onScrolled through the lambda given to
            // OnGestureScrollListener. The touch listener below only feeds events to it and
            // returns false, so the list keeps scrolling normally.
            val gestureDetector = GestureDetector(binding.root.context, object : OnGestureScrollListener(binding.rvHomeTemplate11List, true, { scrollListener.onScrolled() }){})
            this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(event)
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
        }
    }


    override fun bind(data: HomeBaseData) {
        // Hard cast: any other HomeBaseData type throws ClassCastException here.
        val templateData = data as HomeTemplate11Data
        super.bind(templateData)
        linkUrl = templateData.moreLink

        // brandColor is parsed, with app_company_soft_cloud as the default colour.
        binding.root.setBackgroundColor(
            CommonUtils.parseColorOrDefault(
                binding.root.resources.getColor(
                    R.color.app_company_soft_cloud,
                    null
                ),
                templateData.brandColor
            )
        )

        // First item with isDefault 1, otherwise 0. For example, values 0, 0, 1, 1 give 2, and
        // null data gives 0.
        highlightIndex = templateData.data?.filterIsInstance<HomeSectionDataItem>()?.withIndex()?.firstOrNull {
            it.value.isDefault == 1
        }?.index ?: 0

        (binding.rvHomeTemplate11List.adapter as? HomeTemplate11Adapter)?.run {
            submitList(templateData.data?.filterIsInstance<HomeSectionDataItem>()) {
                // Runs after the submitted list is committed. highlightIndex was set just above,
                // so the defaultIndex fallback would apply only if it were null.
                binding.rvHomeTemplate11List.scrollToPosition(highlightIndex ?: defaultIndex)
            }
        }
    }
}

/*
 * Hosts a rolling banner carousel whose RecyclerView is driven by a RollingBannerManager, and logs
 * a view event for the banner the carousel comes to rest on. bind stores the banner list in
 * banners, hands it to the manager and resumes auto scroll. The scroll listener, the one-shot
 * layout listener and trackBannerViewed all read that same field, so they act on whatever list was
 * bound last. While the carousel scrolls, the icon images of the items around the visible ones are
 * shifted by a quarter of the page offset, which gives a parallax effect.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate01Binding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerManager
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate01Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate01Data
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

class HomeTemplate01Holder(
    override val binding: ItemHomeTemplate01Binding,
    requestManager: RequestManager
) : BaseViewHolder<HomeBaseData>(binding) {
    var banners: ArrayList<HomeSectionDataItem>? = null

    /**
     * Property initializers run before the init block. So initRecyclerView is called before the
     * listeners and the HomeTemplate01Adapter are attached.
     */
    val bannerManager = RollingBannerManager(binding.recyclerView, binding.progressBar)
        .apply { initRecyclerView() }

    override fun bind(data: HomeBaseData) {
        super.bind(data)
        // Data that is not HomeTemplate01Data yields null, and that null is still passed to
        // setItems. A list that is not an ArrayList fails this cast.
        banners = (data as? HomeTemplate01Data)?.data as ArrayList<HomeSectionDataItem>?
        bannerManager.setItems(banners)
        bannerManager.resumeAutoScroll()
    }


    init {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // 스크롤이 멈추면 현재 보이는 배너를 트래킹
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val position = layoutManager.findFirstVisibleItemPosition()
                    // The first visible adapter position is mapped to an index into banners before
                    // the event is logged.
                    val dataPosition = RollingBannerManager.toDataPosition(binding.recyclerView, position)
                    banners?.let { trackBannerViewed(it, dataPosition) }
                }
            }

            // 스크롤 양에 따라 배너 이미지를 이동(패럴랙스)
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val itemWidth = recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // offset is how far the scroll has moved into the current page. With itemWidth
                // 1000 and a scroll offset of 2300, offset is 300, prev is -700, next is 1300, and
                // afterLast is 300 - 2000 = -1700.
                val offset = recyclerView.computeHorizontalScrollOffset() % itemWidth
                val prev = offset - itemWidth
                val next = offset + itemWidth
                val afterLast = if (offset == 0) -itemWidth else offset - itemWidth * 2

                (binding.recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition - 1) as? HomeTemplate01Adapter.HomeSectionDataItemItemHolder)?.binding?.iconImage?.translationX = (next * 0.25).toFloat()
                (binding.recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition) as? HomeTemplate01Adapter.HomeSectionDataItemItemHolder)?.binding?.iconImage?.translationX = (offset * 0.25).toFloat()
                // Each image moves by a quarter of its value, so an offset of 300 puts the first
                // visible image at 75 px. Holders that are not laid out, or are not
                // HomeSectionDataItemItemHolder, are skipped by the safe casts. The last visible
                // holder is skipped when it is also the first.
                if (firstVisibleItemPosition != lastVisibleItemPosition)
                    (binding.recyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition) as? HomeTemplate01Adapter.HomeSectionDataItemItemHolder)?.binding?.iconImage?.translationX = (prev * 0.25).toFloat()
                (binding.recyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition + 1) as? HomeTemplate01Adapter.HomeSectionDataItemItemHolder)?.binding?.iconImage?.translationX = (afterLast * 0.25).toFloat()
            }
        })
        val gestureDetector = GestureDetector(binding.root.context, object : OnGestureScrollListener(binding.recyclerView) {
        })
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Every touch is fed to the gesture detector, but returning false leaves the
                // RecyclerView's own touch handling in place.
                gestureDetector.onTouchEvent(e)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout pass. So the banner at position
                // 0 is logged once, and only if banners was already set.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                banners?.let { trackBannerViewed(it, 0) }
            }
        })
        binding.recyclerView.adapter = HomeTemplate01Adapter(requestManager)
    }

    private fun trackBannerViewed(banners: ArrayList<HomeSectionDataItem>, position: Int) {
        val eventData = HashMap<String, String?>().apply {
            // position must be a valid index into banners. banner_index is 1-based, so position 0
            // is logged as 1.
            put("banner_index", "${position + 1}")
            put("banner_id", "${banners[position].id}")
            put("banner_name", banners[position].title)
        }
        TrackingManager(binding.root.context).logEventWithParams("home_rolling_banner_viewed", eventData)
    }
}

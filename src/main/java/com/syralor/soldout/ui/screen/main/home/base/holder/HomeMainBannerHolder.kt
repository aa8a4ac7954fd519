/*
 * Shows the home rolling banner in a horizontal RecyclerView and logs which banner is viewed. The
 * holder builds a RollingBannerManager over the list and progress bar and attaches a
 * HomeMainBannerAdapter. On each bind it hands the banner list to the manager, restores the saved
 * position and resumes auto-scrolling. The scroll listener shares bannerData with bind: when
 * scrolling stops it writes the current data position back into that object and logs the view.
 * While scrolling, it shifts the banner views around the visible ones. A layout callback logs the
 * first banner after the list is laid out.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewTreeObserver
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeMainBannerBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerManager
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeMainBannerAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeMainBannerData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

/**
 * tabName is handed to the banner adapter created in the init block.
 */
@StabilityInferred(parameters = 0)
class HomeMainBannerHolder(
    override val binding: ItemHomeMainBannerBinding,
    tabName: String,
    listener: HomeGnbExhibitAdapter.ItemListener
) : BaseViewHolder<HomeBaseData>(binding) {

    private lateinit var itemListener: HomeGnbExhibitAdapter.ItemListener

    /**
     * Holds the last bound banner data. It is null when bind received another HomeBaseData type,
     * and then both tracking callbacks do nothing.
     */
    private var bannerData: HomeMainBannerData? = null

    /**
     * Property initializers run before the init block, so initRecyclerView runs before the adapter
     * below is attached.
     */
    val bannerManager: RollingBannerManager = with(binding) {
        RollingBannerManager(recyclerView, progressBar)
    }.apply {
        initRecyclerView()
    }

    init {
        with(binding) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Adapter positions can include loop copies, so the first visible
                            // position is mapped back to an index into banner.data before it is
                            // saved and logged.
                            val visiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            val realPosition = RollingBannerManager.toDataPosition(recyclerView, visiblePosition)
                            bannerData?.let { banner ->
                                banner.data?.let { bannerSectionItems ->
                                    banner.currentPosition = realPosition
                                    // The saved position is what bind scrolls back to when the
                                    // holder is rebound.
                                    trackBannerViewed(bannerSectionItems, realPosition)
                                }
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Each page is taken to span the list width minus horizontal padding, so the
                    // scroll offset modulo this width is how far the current page has moved.
                    val itemWidth = (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight)
                    val visiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val visiblePosition2 = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Example: itemWidth 1000 and offset 2300 give remainder 300. The page left of
                    // the first visible one gets 1300, the first visible gets 300, the last
                    // visible gets -700 and the page after it gets -1700. At an exact page
                    // boundary the page after the last visible one gets -1000 instead.
                    val remainder = recyclerView.computeHorizontalScrollOffset() % itemWidth
                    val remainder2 = remainder - itemWidth
                    val remainder3 = remainder + itemWidth
                    val remainder4 = if (remainder == 0) -itemWidth else remainder - itemWidth * 2

                    // 왼쪽 아이템부터 처리
                    val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(visiblePosition - 1)
                    (viewHolder as? HomeMainBannerAdapter.HomeSectionDataItemItemHolder)?.translateBanner(remainder3)
                    // 가운데 아이템 처리
                    val viewHolder3 = binding.recyclerView.findViewHolderForAdapterPosition(visiblePosition)
                    (viewHolder3 as? HomeMainBannerAdapter.HomeSectionDataItemItemHolder)?.translateBanner(remainder)
                    // 만약 아이템이 딱 떨어지는 상황일때는 visiblePosition 이 한개가 되기에 visiblePosition2를 사용하지 않는다.
                    if (visiblePosition != visiblePosition2) {
                        val viewHolder5 = binding.recyclerView.findViewHolderForAdapterPosition(visiblePosition2)
                        (viewHolder5 as? HomeMainBannerAdapter.HomeSectionDataItemItemHolder)?.translateBanner(remainder2)
                    }

                    // 오른쪽 아이템만 2배로 보일경우 처리
                    val viewHolder6 = binding.recyclerView.findViewHolderForAdapterPosition(visiblePosition2 + 1)
                    (viewHolder6 as? HomeMainBannerAdapter.HomeSectionDataItemItemHolder)?.translateBanner(remainder4)
                }
            })

            @Suppress("ClickableViewAccessibility")
            val gestureDetector = GestureDetector(root.context, object : OnGestureScrollListener(recyclerView) {
            })
            // Touch events are only observed here. Feeding them to the detector and returning
            // false leaves dragging and flinging to the RecyclerView itself.
            recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })

            // 레이아웃이 처음 그려진 뒤 첫 번째 배너 노출을 기록
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // If bind has not yet supplied a banner list, nothing is logged here.
                    bannerData?.let { banner ->
                        banner.data?.let { bannerSectionItems ->
                            trackBannerViewed(bannerSectionItems, 0)
                        }
                    }
                }
            })

            @Suppress("UNCHECKED_CAST")
            val adapter = HomeMainBannerAdapter(HomeMainBannerAdapter.DiffCallback()).apply {
                this.tabName = tabName
            }
            recyclerView.adapter = adapter
        }
    }

    /**
     * currentPos must be an index into banner. The logged banner_index is 1-based, so data
     * position 0 is sent as 1. A new TrackingManager is built for each event.
     */
    private fun trackBannerViewed(banner: List<HomeSectionDataItem>, currentPos: Int) {
        var trackingParams = HashMap<String, String?>().apply {
            put("banner_index", (currentPos + 1).toString())
            put("banner_id", banner[currentPos].id.toString())
            val title = banner[currentPos].title
            put("banner_name", title)
        }
        TrackingManager(binding.root.context).apply {
            logEventWithParams("home_rolling_banner_viewed", trackingParams)
        }
    }

    override fun bind(data: HomeBaseData) {
        super.bind(data)

        // A non-banner item sets this to null, which also turns off tracking in the scroll and
        // layout callbacks.
        bannerData = data as? HomeMainBannerData
        // When the data is not HomeMainBannerData, the list is null.
        bannerManager.setItems(bannerData?.data)
        // Resumes on the banner stored by the scroll-idle callback. A looping list holds two
        // copies before its first banner, so data position 1 is adapter position 3.
        bannerData?.currentPosition?.let { position ->
            val looping = (binding.recyclerView.adapter as? HomeMainBannerAdapter)?.isLoopEnabled() == true
            binding.recyclerView.scrollToPosition(if (looping) position + 2 else position)
        }
        // A holder that was stopped starts rolling again once it is rebound.
        bannerManager.resumeAutoScroll()
    }

}

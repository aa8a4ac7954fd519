/*
 * Shows a horizontal, page-snapping carousel of home section items, shifts each card's thumbnail
 * for a parallax effect and logs an event for the page the carousel settles on. The init block
 * sets up the list once: its adapter, layout, spacing, side padding that leaves the neighbouring
 * cards peeking in, a scroll listener and a touch listener. While the list scrolls, the listener
 * can move a looping adapter back into range and moves the thumbnails of the visible cards and
 * their two neighbours. When scrolling stops, setTracked logs the snapped item, using the same
 * PagerSnapHelper that bind attaches before it submits a new list.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeRollingPlanBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate10Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate10Data
import com.syralor.soldout.utils.findSnappedPosition
import com.syralor.soldout.utils.toPx
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.customviews.RecyclerViewGridCustomDecoration

/**
 * View holder for the carousel section; it takes part in IHomeTemplateGA through setTracked.
 */
class HomeTemplate10Holder(
    override val binding: ItemHomeRollingPlanBinding,
    requestManager: RequestManager
) : BaseViewHolder<HomeBaseData>(binding) , IHomeTemplateGA {
    companion object {
        /**
         * Position the list returns to after every submitted list; it is also the index argument
         * passed to the item decoration.
         */
        const val defaultIndex = 0
    }

    /**
     * Shared by bind, which attaches it to the list, and setTracked, which asks it for the page
     * that is currently snapped.
     */
    private val snapHelper = PagerSnapHelper()
    /**
     * Side padding in pixels; onScrolled also subtracts it twice from the list width to get the
     * page width.
     */
    private val padding = 20.toPx()

    init {
        binding.rollingPlanList.apply {
            setHasFixedSize(true)
            adapter = HomeTemplate10Adapter(requestManager)

            layoutManager = LinearLayoutManager(this@apply.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(RecyclerViewGridCustomDecoration(this@apply.context, R.dimen._12sdp, defaultIndex, 12))


            // 첫번째와 끝 포지션에서 이전 이후 보여지는 아이템을 보여준다.
            setPadding(padding, 0, padding, 0)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Tracking runs only once the scroll has settled, so pages that are passed
                    // over during a fling are not logged.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        setTracked(false)
                    }
                }

                // Runs on every scroll step. When the adapter is a looping RollingBannerAdapter
                // and the first visible position maps to a different adapter position, the list
                // jumps there with the negated in-page offset, so the jump keeps the same visual
                // position. Then the thumbnails of the card before, the first, the last and the
                // card after the visible ones are each shifted by a quarter of their offset; for
                // example, an offset of 240 moves the first thumbnail by 60 px.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Page width: a 1080 px list with 60 px padding gives 960.
                    val width = recyclerView.width - padding * 2

                    val firstVisibleItemPosition: Int = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisibleItemPosition: Int = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    // Offset into the current page. With a total scroll offset of 1200 and a width
                    // of 960 it is 240, so the last visible card's offset is -720 and the previous
                    // card's offset is 1200.
                    var currentFirstHorizontalOffset: Int = (recyclerView.computeHorizontalScrollOffset() % width)
                    val leftoverLastHorizontalOffset = currentFirstHorizontalOffset - width
                    val leftoverFirstHorizontalOffset = currentFirstHorizontalOffset + width
                    // Offset for the card after the last visible one: two pages back from the
                    // in-page offset, so 240 gives -1680, or one page back (-960) when the list
                    // sits exactly on a page boundary.
                    val leftoverTwoLastFirstHorizontalOffset =
                        if (currentFirstHorizontalOffset == 0) -width 
                        else currentFirstHorizontalOffset - (width * 2) 

                    // 마지막/첫번째 페이징 기능 제동
                    // 이전/이후 페이지 뷰의 트랜슬레이션을 업데이트 한다.
                    (recyclerView.adapter as? RollingBannerAdapter<*>)?.let { rollingBannerAdapter ->
                        // 롤링 배너 위치 계산
                        val loopedPosition = rollingBannerAdapter.toAdapterPosition(firstVisibleItemPosition)

                        // 처음 or 끝 위치를 감지했을 때 위치 이동 처리
                        if (rollingBannerAdapter.isLoopEnabled() && firstVisibleItemPosition != loopedPosition) {
                            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(loopedPosition,
                                -currentFirstHorizontalOffset // 스크롤 위치가 틀어진 만큼 보정
                            )
                        }
                    }

                    (binding.rollingPlanList.findViewHolderForAdapterPosition(firstVisibleItemPosition - 1) as? HomeTemplate10Adapter.HomeTemplate10UnitHolder)?.binding?.thumbnailImage?.let{ currentBinding ->
                        currentBinding.translationX = leftoverFirstHorizontalOffset * 0.25f
                    }

                    // 첫번째 뷰홀더에 첫번째 left offset을 대입
                    (binding.rollingPlanList.findViewHolderForAdapterPosition(firstVisibleItemPosition) as? HomeTemplate10Adapter.HomeTemplate10UnitHolder)?.binding?.thumbnailImage?.let { firstBinding -> 
                        firstBinding.translationX = currentFirstHorizontalOffset * 0.25f
                    }

                    // 마지막 뷰홀더에 마지막 left offset을 대입
                    if (firstVisibleItemPosition != lastVisibleItemPosition) {
                        (binding.rollingPlanList.findViewHolderForAdapterPosition(lastVisibleItemPosition) as? HomeTemplate10Adapter.HomeTemplate10UnitHolder)?.binding?.thumbnailImage?.let { lastBinding ->
                            lastBinding.translationX = leftoverLastHorizontalOffset * 0.25f 
                        }
                    }

                    (binding.rollingPlanList.findViewHolderForAdapterPosition(lastVisibleItemPosition + 1) as? HomeTemplate10Adapter.HomeTemplate10UnitHolder)?.binding?.thumbnailImage?.let {
                        // A card whose holder is not currently attached gives null here and is
                        // left unchanged.
                        it.translationX = leftoverTwoLastFirstHorizontalOffset * 0.25f
                    }
                }
            })

            // Touch events are only observed here: onInterceptTouchEvent passes them to the
            // detector and returns false, so the RecyclerView and its children still receive and
            // handle them.
            val gestureDetector = GestureDetector(binding.root.context, object : OnGestureScrollListener(this@apply){})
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

    /**
     * Logs home_exhibition_2_viewed for the snapped item. Nothing is logged while no page is
     * snapped (a negative position), and the params are null when the position is past the end of
     * the current list.
     */
    override fun setTracked(isScroll : Boolean) {
        (binding.rollingPlanList.adapter as? HomeTemplate10Adapter)?.let { currentAdapter ->
            // 현재 스냅된 아이템의 노출을 트래킹한다.
            val currentPosition = snapHelper.findSnappedPosition(binding.rollingPlanList)

            if (currentPosition >= 0) {
                val params = currentAdapter.currentList.getOrNull(currentPosition)?.let {
                    hashMapOf(
                        "exhibition_id" to it.id.toString(),
                        "exhibition_title" to it.title
                    )
                }
                TrackingManager(context).logEventWithParams(
                    "home_exhibition_2_viewed",
                    params
                )
            }
        }
    }

    /**
     * Submits only the HomeSectionDataItem entries of the section; data of another type, or null
     * data, submits null. The scroll to defaultIndex runs in the submitList callback, after the
     * new list is committed, so it lands on the first page of the new list.
     */
    override fun bind(data: HomeBaseData) {
        super.bind(data)

        // 스크롤 한 뒤 터치 업시 스냅을 걸어줌
        binding.rollingPlanList.run {
            // 스냅헬퍼 장착
            snapHelper.attachToRecyclerView(this)

            // 어댑터 데이터 주입
            (adapter as? HomeTemplate10Adapter)?.submitList((data as? HomeTemplate10Data)?.data?.filterIsInstance<HomeSectionDataItem>()) {
                scrollToPosition(defaultIndex)
            }
        }
    }
}

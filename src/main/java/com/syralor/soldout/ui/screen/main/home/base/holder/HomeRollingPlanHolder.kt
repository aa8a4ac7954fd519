/*
 * Shows a horizontal list of plan items that snaps one page at a time, shifts each visible card by
 * a parallax position while scrolling, and logs which item sits in the snapped slot. The init
 * block builds the list once per holder: adapter, horizontal layout, spacing, side padding, a
 * scroll listener and a touch observer. bind attaches the shared snap helper and replaces the
 * adapter's list. trackVisibility asks that same snap helper which position to report, and the
 * scroll listener calls it whenever scrolling stops.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeRollingPlanBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeRollingPlanAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRollingPlanData
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.customviews.RecyclerViewGridCustomDecoration
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.findSnappedPosition

/**
 * 홈 롤링 기획전 영역 ViewHolder
 */
class HomeRollingPlanHolder(
    override val binding: ItemHomeRollingPlanBinding,
    screenName: String
) : BaseViewHolder<HomeBaseData>(binding), IHomeGA {

    /**
     * Created once per holder and shared by bind, which attaches it to the list, and
     * trackVisibility, which asks it for the snapped position.
     */
    private val snapHelper = PagerSnapHelper()

    // 좌우 패딩 크기
    private val horizontalPadding = 20.dpToPx() // 좌우 20dp

    init {
        // RecyclerView 초기화
        binding.rollingPlanList.apply {
            // The list's own size does not depend on its items, so item changes need not remeasure
            // it.
            setHasFixedSize(true)
            val diffCallback = DiffCallback<HomeSectionDataItem>()
            adapter = HomeRollingPlanAdapter(diffCallback).also {
                it.screenName = screenName
            }
            // Horizontal and not reversed; the offset math in onScrolled assumes positions grow
            // from left to right.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // RecyclerViewGridCustomDecoration: 아이템 간 간격 추가
            addItemDecoration(
                RecyclerViewGridCustomDecoration(
                    context,
                    R.dimen.cm_grid_spacing,
                    0,
                    12
                )
            )

            // 좌우 패딩 추가
            setPadding(horizontalPadding, 0, horizontalPadding, 0)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reports only when scrolling settles, so one swipe gives one log entry rather
                    // than one per frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        trackVisibility(false)
                    }
                }

                // Runs on every scroll frame: after any loop jump, up to four holders around the
                // visible range get a parallax position, and lastVisible is skipped when it equals
                // firstVisible so the centred card keeps adjustedOffset instead of being
                // overwritten with leftItemX.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // One snap page is the list width less both side paddings; for example a 1080
                    // px list with 60 px padding pages by 960 px.
                    val snapWidth = recyclerView.width - 2 * horizontalPadding
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    val lastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    // 한 페이지(스냅 너비) 안에서의 스크롤 오프셋
                    val adjustedOffset = recyclerView.computeHorizontalScrollOffset() % snapWidth

                    // With a scroll offset of 2000 and a 960 px page, adjustedOffset is 80, so
                    // leftItemX is -880, rightItemX is 1040 and leftEdgeItemX is -1840; at an
                    // exact page boundary (adjustedOffset 0) leftEdgeItemX becomes -960 instead of
                    // -1920.
                    val leftItemX = adjustedOffset - snapWidth
                    val rightItemX = adjustedOffset + snapWidth
                    val leftEdgeItemX = if (adjustedOffset == 0) -snapWidth else adjustedOffset - snapWidth * 2

                    // Loop 지점 체크 및 보정 (어댑터가 Loop 타입인 경우에만 수행)
                    val rollingAdapter = recyclerView.adapter as? RollingBannerAdapter<*>
                    // A RollingBannerAdapter maps the first visible position through
                    // toAdapterPosition; any other adapter keeps firstVisible, so no jump happens.
                    val realPosition = rollingAdapter?.toAdapterPosition(firstVisible) ?: firstVisible
                    if (rollingAdapter?.isLoopEnabled() == true && firstVisible != realPosition) {
                        // Jumping with the negated in-page offset keeps the new first card shifted
                        // by the same partial amount it had before the jump.
                        layoutManager.scrollToPositionWithOffset(realPosition, -adjustedOffset)
                    }

                    // 왼쪽 아이템 (firstVisible - 1)
                    (binding.rollingPlanList.findViewHolderForAdapterPosition(firstVisible - 1) as? HomeRollingPlanAdapter.HomeRollingPlanUnitHolder)?.applyParallax(rightItemX)

                    // 중앙 아이템 (firstVisible)
                    (binding.rollingPlanList.findViewHolderForAdapterPosition(firstVisible) as? HomeRollingPlanAdapter.HomeRollingPlanUnitHolder)?.applyParallax(adjustedOffset)

                    // 중앙 아이템 (lastVisible)
                    if (firstVisible != lastVisible) {
                        (binding.rollingPlanList.findViewHolderForAdapterPosition(lastVisible) as? HomeRollingPlanAdapter.HomeRollingPlanUnitHolder)?.applyParallax(leftItemX)
                    }

                    // 오른쪽 아이템 (lastVisible + 1)
                    (binding.rollingPlanList.findViewHolderForAdapterPosition(lastVisible + 1) as? HomeRollingPlanAdapter.HomeRollingPlanUnitHolder)?.applyParallax(leftEdgeItemX)
                }
            })
        }

        // The detector is fed from onInterceptTouchEvent below, which returns false so it only
        // observes and the list still handles every touch itself.
        val gestureDetector = GestureDetector(
            binding.root.context,
            object : OnGestureScrollListener(binding.rollingPlanList, true) {}
        )
        binding.rollingPlanList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * The viewed flag is ignored; an event is sent only for a non-negative snapped position,
     * carrying the exhibition id and title, or null params when that position is past the end of
     * currentList.
     */
    override fun trackVisibility(viewed: Boolean) {
        val rollingPlanList = binding.rollingPlanList
        val adapter = rollingPlanList.adapter as? HomeRollingPlanAdapter ?: return
        val visiblePosition = snapHelper.findSnappedPosition(binding.rollingPlanList)
        if (visiblePosition >= 0) {
            val item = adapter.currentList.getOrNull(visiblePosition)
            val params = if (item != null) {
                HashMap<String, String?>().apply {
                    put("exhibition_id", item.id.toString())
                    put("exhibition_title", item.headerTitle)
                }
            } else null
            TrackingManager(context).logEventWithParams("home_exhibition_2_viewed", params)
        }
    }

    /**
     * Re-attaching the same snap helper to the same list on a rebind leaves it attached as before.
     * A non-HomeRollingPlanData item submits null, which clears the list, and the completion
     * callback runs once the new list is applied, returning a reused holder to the first page.
     */
    override fun bind(item: HomeBaseData) {
        val data = item
        super.bind(data)
        val rollingPlanList = binding.rollingPlanList

        // PagerSnapHelper를 통한 스냅 효과 적용
        snapHelper.attachToRecyclerView(rollingPlanList)

        // 데이터 바인딩
        (rollingPlanList.adapter as? HomeRollingPlanAdapter)?.submitList(
            (data as? HomeRollingPlanData)?.data?.toMutableList()
        ) {
            // 목록 갱신 후 첫 위치로 이동
            rollingPlanList.scrollToPosition(0)
        }
    }
}

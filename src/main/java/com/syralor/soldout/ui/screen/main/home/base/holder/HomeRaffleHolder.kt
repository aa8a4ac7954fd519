/*
 * Shows a raffle section of the home feed: a header that logs two analytics events and then opens
 * the section's more link, and a list of raffle entries filled by HomeRaffleAdapter. Each bind
 * stores the current HomeRaffleData in raffleData, so the header click and the adapter's area-name
 * supplier read the current title when they run. A gesture detector watches touches on the inner
 * list without consuming them and asks the listener to refresh when it reports a scroll. The list
 * is submitted and positioned only while selectedIndex is still null.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeRaffleBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeRaffleAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRaffleData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeRaffleHolder(
    override val binding: ItemHomeRaffleBinding,
    private val tabName: String?,
    private val listener: HomeGnbExhibitAdapter.ItemListener,
) : BaseViewHolder<HomeBaseData>(binding) {
    /**
     * Replaced on every bind and read when needed, so clicks and the area-name supplier report the
     * section currently bound, not the one present when the holder was created.
     */
    private var raffleData: HomeRaffleData? = null
    /**
     * Public; null means the list has not been submitted yet. Once it is set, later binds skip
     * both the submit and the scroll, so new entries only appear after a caller resets it to null.
     */
    var selectedIndex: Int? = null

    init {
        // 전체 보기 버튼 클릭
        binding.titleView.root.setSafeOnClickListener {
            TrackingManager(context).logEvent(null, "home_raffle_detail_selected")
            HashMap<String, Any?>().apply {
                this["screen_name"] = "home_main"
                this["item"] = "icon"
                this["item_type"] = "more"
                this["item_name"] = "more"
                this["area_name"] = raffleData?.title
                this["tab_name"] = tabName
            }.let { params -> AmplitudeManager.logClickEvent(params) }
            DeepLinkManager.handleDeepLink(binding.root.context, raffleData?.moreLink, null)
        }
        binding.raffleList.run {
            setHasFixedSize(true)
            adapter =
                HomeRaffleAdapter(
                    screenName = tabName.orEmpty(),
                    areaNameSupplier = { raffleData?.title },
                )
            // 리스트 스크롤 이벤트
            val gestureDetector =
                GestureDetector(
                    binding.root.context,
                    object : OnGestureScrollListener(
                        recyclerView = this@run,
                        nestedScrolling = true,
                        scrollCallback = { listener.onRefreshRequested() },
                    ) {},
                )
            addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(
                        rv: RecyclerView,
                        e: MotionEvent,
                    ): Boolean {
                        // Every event goes to the detector, and returning false leaves the touch
                        // with the RecyclerView, so scrolling still works while the detector sees
                        // the gesture.
                        gestureDetector.onTouchEvent(e)
                        return false
                    }

                    override fun onTouchEvent(
                        rv: RecyclerView,
                        e: MotionEvent,
                    ) = Unit

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
                },
            )
        }
    }

    override fun bind(item: HomeBaseData) {
        val data = item as HomeRaffleData
        super.bind(data)
        raffleData = data
        binding.rootLayout.setBackgroundColor(
            CommonUtils.parseColorOrDefault(
                defaultColor = binding.root.resources.getColor(R.color.background, null),
                colorCode = data.brandColor,
            ),
        )
        // Example: entries with isDefault 0, 1, 1 give index 1; with no match or null data it is
        // FIRST_POSITION (0). The scroll runs in submitList's commit callback, after the list is
        // applied, so the target position exists.
        selectedIndex ?: run {
            // isDefault 가 1인 첫 항목, 없으면 첫 위치
            selectedIndex =
                data.data?.withIndex()?.firstOrNull { indexed ->
                    indexed.value.isDefault == 1
                }?.index ?: FIRST_POSITION
            (binding.raffleList.adapter as? HomeRaffleAdapter)?.submitList(data.data?.toList()) {
                binding.raffleList.scrollToPosition(selectedIndex ?: FIRST_POSITION)
            }
        }
    }


    companion object {
        const val FIRST_POSITION = 0
    }
}

/*
 * Binds the home personal-recommendation section, which has a greeting header, a horizontal tab
 * strip (productList) and a horizontal product card list (bannerList) for the selected tab. A tab
 * tap smooth-scrolls the strip so the tab is centered and waits in a coroutine for the scroll to
 * stop. selectTab then moves the selected flag, rebuilds the header title, and either binds the
 * cached cards or shows a shimmer and asks the listener to load them. Scroll positions of both
 * lists are kept in the shared HomeScrollStateHelper under "<position>_tab" and "<position>_list"
 * keys. onRecycle saves these positions and the submitList callbacks in bind and bindList restore
 * them.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomePersonalBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductInterface
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductPayload
import com.syralor.soldout.ui.screen.main.home.base.HomeScrollStateHelper
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomePersonalTabAdapter
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeProductCardAdapter
import com.syralor.soldout.ui.screen.main.home.base.calculateSpanCount
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePersonalData
import com.syralor.soldout.ui.screen.main.home.base.decoration.HomeProductCardDecoration
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed.HomePersonalRecommendDetailedActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeSendEventHelper
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setFadeVisibility
import com.syralor.soldout.utils.setSafeOnClickListener
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Only HomePersonalData is drawn. Loaded cards come back through onRefresh.
 */
@SuppressLint("SetTextI18n")
class HomePersonalHolder(
    override val binding: ItemHomePersonalBinding,
    sectionKey: String?,
    private val listener: HomeGnbExhibitAdapter.ItemListener,
    val scrollState: HomeScrollStateHelper
) : BaseViewHolder<HomeBaseData>(binding), IHomeGA, HomeRefreshProductInterface, AmplitudeSendEventHelper {

    /**
     * Kept for the Amplitude section event, where null is sent as an empty string.
     */
    private val sectionKey: String? = sectionKey

    /**
     * The data last passed to bindList, read later by the favorite callback for the section title.
     */
    private var personalData: HomePersonalData? = null
    /**
     * Set by bindUserInfo and sent with every Amplitude item-click event, so bindUserInfo must run
     * before any card click is handled.
     */
    private var greeting: String? = null

    companion object {
        /**
         * Takes the holder as a parameter and does nothing when the tapped index is already the
         * selected one.
         */
        private fun selectTab(
            holder: HomePersonalHolder,
            data: HomePersonalData,
            position: Int,
            index: Int
        ) {
            val binding = holder.binding

            val tabAdapter = binding.productList.adapter as? HomePersonalTabAdapter

            // Null when the strip has no tab adapter, and -1 when no tab is selected. In both
            // cases any real index passes the check.
            val oldIndex = tabAdapter?.currentList?.indexOfFirst { it.selected }
            if (index == oldIndex) return

            tabAdapter?.currentList?.forEachIndexed { tabIndex, tabItem ->
                if (tabItem.selected == (index != tabIndex)) {
                    tabItem.selected = (index == tabIndex)
                    if (tabItem.selected) {
                        holder.bindTabText(data)

                        // Cards are cached per tab under the tab's itemId as a string. A missing
                        // or empty entry means the tab has not been loaded yet.
                        val currentData = data.list[tabItem.itemId.toString()]
                        if (currentData.isNullOrEmpty()) {
                            binding.scrollLayout.visibility = View.GONE
                            binding.loadingShimmer.setFadeVisibility(View.VISIBLE)
                            // The list stays hidden behind the shimmer until a refresh binds the
                            // cards, because bindList's submit callback calls stopShimmer.
                            holder.listener.onItemSelected(
                                position,
                                tabItem.itemId.toString(),
                                tabItem.isViewed
                            )
                        } else {
                            holder.bindList(data)
                        }
                    }
                    tabAdapter.notifyItemChanged(tabIndex)
                }
            }
        }
    }

    /** 아이템 높이 */
    private var itemHeight = context.resources.getDimensionPixelSize(R.dimen.bottom_tab_height)

    /** 탭 레이아웃 이동 애니메이션 관련 리소스 */
    private var scrollJob: Job? = null
    private val tabScroller: TabSmoothScroller

    init {
        // The dimension read in the field initializer is replaced by calculateSpanCount's result,
        // which bind passes to setFirstColor.
        itemHeight = calculateSpanCount(context)

        binding.productList.apply {
            this.setHasFixedSize(true)
            this.itemAnimator = null
            // Pads the tab strip. The first tab gets the edge padding on its left. The last tab
            // gets 12dp on its left and the edge padding on its right. Every other tab gets 12dp
            // on its left. With one tab, position 0 matches the first branch, so no right edge
            // padding is added.
            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val edgePadding = resources.getDimensionPixelSize(R.dimen.gap32_unit)
                private val itemSpacing = 12.dpToPx()
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    val itemCount = parent.adapter?.itemCount ?: 0
                    outRect.set(
                        when (position) {
                            0 -> Rect(edgePadding, 0, 0, 0)
                            itemCount - 1 -> Rect(itemSpacing, 0, edgePadding, 0)
                            else -> Rect(itemSpacing, 0, 0, 0)
                        }
                    )
                }
            })
        }

        binding.bannerList.apply {
            this.setHasFixedSize(true)
            this.itemAnimator = null
            this.addItemDecoration(HomeProductCardDecoration(context))
            // Logs the viewed event each time a scroll of the card list comes to rest.
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        trackVisibility(false)
                    }
                }
            })

            // The detector's callback asks the listener to refresh the home screen.
            val gestureDetector = GestureDetector(
                binding.root.context,
                object : OnGestureScrollListener(this@apply, true, {
                    listener.onRefreshRequested()
                }) {}
            )
            // Every intercepted event is fed to the detector. Returning false leaves scrolling and
            // child clicks to the RecyclerView itself.
            this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }

        // Opens the detail screen for the currently selected tab. Nothing happens if no tab is
        // selected or the strip holds no tab adapter.
        binding.headerLayout.setSafeOnClickListener {
            (binding.productList.adapter as? HomePersonalTabAdapter)?.currentList?.firstOrNull {
                it.selected
            }?.let {
                Intent(context, HomePersonalRecommendDetailedActivity::class.java).apply {
                    putExtra("KEY_TOOLBAR_FULL_TITLE", it.title)
                    putExtra("KEY_TOOLBAR_TITLE", it.markedTitle)
                    putExtra("KEY_ITEM_ID", "${it.itemId}")
                    putExtra("KEY_IS_VIEWED", it.isViewed)
                }.also(context::startActivity)
            }
        }

        // One scroller per holder, reused for every tap. Only its targetPosition changes between
        // taps.
        tabScroller = TabSmoothScroller(context)
    }

    override fun bind(data: HomeBaseData) {
        (data as? HomePersonalData)?.let {
            // A data type other than HomePersonalData skips all binding, and only pending bindings
            // are executed.
            binding.setFirstColor(itemHeight)

            bindUserInfo(it)

            // Captured at bind time, so the tap closure uses the same scroll-state keys for the
            // life of this adapter.
            val position = bindingAdapterPosition

            val hasTabs = !it.tabs.isNullOrEmpty()
            binding.contentLayout.visibility = if (hasTabs) View.VISIBLE else View.GONE
            if (hasTabs) {
                // Makes sure exactly one tab is shown as selected by marking the first one in the
                // shared data when none is.
                if (it.tabs?.none { tab -> tab.selected } == true) {
                    it.tabs?.firstOrNull()?.selected = true
                }
                // A new tab adapter is built on each bind, so the tap closure always sees the
                // current data and position.
                val tabAdapter = HomePersonalTabAdapter { index ->
                    binding.bannerList.stopScroll()
                    // Dropping the saved card scroll lets the new tab's list start from its
                    // beginning.
                    scrollState.scrollStates.remove("${position}_list") // 하단 스크롤 리셋
                    tabScroller?.run {
                        targetPosition = index
                        // Cancelling the previous job means only the latest tap reaches selectTab.
                        scrollJob?.cancel()
                        scrollJob = MainScope().launch {
                            binding.productList.layoutManager?.startSmoothScroll(tabScroller)
                            tabScroller?.awaitScrollEnd()
                            selectTab(this@HomePersonalHolder, it, position, index)
                        }
                    } ?: selectTab(this@HomePersonalHolder, it, position, index)
                }
                binding.productList.adapter = tabAdapter
                // The tab scroll is restored only after the list is committed, so the saved offset
                // applies to laid-out rows.
                tabAdapter.submitList(it.tabs) {
                    // 저장해 둔 탭 스크롤 위치 복원
                    scrollState.scrollStates["${position}_tab"]?.let { state ->
                        binding.productList.layoutManager?.onRestoreInstanceState(state)
                    }
                }

                bindTabText(it)
            }

            // Runs even without tabs. The lookup id is then an empty string.
            bindList(it)
        }

        binding.executePendingBindings()
    }

    /**
     * Scrolls the target tab to the middle of the strip in a fixed time, and reports when it
     * stops.
     */
    class TabSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        private val scrollDuration = 100
        var onScrollEnd: (() -> Unit)? = null

        /**
         * The callback is cleared after one call because a second resume of the same continuation
         * would throw.
         */
        override fun onStop() {
            super.onStop()
            onScrollEnd?.invoke()
            onScrollEnd = null
        }

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Centers the view whatever the snap preference. A view at 100..200 (center 150) in a
            // box at 0..400 (center 200) gives 50, which moves the view to the center.
            val viewCenter = viewStart + (viewEnd - viewStart) / 2
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            return boxCenter - viewCenter
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return scrollDuration / ((displayMetrics?.densityDpi?.toFloat() ?: 1f) * 100)
        }

        // 이동 거리와 관계없이 항상 scrollDuration(100ms) 동안 스크롤
        override fun calculateTimeForScrolling(dx: Int): Int {
            return scrollDuration
        }

        /** 스크롤이 멈출 때까지 대기 */
        suspend fun awaitScrollEnd() = suspendCancellableCoroutine<Unit> { cont ->
            onScrollEnd = { cont.resume(Unit) }
            // Drops the callback on cancellation so a later stop does not reach the cancelled
            // coroutine.
            cont.invokeOnCancellation { onScrollEnd = null }
        }
    }

    /**
     * Rebuilds the card adapter on every call, with click handlers that read the holder's current
     * greeting and personalData.
     */
    private fun bindList(data: HomePersonalData?) {
        val id =
            data?.tabs?.firstOrNull { it.selected }?.itemId?.toString() ?: ""

        personalData = data

        val adapter = HomeProductCardAdapter(
            onItemClick = { itemData, position ->
                // Amplitude 이벤트 생성
                sendHomeSectionEvent(sectionKey ?: "", greeting ?: "", itemData)

                // 구글애널리틱스 - home_recommended_item_selected
                binding.root.context.let { context ->
                    val event = "home_recommended_item_selected"
                    // item_index is 1-based, so position 0 is sent as "1". The brand prefers the
                    // English name, and the item name prefers the Korean one. Each falls back to
                    // the other when it is null or empty.
                    val eventParams = hashMapOf(
                        "item_index" to (position + 1).toString(),
                        "item_brand" to (itemData.brandNameEng.takeIf { !it.isNullOrEmpty() }
                            ?: itemData.brandNameKor.orEmpty()),
                        "item_id" to itemData.id.toString(),
                        "item_name" to (itemData.nameKor.takeIf { !it.isNullOrEmpty() }
                            ?: itemData.nameEng.orEmpty()),
                    )
                    // Copied into a HashMap typed as String to nullable String, which is the type
                    // the call takes.
                    TrackingManager(context).logEventWithParams(event, HashMap<String, String?>(eventParams))
                }

                DeepLinkManager.handleDeepLink(context, itemData.deepLink, null)
            },
            onFavoriteClick = { sectionItem ->
                listener.onLinkClick(sectionItem, personalData?.title ?: "")
            }
        )

        binding.bannerList.adapter = adapter

        // A tab with no cached entry submits null, which shows no cards. The key uses
        // bindingAdapterPosition when the callback runs, not at bind time.
        adapter.submitList(data?.list?.get(id)) {
            // 저장해 둔 목록 스크롤 위치 복원 후 로딩 표시 종료
            scrollState.scrollStates["${bindingAdapterPosition}_list"]?.let { state ->
                binding.bannerList.layoutManager?.onRestoreInstanceState(state)
            }
            stopShimmer()
        }
    }

    /**
     * The shimmer is hidden inside the callback given to the list's fade-in. INVISIBLE keeps its
     * layout space.
     */
    fun stopShimmer() {
        binding.scrollLayout.setFadeVisibility(View.VISIBLE) {
            binding.loadingShimmer.setFadeVisibility(View.INVISIBLE)
        }
    }

    /**
     * Pads the marked part of the title with spaces and passes the padded text to setItems as
     * well. For the title "Shoes for you" with the mark "Shoes", the result is " Shoes  for you".
     * markedTitle must be non-null or this throws.
     */
    private fun bindTabText(data: HomePersonalData) {
        data.tabs?.firstOrNull { it.selected }?.let { tab ->
            val title = " ${tab.markedTitle} "
            binding.setTitle(tab.title?.replace(tab.markedTitle!!, title))
            binding.setItems(listOf(title))
            binding.setThirdColor(R.color.brand100)
            binding.setSecondColor(R.color.black100)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(data: HomePersonalData?) {
        // The nickname layout needs both the login flag and a non-empty nickname. Otherwise the
        // non-member text is used.
        if (PreferenceUtils.getBooleanPreference(context, "IS_LOGIN")
            && !UserInfoManager.nickname.isNullOrEmpty()
        ) {
            binding.titleView.text = UserInfoManager.nickname
            binding.titleView.visibility = View.VISIBLE
            binding.moreView.text = context.getString(R.string.home_recommend_sub)
            greeting =
                UserInfoManager.nickname + context.getString(R.string.home_recommend_sub)
        } else {
            binding.titleView.visibility = View.GONE
            binding.moreView.text = context.getString(R.string.home_recommend_sub_non_member)
            greeting = context.getString(R.string.home_recommend_sub_non_member)
        }
        // When called with null from onRefresh, only the greeting is refreshed and the subtitle
        // stays as it is.
        data?.let { binding.setSubtitle(it.subTitle) }
    }

    /**
     * A product payload redraws one card. It matches the entry whose tabPosition equals the
     * selected tab index and notifies its itemPosition, or -1 when that is null.
     */
    override fun onRefresh(payload: Any?) {
        if (payload is HomeRefreshProductPayload) {
            val adapterHolder = binding.productList.adapter as? HomePersonalTabAdapter
            val tabAdapter = adapterHolder
            val index =
                if (tabAdapter == null || tabAdapter.currentList == null) {
                    null
                } else {
                    tabAdapter.currentList.indexOfFirst { it.selected }
                }
            val payloadHolder = payload
            val tabData =
                payloadHolder.homeRefreshProductInfo.firstOrNull { it.tabPosition == index }
            if (tabData != null) {
                (binding.bannerList.adapter as? HomeProductCardAdapter)?.run {
                    notifyItemChanged(tabData.itemPosition ?: -1)
                }
            }
            return
        }

        // Personal data with cards rebinds the list for the selected tab. An empty list only
        // refreshes the greeting texts.
        if (payload !is HomePersonalData) return
        if (payload.list.isNotEmpty()) {
            bindList(payload)
        } else {
            bindUserInfo(null)
        }
    }

    /**
     * Logs the same event on every call, whatever the visible flag is.
     */
    override fun trackVisibility(visible: Boolean) {
        // 구글애널리틱스 - home_recommended_item_viewed
        TrackingManager(context).logEvent(
            null,
            "home_recommended_item_viewed"
        )
    }


    /**
     * Saves both scroll positions under this position's keys before the view is reused. It also
     * cancels a pending tab selection so it cannot run against a recycled holder.
     */
    override fun onRecycle() {
        scrollState.putScrollState(
            "${bindingAdapterPosition}_tab",
            binding.productList.layoutManager?.onSaveInstanceState()
        )
        scrollState.putScrollState(
            "${bindingAdapterPosition}_list",
            binding.bannerList.layoutManager?.onSaveInstanceState()
        )
        scrollJob?.cancel()
        scrollJob = null
    }
}

/*
 * Runs the home screen: a collapsing app bar sits above a ViewPager2 of tab fragments, linked to a
 * TabLayout, with a floating promo card and a top button over them. HomeViewModel loads the tab
 * list. Each tabLoadedEvent rebuilds the fragments, the adapter, the mediator and the listeners,
 * then selectTabAt opens the retained tab or the default one. The app bar's offset becomes a
 * visible ratio from 0 to 1, held in pageOffset, which drives header padding, tab overlap, alpha
 * and the status bar colour. HomeSharedViewModel and MainViewModel are activity-scoped and carry
 * the current tab id, scroll events and bottom-sheet state shared with the tab pages.
 */
package com.syralor.soldout.ui.screen.main.home

import android.animation.ArgbEvaluator
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.databinding.FragmentHomeBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import android.animation.ValueAnimator
import kotlin.math.abs
import com.syralor.soldout.ui.screen.main.MainViewModel
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTabInitializeData
import com.syralor.soldout.ui.screen.main.home.blackbox.HomeGnbBlackboxFragment
import com.syralor.soldout.ui.screen.main.home.drop.HomeGnbDropFragment
import com.syralor.soldout.ui.screen.main.home.exhibit.HomeGnbExhibitFragment
import com.syralor.soldout.ui.screen.notification.list.NotificationListActivity
import com.syralor.soldout.ui.screen.search.SearchActivity
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setBottomMargin
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setTopMargin
import com.syralor.soldout.utils.setVisibleWithAnimation
import com.syralor.soldout.utils.slideVertical
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Uses fragment_home and HomeViewModel through BaseFragment. initView wires the views and starts
 * the first tab load, and observeData reacts to the events that follow.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home, HomeViewModel::class) {
    /**
     * Pixel sizes are computed once from dp when the fragment is created; horizontalPadding is the
     * full side padding of the expanded header.
     */
    private val horizontalPadding = 10.dpToPx()
    private val sideMargin = 15.dpToPx()
    private val tabGap = 8.dpToPx()
    private val shrinkDivisor = 2
    /**
     * Half the padding, used as the largest left margin between tabs. For example, if
     * horizontalPadding is 30px, this is 15px.
     */
    private val tabMarginOffset = horizontalPadding / 2
    /**
     * The listener and the mediator are kept so the next tab load can remove and detach them
     * before it builds new ones.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val animationDuration = 200L
    private val sharedViewModel by activityViewModels<HomeSharedViewModel>() // 공유 ViewModel
    private val mainViewModel by activityViewModels<MainViewModel>() // 공유 ViewModel
    /**
     * Each slideVertical call gets the previous animator back and returns the one to keep for the
     * next scroll-direction change.
     */
    private var promoCardAnimator: ViewPropertyAnimator? = null
    private var timerBannerAnimator: ViewPropertyAnimator? = null
    /**
     * Last visible ratio of the app bar. The -1 start, which is reset on every tab load, makes the
     * next offset callback always apply the header and status bar again.
     */
    private var pageOffset = -1.0f
    private var lastScrollRatio = 0f

    /**
     * Wraps paging around: a drag that ends on the first page jumps to the last page, and one that
     * ends on the last page jumps to the first.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // The previous scroll state is kept because only a change straight from DRAGGING to IDLE
        // triggers the wrap.
        private var scrollState = ViewPager2.SCROLL_STATE_IDLE
        private var selectedPosition = 0
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // 첫/마지막 페이지에서 드래그가 끝나면 반대쪽 끝 페이지로 이동
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Item count comes from the adapter, then from the tab list size, then 1, so
                    // with no data lastIndex is 0.
                    val itemCount = viewDataBinding.vpHome.adapter?.itemCount
                        ?: (viewModel.tabList.value?.size ?: 1)
                    val lastIndex = itemCount - 1

                    // With 4 pages, releasing a drag on page 0 jumps to page 3 and releasing it on
                    // page 3 jumps to page 0. Both jumps are unanimated, and the tab indicator
                    // moves with them.
                    if (selectedPosition == 0) {
                        viewDataBinding.vpHome.setCurrentItem(lastIndex, false)
                        viewDataBinding.tlHome.setScrollPosition(lastIndex, 0f, true)
                    } else if (selectedPosition == lastIndex) {
                        viewDataBinding.vpHome.setCurrentItem(0, false)
                        viewDataBinding.tlHome.setScrollPosition(0, 0f, true)
                    }
                }
            }
            // The state is stored after the check so that the next call compares against this one.
            scrollState = state
        }

        override fun onPageSelected(position: Int) {
            selectedPosition = position
            // Refreshing the event makes the benefitBannerEvent observer log the banner view again
            // for the newly shown page when the banner is visible there.
            viewModel.benefitBannerEvent.refresh()
        }
    }

    override fun onInitialize() = Unit

    /**
     * Registers the app bar offset handling and the toolbar and banner clicks, starts the first
     * tab load, and pulls the pager up under the header.
     */
    override fun initView() {
        // Initialize the listener
        viewDataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // The share of the bar still visible: with range 200, offset -50 gives 0.75 and a
            // full collapse gives 0. Offset 0 or range 0 gives 1.
            val visibleRatio = if (abs(verticalOffset) != 0 && appBarLayout.totalScrollRange != 0) {
                (appBarLayout.totalScrollRange - abs(verticalOffset)).toFloat() / appBarLayout.totalScrollRange.toFloat()
            } else {
                1f
            }
            // Animates only when crossing between fully hidden and partly shown, from the current
            // ratio to 1 or 0.
            if ((pageOffset > 0f) != (visibleRatio > 0f)) {
                lastScrollRatio = visibleRatio
                ValueAnimator.ofFloat(visibleRatio, if (visibleRatio > 0f) 1f else 0f).apply {
                    addUpdateListener { animator ->
                        val ratio = animator.animatedValue as Float
                        applyHeaderOffset(ratio)
                        updateStatusBar(ratio)
                    }
                    duration = animationDuration
                    start()
                }
            }
            // Every new ratio is also applied at once. pageOffset keeps the latest value so that
            // onStart and onHiddenChanged can apply it again.
            if (pageOffset != visibleRatio) {
                pageOffset = visibleRatio
                applyHeaderOffset(pageOffset)
                updateStatusBar(pageOffset)
            }
        })
        viewDataBinding.appBar.setFirstScrollViewModel(sharedViewModel)
        // The top button expands the app bar and posts the current tab id, which the
        // scrollToTopTabId observer and the tab pages react to.
        setSafeOnClickListener(
            {
                viewDataBinding.appBar.setExpanded(true)
                sharedViewModel.scrollToTopTabId.postValue(sharedViewModel.currentTabId.value)
            },
            viewDataBinding.commonTopBinding.root
        )
        setSafeOnClickListener(
            {
                // No error callback is passed, so nothing more happens when scrollToPromotionTab
                // finds no tab list.
                scrollToPromotionTab(null)
            },
            viewDataBinding.layoutToolbar.firstIcon
        )
        setSafeOnClickListener(
            {
                context?.let { TrackingManager(it).trackButtonClick("CLICK_Home_button", getString(R.string.track_search)) }
                // The click event carries the title of the tab that is currently shown, or null if
                // the pager position has no tab.
                val extras = hashMapOf<String, String?>("screen_name" to "home_main", "item" to "icon")
                extras["item_type"] = "search"
                extras["item_name"] = "search"
                extras["tab_name"] = this@HomeFragment.viewModel.getHomeTab(viewDataBinding.vpHome.currentItem)?.title
                AmplitudeManager.logClickEvent(extras)
                context?.let {
                    // CLEAR_TOP plus the extra tell SearchActivity that home started it.
                    val intent = Intent(it, SearchActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("KEY_CALL_IN_PATH_FROM_CATEGORY", "CalledFromHome")
                    startActivity(intent)
                }
            },
            viewDataBinding.layoutToolbar.secondIcon
        )
        setSafeOnClickListener(
            {
                context?.let { TrackingManager(it).trackButtonClick("CLICK_Home_button", getString(R.string.track_noti)) }
                context?.let {
                    val intent = Intent(it, NotificationListActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    it.startActivity(intent)
                }
            },
            viewDataBinding.layoutToolbar.animationView
        )
        setSafeOnClickListener(
            {
                context?.let {
                    // Clicks on the card are ignored unless the banner currently passes
                    // isPromotionBannerVisible. remaining_day is sent only when banner data
                    // exists.
                    if (isPromotionBannerVisible()) {
                        TrackingManager(it).logEventWithParams(
                            "click_home_floting_banner",
                            viewModel.joinBenefitBanner.value?.let { banner ->
                                hashMapOf("remaining_day" to banner.period.toString())
                            }
                        )
                        DeepLinkManager.handleDeepLink(it, viewModel.joinBenefitBanner.value?.deeplink, null)
                    }
                }
            },
            viewDataBinding.layoutPromoCard.root
        )
        // This is the only caller that passes isInit true. Retries and reloads pass false.
        requestHomeTabList(true)

        context?.let { context ->
            val offset = context.resources.getDimensionPixelSize(R.dimen.home_tab_top_offset)
            viewDataBinding.vpHome.setTopMargin(offset * -1)
        }
    }

    override fun observeData() {
        // Any dialog event shows the network error dialog; its dismiss callback does nothing.
        viewModel.dialogEvent.observe(this) {
            context?.let {
                NetworkManager.showErrorDialog(NetworkManager(it)) {
                }
            }
        }

        // The event is a pair of result code (cast to Int) and optional ErrorData. Nothing happens
        // when the code is null.
        viewModel.errorEvent.observe(this) {
            context?.let { context ->
                it.first?.let { resCode ->
                    ResultCodeManager.handleResultCode(resCode as Int, it.second as ErrorData?, context)
                }
            }
        }

        viewModel.tabLoadedEvent.observe(this) {
            // Set before the empty check, so an empty list also clears the flag.
            sharedViewModel.isScrollRequested = findSpecialTabIndex() > -1

            if (viewModel.tabList.value?.isNotEmpty() == true) {
                val fragments = ArrayList<Fragment>()
                // selectedTabIndex is matched against tabType, with -1 meaning none. For example,
                // tabs of types [1, 4, 2] with a stored value of 2 give retainedIndex 2. A missing
                // type gives -1 and falls back to the first default tab. If there is no default
                // tab either, the index becomes 0.
                val retainedIndex = if (sharedViewModel.selectedTabIndex.value == -1) null else {
                    viewModel.tabList.value?.indexOfFirst { it.tabType == sharedViewModel.selectedTabIndex.value }
                }
                val defaultIndexFromTabList = viewModel.tabList.value?.indexOfFirst {
                    it.isDefault == 1
                } ?: 0
                val index = (retainedIndex?.takeIf { it >= 0 } ?: defaultIndexFromTabList).takeIf { it >= 0 } ?: 0

                // The shared init data is cleared and refilled below so it lists tab ids in the
                // same order as the pages.
                sharedViewModel.tabList.value?.clear()
                // Resetting currentTabId to -1 before selectTabAt makes onTabSelected skip
                // "home_menu_selected" for the selection made by this load. selectTabAt then sets
                // the real id.
                sharedViewModel.selectedTabIndex.value = -1
                sharedViewModel.currentTabId.value = -1
                // Forces the next app bar offset callback to restyle the rebuilt header.
                pageOffset = -1.0f
                viewModel.tabList.value?.map {
                    // tabType 2 and 3 get their own fragment classes, and every other type uses
                    // the exhibit page. Each page learns its name, id and type only from the
                    // arguments set below.
                    val fragment = when (it.tabType) {
                        2 -> { HomeGnbBlackboxFragment() }
                        3 -> { HomeGnbDropFragment() }
                        else -> { HomeGnbExhibitFragment() }
                    }
                    sharedViewModel.tabList.value?.add(HomeTabInitializeData().apply {
                        tabId = it.id
                    })
                    fragment.arguments = Bundle().apply {
                        putString("KEY_HOME_TAB_NAME", it.title)
                        putInt("KEY_HOME_TAB_ID", it.id)
                        putInt("KEY_HOME_TAB_TYPE", it.tabType)
                    }
                    fragments.add(fragment)
                    it
                }

                // Old listeners are removed first because both are registered again below;
                // otherwise each event would fire twice.
                tabSelectedListener?.let {
                    viewDataBinding.tlHome.removeOnTabSelectedListener(it)
                    viewDataBinding.vpHome.unregisterOnPageChangeCallback(pageChangeCallback)
                }
                tabSelectedListener = null
                // The old mediator is detached before the adapter is replaced, so that only the
                // new mediator builds tabs.
                tabLayoutMediator?.detach()
                val listCount = fragments.size
                // The limit is set to the page count so every tab page stays alive offscreen. The
                // default applies only for zero pages, which cannot happen inside this non-empty
                // branch.
                val limit = if (listCount < 1) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else listCount
                viewDataBinding.vpHome.offscreenPageLimit = limit

                // Child 0 of a ViewPager2 is its internal RecyclerView. Turning off its overscroll
                // effect means edge drags show no glow before the wrap-around jump.
                viewDataBinding.vpHome.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                // A new adapter is built on each load. Item ids come from the fragment instances'
                // hash codes, so a fresh set of fragments gets new ids, and containsItem lets
                // FragmentStateAdapter drop the pages from the previous load.
                viewDataBinding.vpHome.adapter = object : FragmentStateAdapter(this@HomeFragment) {
                    private val fragments = fragments
                    private val itemIds = fragments.map { it.hashCode().toLong() }.toHashSet()

                    override fun containsItem(itemId: Long): Boolean {
                        return itemIds.contains(itemId)
                    }

                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }

                    override fun getItemCount(): Int {
                        return fragments.size
                    }

                    override fun getItemId(position: Int): Long {
                        return fragments[position].hashCode().toLong()
                    }
                }

                viewDataBinding.vpHome.registerOnPageChangeCallback(pageChangeCallback)

                // attach() creates one tab per adapter item and runs this block for each position.
                tabLayoutMediator = TabLayoutMediator(viewDataBinding.tlHome, viewDataBinding.vpHome) { tab, position ->
                    // Each tab shows its title, its sub title when it has one, and a red dot for
                    // news; the tab to select starts styled as selected.
                    val homeTab = viewModel.getHomeTab(position)
                    tab.setCustomView(R.layout.item_home_tab)
                    tab.customView?.findViewById<AppCompatTextView>(R.id.tabTitle)?.text = homeTab?.title
                    tab.customView?.findViewById<AppCompatTextView>(R.id.tabSubTitle)?.let {
                        it.text = homeTab?.subTitle
                        it.isVisible = !homeTab?.subTitle.isNullOrEmpty()
                    }
                    updateTabStyle(tab, position == index, position)
                }.also { it.attach() }
                if (tabSelectedListener == null) {
                    tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                        // Reselecting a tab restyles it as selected, for example after the
                        // mediator has rebuilt its view.
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                            tab?.let {
                                updateTabStyle(it, true, it.position)
                            }
                        }

                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            tab?.let { selectedTab ->
                                context?.let {
                                    // The event records the selected tab's title as area_name.
                                    with(sharedViewModel.currentTabId.value ?: -1) {
                                        if (this >= 0) {
                                            val map = hashMapOf<String, String?>()
                                            map["area_name"] =
                                                this@HomeFragment.viewModel.getHomeTab(selectedTab.position)?.title
                                            TrackingManager(it).logEventWithParams(
                                                "home_menu_selected",
                                                map
                                            )
                                        }
                                    }
                                }

                                updateTabStyle(selectedTab, true, selectedTab.position)
                                // A position with no tab stores id 0, which is not the -1
                                // sentinel, so the next selection is logged.
                                sharedViewModel.currentTabId.value = this@HomeFragment.viewModel.getHomeTab(selectedTab.position)?.id ?: 0

                                trackTabSelected(this@HomeFragment.viewModel.getHomeTab(selectedTab.position)?.id ?: 0) // 트래킹
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            tab?.let { updateTabStyle(it, false, it.position) }
                        }
                    }.also {
                        viewDataBinding.tlHome.addOnTabSelectedListener(it)
                    }
                }

                // 각 탭 뷰에 클릭 리스너 설정
                for (position in 0 until viewDataBinding.tlHome.tabCount) {
                    (viewDataBinding.tlHome.getChildAt(0) as ViewGroup).getChildAt(position)
                        .setOnClickListener(TabClickListener(position, 0, this@HomeFragment))
                }

                // Jumps without animation and stores the tab id, which also fires onTabSelected
                // for the new position.
                selectTabAt(index)
            }
        }

        // Passes the latest notification id up to the activity-scoped MainViewModel.
        viewModel.lastAlarmId.observe(this) { notiId ->
            mainViewModel.lastAlarmId.value = notiId
        }

        // When the banner is hidden, the countdown stops and the card is removed from layout.
        // Otherwise a Chronometer counts down to the banner's close time.
        viewModel.joinBenefitBanner.observe(this) {
            if (isPromotionBannerVisible().not()) {
                with(viewDataBinding.layoutPromoCard.countdownTimer) {
                    stop()
                }
                viewDataBinding.layoutPromoCard.root.visibility = View.GONE
            } else {
                // The UTC time zone lets a millisecond span format as a plain duration; 5,400,000
                // ms becomes "01 : 30 : 00".
                val format = SimpleDateFormat("HH : mm : ss", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("UTC")
                val myNow = Date()

                // Milliseconds left until the close date, or 0 when the banner has none. A close
                // time 90 minutes ahead gives 5,400,000, and base is set that far into the future
                // on the elapsed-realtime clock.
                val millis = (viewModel.joinBenefitBanner.value?.getCloseDateMillis() ?: myNow.time) - myNow.time
                with(viewDataBinding.layoutPromoCard.countdownTimer) {
                    base = SystemClock.elapsedRealtime() + millis
                    setOnChronometerTickListener(HomeChronometerTickListener(format, this@HomeFragment))
                    start()
                }
            }
            // Whichever branch ran, the card and the top button are then shown or hidden with
            // animation.
            updateBannerVisibility()
        }

        viewModel.userChangedEvent.observe(this) {
            // The benefit banner is requested again for the new user, once the network check
            // passes.
            requestJoinBenefitBanner()
        }

        viewModel.benefitBannerEvent.observe(this) {
            // The view event is logged only while the banner would actually show on the current
            // page.
            if (isPromotionBannerVisible()) {
                context?.let { TrackingManager(it).logEvent(null, "view_home_floting_banner") }
            }
        }

        sharedViewModel.isBottomSheetShown.observe(this) {
            updateBannerVisibility()
        }

        sharedViewModel.scrollToTopTabId.observe(this) {
            // Negative ids are ignored, and any tab id of 0 or more expands the app bar without
            // animation.
            if (it >= 0) {
                viewDataBinding.appBar.setExpanded(true, false)
            }
        }

        sharedViewModel.scrollEvents.observe(this) {
            updateBannerVisibility()
        }

        sharedViewModel.retryEvent.observe(this) {
            // A retry from a tab page reloads the whole tab list as a non-initial load.
            requestHomeTabList(false)
        }

        sharedViewModel.refreshEvent.observe(this) {
            // The event's Boolean chooses between expanding and collapsing the app bar.
            viewDataBinding.appBar.setExpanded(it)
        }

        // The event carries a tabType. The first tab of that type is selected, and nothing happens
        // when no tab has it.
        sharedViewModel.searchEvent.observe(this) { tabType ->
            val selectedTabIndex =
                viewModel.tabList.value?.indexOfFirst { it.tabType == tabType } ?: -1
            if (selectedTabIndex > -1) {
                selectTabAt(selectedTabIndex)
            }
        }

        sharedViewModel.sortEvent.observe(this) {
            // A sort request switches to the tab that findSpecialTabIndex matches by title, if it
            // exists.
            val selectedTabIndex = findSpecialTabIndex()
            if (selectedTabIndex > -1) {
                selectTabAt(selectedTabIndex)
            }
        }

        sharedViewModel.filterState.observe(this) {
            // State 1 plays the toolbar animation and shows the third icon. Any other value hides
            // the icon without stopping the animation.
            if (it == 1) {
                viewDataBinding.layoutToolbar.animationView.playAnimation()
            }
            viewDataBinding.layoutToolbar.thirdIcon.visibility = if (it == 1) View.VISIBLE else View.GONE
        }

        mainViewModel.isScrollDownState.observe(this) { isScrollDown ->
            promoCardAnimator = viewDataBinding.commonTopBinding.root.slideVertical(isScrollDown, isResumed, promoCardAnimator)
            timerBannerAnimator = viewDataBinding.layoutPromoCard.root.slideVertical(isScrollDown, isResumed, timerBannerAnimator)
        }

        mainViewModel.recentItem.observe(this) {
            // The top button gets the larger bottom margin only while a recent item with an id
            // above 0 exists.
            viewDataBinding.commonTopBinding.root.setBottomMargin(resources.getDimensionPixelSize(if ((it?.itemId ?: 0L) > 0L) R.dimen.home_main_promo_margin_bottom_with_recent else R.dimen.home_main_promo_margin_bottom_default))
        }
    }

    /**
     * Being hidden sets the status bar to its ratio-1 look, transparent with dark icons. Being
     * shown restores tracking, the header and the status bar from pageOffset, and refreshes the
     * data.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            updateStatusBar(1f)
        } else {
            context?.let { context ->
                TrackingManager(context).trackScreenView("home", "HomeFragment")
            }

            sharedViewModel.currentTabId.value?.let {
                trackTabSelected(it)
            }
            applyHeaderOffset(pageOffset)
            updateStatusBar(pageOffset)

            context?.let { context ->
                if (NetworkManager(context).checkNetworkOrShowDialog {  }) {
                    viewModel.requestLastAlarmId()
                }
            }

            viewModel.refreshOnUserChange()
            viewModel.benefitBannerEvent.refresh()
        }
    }

    override fun onResume() {
        super.onResume()

        // A hidden home screen skips the work here, because onHiddenChanged does it when the
        // screen is shown.
        if (isHidden) {
            // pass
        } else {
            context?.let { context ->
                TrackingManager(context).trackScreenView("home", "HomeFragment")
            }

            sharedViewModel.currentTabId.value?.let {
                trackTabSelected(it)
            }

            viewModel.refreshOnUserChange()
            viewModel.benefitBannerEvent.refresh()
        }
    }

    /**
     * The status bar is styled from the saved ratio only while home is the visible screen.
     */
    override fun onStart() {
        super.onStart()

        if (!isHidden) {
            updateStatusBar(pageOffset)
        }
    }

    override fun onStop() {
        super.onStop()

        // On stop, a visible home screen sets the status bar back to the ratio-1 look.
        if (!isHidden) {
            updateStatusBar(1f)
        }
    }

    /**
     * The banner shows only when the current page's tab has type 1, banner data exists, no bottom
     * sheet is open, and the close date is empty or still ahead. A close date 1 ms in the past
     * hides it.
     */
    fun isPromotionBannerVisible(): Boolean {
        val myNow = Date()
        val millis = (viewModel.joinBenefitBanner.value?.getCloseDateMillis() ?: myNow.time) - myNow.time
        val homeTabListItem = viewModel.getHomeTab(viewDataBinding.vpHome.currentItem)

        return homeTabListItem?.tabType == 1 && viewModel.joinBenefitBanner.value != null && sharedViewModel.isBottomSheetShown.value != true &&
            (viewModel.joinBenefitBanner.value?.closeDate.isNullOrEmpty() || millis > 0)
    }

    /**
     * Does nothing while a default tab is showing. Otherwise it moves, with animation, to the
     * first tab marked isDefault 1 and asks for scroll-to-top. onError runs only when there is no
     * tab list.
     */
    fun scrollToPromotionTab(onError: (() -> Unit)?) {
        if (viewModel.getHomeTab(viewDataBinding.vpHome.currentItem)?.isDefault == 1) return

        val defaultIndex = viewModel.tabList.value?.indexOfFirst { it.isDefault == 1 }
        if (defaultIndex != null) {
            viewDataBinding.vpHome.setCurrentItem(defaultIndex)
            sharedViewModel.scrollToTopTabId.postValue(sharedViewModel.currentTabId.value)
        } else onError?.invoke()
    }

    /**
     * Finds the first tab whose title equals this literal. It returns -1 when there is no match or
     * no list.
     */
    private fun findSpecialTabIndex(): Int {
        return viewModel.tabList.value?.indexOfFirst {
            it.title == "랭킹"
        } ?: -1
    }

    /**
     * Selected tabs use black and unselected tabs grey. The tab's fgColor is passed to
     * parseColorOrDefault along with that base colour. Only the title switches to bold.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean, index: Int) {
        tab.customView?.findViewById<AppCompatTextView>(R.id.tabTitle)?.let {
            val newColor = it.resources.getColor(
                if (isSelected) {
                    R.color.black
                } else {
                    R.color.grey4a4a4a
                },
                null
            )
            it.setTextColor(CommonUtils.parseColorOrDefault(newColor, viewModel.getHomeTab(index)?.fgColor))
            it.typeface = if (isSelected) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        }
        tab.customView?.findViewById<AppCompatTextView>(R.id.tabSubTitle)?.let {
            val newColor = it.resources.getColor(
                if (isSelected) {
                    R.color.black
                } else {
                    R.color.grey4a4a4a
                },
                null
            )
            it.setTextColor(CommonUtils.parseColorOrDefault(newColor, viewModel.getHomeTab(index)?.fgColor))
        }
    }

    /**
     * Blends from the white0032 colour at ratio 0 to transparent at ratio 1; at 0.5 the colour
     * sits halfway. Above 0.2, light-status-bar mode is on, which gives dark icons. Each window
     * property is written only when it changes. Without an activity, nothing happens.
     */
    internal fun updateStatusBar(offsetRatio: Float) {
        val toTranslucentColor = activity?.let {
            ContextCompat.getColor(it, android.R.color.transparent)
        } ?: 0
        val fromOpaqueColor = activity?.let {
            ContextCompat.getColor(viewDataBinding.root.context, R.color.white0032)
        } ?: Color.BLACK

        activity?.let {
            val newColor = ArgbEvaluator().evaluate(offsetRatio, fromOpaqueColor, toTranslucentColor) as Int
            val shouldBeDark = offsetRatio > 0.2f
            val w = it.window
            if (w != null) {
                val controller = WindowInsetsControllerCompat(w, w.decorView)
                if (controller.isAppearanceLightStatusBars != shouldBeDark) {
                    controller.isAppearanceLightStatusBars = shouldBeDark
                }
                if (w.statusBarColor != newColor) {
                    w.statusBarColor = newColor
                }
            }
        }
    }

    /**
     * With horizontalPadding 30px and ratio 0.5, the side padding is 15px. The tab margin is then
     * 15 - (7 / 2) = 12px. Ratio 1 gives 15 - 7 = 8px and ratio 0 gives 15px, so tabs sit closer
     * apart as the header grows.
     */
    internal fun applyHeaderOffset(offsetRatio: Float) {
        // 1. 좌우 패딩
        val startPadding = (horizontalPadding * offsetRatio).toInt()
        viewDataBinding.constraintLayout.setPadding(startPadding, 0, startPadding, 0)

        // 2. 탭 간격
        val currentOverlap = (tabMarginOffset - (((offsetRatio * tabMarginOffset)).toInt() / shrinkDivisor))
        // The loop starts at 1, so the first tab keeps its own margin. Child 0 of the TabLayout is
        // the strip that holds the tab views.
        for (i in 1 until viewDataBinding.tlHome.tabCount) {
            val tabParent = viewDataBinding.tlHome.getChildAt(0) as ViewGroup
            val tab = tabParent.getChildAt(i)
            val params = tab.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(currentOverlap, 0, 0, 0)
            tab.requestLayout()
        }

        // The header images fade out completely at collapse, while the tab row only dims to 0.8
        // opacity.
        viewDataBinding.firstImageView.alpha = offsetRatio
        viewDataBinding.secondImageView.alpha = offsetRatio
        viewDataBinding.tlHome.alpha = 0.8f + (0.2f * offsetRatio)
    }

    fun handleHomeDoubleClick() {
        // When the app bar is expanded, a double tap reloads the tabs if already on the default
        // tab or if there is none. Otherwise it moves to the default tab, falling back to page 0.
        // When collapsed, it only posts the current tab id to scrollToTopTabId.
        if (sharedViewModel.isAppBarExpanded()) {
            val defaultTabs = viewModel.tabList.value?.filter { it.isDefault == 1 }

            if (defaultTabs.isNullOrEmpty()) {
                requestHomeTabList(false)
            } else {
                val isDefaultTab = viewModel.getHomeTab(viewDataBinding.vpHome.currentItem)?.isDefault == 1
                if (isDefaultTab) {
                    requestHomeTabList(false)
                } else {
                    // This fallback runs only when scrollToPromotionTab finds no tab list; it then
                    // resets to page 0 and asks for scroll-to-top.
                    scrollToPromotionTab {
                        viewDataBinding.vpHome.currentItem = 0
                        sharedViewModel.scrollToTopTabId.postValue(sharedViewModel.currentTabId.value)
                    }
                }
            }
        } else {
            sharedViewModel.scrollToTopTabId.postValue(sharedViewModel.currentTabId.value)
        }
    }

    /**
     * Without a network, the dialog gets this same call as its retry action, and no request is
     * sent. Nothing happens when the fragment has no context.
     */
    fun requestHomeTabList(isInit: Boolean) {
        context?.let { context ->
            if (!NetworkManager(context).checkNetworkOrShowDialog {
                    requestHomeTabList(isInit)
                }) {
                return
            }
            viewModel.requestHomeTabList(isInit)
        }
    }

    /**
     * Logs a screen view for the tab with this id, and an unknown id logs nothing. Type 2 and 3
     * tabs also log a list view event. Types 4 and 6 use the tab's title, empty when it is null,
     * together with its id as exhibition_id. Other types log as recommendation.
     */
    fun trackTabSelected(id: Int) {
        context?.let { context ->
            viewModel.tabList.value?.firstOrNull { it.id == id }?.let { tab ->
                when (tab.tabType) {
                    2 -> {
                        TrackingManager(context).trackScreenView("blackbox", "HomeFragment")
                        TrackingManager(context).logEvent(null, "VIEW_Blackbox_list")
                    }
                    3 -> {
                        TrackingManager(context).trackScreenView("drop", "HomeFragment")
                        TrackingManager(context).logEvent(null, "VIEW_Drop_list")
                    }
                    5 -> {
                        TrackingManager(context).trackScreenView("ranking", "HomeFragment")
                    }
                    4, 6 -> {
                        val tabTitle = tab.title ?: ""
                        TrackingManager(context).trackScreenViewWithParams(
                            tabTitle,
                            "HomeFragment",
                            hashMapOf("exhibition_id" to tab.id.toString())
                        )
                    }
                    else -> {
                        TrackingManager(context).trackScreenView("recommendation", "HomeFragment")
                    }
                }
            }
        }
    }

    /**
     * Uses the same network check as requestHomeTabList, retrying itself through the dialog. The
     * banner request always passes true.
     */
    private fun requestJoinBenefitBanner() {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog {
                    requestJoinBenefitBanner()
                }) {
                viewModel.requestJoinBenefitBanner(true)
            }
        }
    }

    /**
     * The last scroll event goes to MainViewModel first. If the banner is visible, the card
     * appears only when the list is not scrolling, posted so it runs after layout, and the top
     * button hides. Otherwise the card hides, and the top button shows unless the list has reached
     * its top.
     */
    internal fun updateBannerVisibility() {
        val lastScrollEvent = sharedViewModel.lastScrollEvent
        mainViewModel.onListScroll(lastScrollEvent)
        context?.let { context ->
            if (isPromotionBannerVisible()) {
                if (lastScrollEvent.status == ListScrollStatus.NONE) {
                    val root = viewDataBinding.layoutPromoCard.root
                    root.post { root.setVisibleWithAnimation(context, true, null) }
                }
                if (viewDataBinding.commonTopBinding.root.isVisible) {
                    viewDataBinding.commonTopBinding.root.setVisibleWithAnimation(context, false, null)
                }
            } else {
                viewDataBinding.commonTopBinding.root.setVisibleWithAnimation(
                    context,
                    !lastScrollEvent.isTopArrived,
                    null
                )

                if (viewDataBinding.layoutPromoCard.root.isVisible) {
                    viewDataBinding.layoutPromoCard.root.setVisibleWithAnimation(context, false, null)
                }
            }
        }
    }

    /**
     * Changes page without animation and sets currentTabId directly. An index that has no tab
     * stores 0.
     */
    fun selectTabAt(index: Int) {
        viewDataBinding.vpHome.setCurrentItem(index, false)
        sharedViewModel.currentTabId.value = viewModel.getHomeTab(index)?.id ?: 0
    }
}

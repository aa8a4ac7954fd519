/*
 * The main screen keeps five bottom-navigation tabs (home, trade, preowned, favorite and my page)
 * as tagged fragments that are shown or hidden rather than replaced, and it picks one launch
 * modal. onPreCreateView reads the launch intent: banner data, a pending deep link with its UTM
 * values, the starting tab and per-tab extras written into activity-scoped view models. onCreated
 * registers the broadcast receiver, opens the starting tab, wires the nav buttons and routes the
 * deep link. onDataReady observes the view-model events. selectTab highlights the nav item and
 * calls showFragment; a re-tap of the current tab goes to refreshFragment, and the needs*Refresh
 * flags set by onNewIntent are used up on the tab's next show.
 */
package com.syralor.soldout.ui.screen.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ViewPropertyAnimator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityMainBinding
import com.syralor.soldout.domain.model.common.InitJoinBannerResponse
import com.syralor.soldout.domain.model.common.InitPopupBannerResponse
import com.syralor.soldout.domain.model.common.InitPushBannerResponse
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.DataHolder
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.main.category.CategoryFragment
import com.syralor.soldout.ui.screen.main.category.CategorySharedViewModel
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabType
import com.syralor.soldout.ui.screen.main.category.preownedlist.PreownedListSharedViewModel
import com.syralor.soldout.ui.screen.main.category.preownedlist.data.PreownedInitialData
import com.syralor.soldout.ui.screen.main.category.trade.TradeSharedViewModel
import com.syralor.soldout.ui.screen.main.favorite.FavoriteFragment
import com.syralor.soldout.ui.screen.main.favorite.FavoriteSharedViewModel
import com.syralor.soldout.ui.screen.main.home.HomeFragment
import com.syralor.soldout.ui.screen.main.home.HomeSharedViewModel
import com.syralor.soldout.ui.screen.main.modal.banner.MainBannersSheet
import com.syralor.soldout.ui.screen.main.modal.join.MainJoinBannerPopup
import com.syralor.soldout.ui.screen.main.modal.push.MainOSNotificationSettingSheet
import com.syralor.soldout.ui.screen.main.modal.push.MainPushSheet
import com.syralor.soldout.ui.screen.main.modal.review.MainReviewSheet
import com.syralor.soldout.ui.screen.main.mypage.MyPageFragment
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.ui.screen.search.data.SearchInitialData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeUTM
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.isAtTop

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(R.layout.activity_main, MainViewModel::class) {

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * Declared as an extension in the companion, so it can reach this activity's private
         * members. A tap on the tab already shown (selectedTag equals targetTag) skips the nav bar
         * and calls showFragment with isRefresh = !skipRefresh, which runs the tab's re-tap
         * reaction. Any other tab resets and re-highlights the bar first. clearPush is passed on
         * as clearBadge, which picks between the re-tap branch and the new-intent branch in
         * refreshFragment.
         */
        fun MainActivity.selectTab(
            targetTag: String,
            clearPush: Boolean = false,
            skipRefresh: Boolean = false,
        ) {
            // selectedTag is null until the first showFragment, so the first call always takes the
            // switching branch.
            if (targetTag == selectedTag) {
                showFragment(targetTag, isRefresh = !skipRefresh, clearBadge = clearPush)
            } else {
                if (targetTag == "KEY_FRAGMENT_TAG_FAVORITE") {
                    // When IS_LOGIN is false, the favorite tab opens sign-in instead, and the
                    // return leaves the nav bar, the fragments and selectedTag unchanged.
                    if (!PreferenceUtils.getBooleanPreference(this, "IS_LOGIN")) {
                        val intent = Intent(this@selectTab, SignInActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        signInLauncher.launch(intent)
                        return
                    }
                }
                // The recent-item card shows only for a positive id and never on the preowned tab;
                // a missing item counts as id 0. Example: id 42 on trade gives visible, id 42 on
                // preowned gives hidden, and no item gives hidden.
                binding.cardView.isVisible =
                    (viewModel.recentItem.value?.id ?: 0L) > 0L && targetTag != "KEY_FRAGMENT_TAG_PREOWNED"

                // Every item is cleared to unselected and normal weight before one is bolded, so
                // exactly one item looks selected after the when below.
                binding.navItemSecond.root.isSelected = false
                binding.navItemFifth.root.isSelected = false
                binding.navItemFourth.root.isSelected = false
                binding.navItemFirst.root.isSelected = false
                binding.navItemThird.root.isSelected = false
                binding.navItemSecond.label.setTypeface(null, Typeface.NORMAL)
                binding.navItemFifth.label.setTypeface(null, Typeface.NORMAL)
                binding.navItemFourth.label.setTypeface(null, Typeface.NORMAL)
                binding.navItemFirst.label.setTypeface(null, Typeface.NORMAL)
                binding.navItemThird.label.setTypeface(null, Typeface.NORMAL)
                // The item mapping is first = favorite, third = my page, fourth = preowned, fifth
                // = trade, and second = home or any other tag.
                when (targetTag) {
                    "KEY_FRAGMENT_TAG_FAVORITE" -> {
                        binding.navItemFirst.root.isSelected = true
                        binding.navItemFirst.label.setTypeface(null, Typeface.BOLD)
                    }

                    "KEY_FRAGMENT_TAG_MY_PAGE" -> {
                        binding.navItemThird.root.isSelected = true
                        binding.navItemThird.label.setTypeface(null, Typeface.BOLD)
                    }

                    "KEY_FRAGMENT_TAG_PREOWNED" -> {
                        binding.navItemFourth.root.isSelected = true
                        binding.navItemFourth.label.setTypeface(null, Typeface.BOLD)
                    }

                    "KEY_FRAGMENT_TAG_TRADE" -> {
                        binding.navItemFifth.root.isSelected = true
                        binding.navItemFifth.label.setTypeface(null, Typeface.BOLD)
                    }

                    else -> {
                        binding.navItemSecond.root.isSelected = true
                        binding.navItemSecond.label.setTypeface(null, Typeface.BOLD)
                    }
                }
                // A switch never uses the re-tap path; the reload on switching is decided by the
                // needs*Refresh flags inside showFragment.
                showFragment(targetTag, isRefresh = false, clearBadge = clearPush)
            }
        }

        /**
         * The fragment is found by its tag or created on first use, every other fragment is
         * hidden, and it is added or shown in one transaction. Then either the re-tap reaction
         * runs or the pending refresh flag for that tab is used up. An unknown tag resolves to
         * null: nothing is shown and selectedTag stays as it was.
         */
        private fun MainActivity.showFragment(
            targetTag: String,
            isRefresh: Boolean,
            clearBadge: Boolean,
        ) {
            var fragment = supportFragmentManager.findFragmentByTag(targetTag)
            if (fragment == null) {
                fragment = when (targetTag) {
                    "KEY_FRAGMENT_TAG_HOME" -> HomeFragment()

                    "KEY_FRAGMENT_TAG_PREOWNED" -> {
                        // Preowned and trade share one CategoryFragment. If trade's fragment
                        // already exists, it is reused here under its trade tag. A new fragment
                        // starts on the preowned page unless clearBadge is set; in that case the
                        // tab already written by applyCategoryTabExtra is kept.
                        supportFragmentManager.findFragmentByTag("KEY_FRAGMENT_TAG_TRADE")
                            ?: CategoryFragment().also {
                                if (!clearBadge) {
                                    categorySharedViewModel.selectedTab.value = CategoryTabType.PREOWNED
                                }
                            }
                    }

                    "KEY_FRAGMENT_TAG_MY_PAGE" -> MyPageFragment()

                    "KEY_FRAGMENT_TAG_TRADE" -> {
                        // The trade case mirrors the preowned case above: it reuses the preowned
                        // fragment, or it creates one set to TRADE unless clearBadge is true.
                        supportFragmentManager.findFragmentByTag("KEY_FRAGMENT_TAG_PREOWNED")
                            ?: CategoryFragment().also {
                                if (!clearBadge) {
                                    categorySharedViewModel.selectedTab.value = CategoryTabType.TRADE
                                }
                            }
                    }

                    "KEY_FRAGMENT_TAG_FAVORITE" -> FavoriteFragment()
                    else -> null
                }
            }

            fragment?.let {
                val transaction = supportFragmentManager.beginTransaction()
                supportFragmentManager.fragments.forEach { other ->
                    if (other.tag != targetTag) {
                        transaction.hide(other)
                    }
                }

                // shouldReload is true only for a fragment that was already added, that is, when
                // returning to a tab that exists. A fragment added in this transaction gets false,
                // so none of the reloads below run for it.
                val shouldReload = if (!it.isAdded) {
                    transaction.add(
                        R.id.container_0662,
                        it,
                        targetTag,
                    )
                    false
                } else {
                    transaction.show(it)
                    true
                }
                // commit() schedules the transaction rather than running it at once, so the
                // refresh code below runs before the show or add takes effect.
                transaction.commit()

                // This is the value selectTab compares to detect a re-tap, and onNewIntent
                // compares it to decide which tab to flag.
                selectedTag = targetTag

                if (isRefresh) {
                    refreshFragment(targetTag, it, clearBadge)
                } else {
                    when (targetTag) {
                        "KEY_FRAGMENT_TAG_HOME" -> {
                            // Home reloads only when it is returned to and flagged; the flag is
                            // cleared on every show, so a stale flag is never applied on a later
                            // visit.
                            if (shouldReload && needsHomeRefresh) {
                                (it as HomeFragment).requestHomeTabList(false)
                            }
                            needsHomeRefresh = false
                        }

                        "KEY_FRAGMENT_TAG_PREOWNED" -> {
                            // A flagged return only logs a category view. When not flagged, and
                            // the shared fragment is still on its trade page, the fragment is
                            // moved to preowned and given the refresh reaction. Example: coming
                            // from the trade tab with selectedTab TRADE sets PREOWNED, then
                            // refreshFragment runs with clearBadge false.
                            when {
                                shouldReload && needsPreownedRefresh -> {
                                    (it as CategoryFragment).let { preowned ->
                                        if (preowned.isAdded) preowned.trackCategoryView(CategoryTabType.PREOWNED)
                                    }
                                }

                                shouldReload && categorySharedViewModel.selectedTab.value == CategoryTabType.TRADE -> {
                                    // trade → preowned 전환: 해당 탭으로 이동 + 프래그먼트 갱신
                                    categorySharedViewModel.selectedTab.value = CategoryTabType.PREOWNED
                                    refreshFragment(targetTag, it, false)
                                }
                            }
                            needsPreownedRefresh = false
                        }

                        "KEY_FRAGMENT_TAG_MY_PAGE" -> {
                            // My page reloads on return only when onNewIntent flagged it.
                            if (shouldReload && needsMyPageRefresh) {
                                (it as MyPageFragment).onRefresh()
                            }
                            needsMyPageRefresh = false
                        }

                        "KEY_FRAGMENT_TAG_TRADE" -> {
                            // This mirrors the preowned case. A flagged return logs a trade view;
                            // otherwise, if the shared fragment sits on preowned, it is switched
                            // to trade and refreshed.
                            when {
                                shouldReload && needsTradeRefresh -> {
                                    (it as CategoryFragment).let { trade ->
                                        if (trade.isAdded) trade.trackCategoryView(CategoryTabType.TRADE)
                                    }
                                }

                                shouldReload && categorySharedViewModel.selectedTab.value == CategoryTabType.PREOWNED -> {
                                    // preowned → trade 전환: 해당 탭으로 이동 + 프래그먼트 갱신
                                    categorySharedViewModel.selectedTab.value = CategoryTabType.TRADE
                                    refreshFragment(targetTag, it, false)
                                }
                            }
                            needsTradeRefresh = false
                        }

                        "KEY_FRAGMENT_TAG_FAVORITE" -> {
                            // Resetting tabSelectionHandled before loadTabs lets the favorite
                            // fragment apply the tab selection again once the reloaded tabs
                            // arrive.
                            if (shouldReload && needsFavoriteRefresh) {
                                (it as FavoriteFragment).apply {
                                    tabSelectionHandled = false
                                    viewModel.loadTabs()
                                }
                            }
                            needsFavoriteRefresh = false
                        }
                    }
                }
            }
        }

        /**
         * This is the reaction to showing the tab that is already selected. With clearBadge false
         * (a user re-tap, or a trade/preowned switch from showFragment), each tab does its own
         * scroll or advance. With clearBadge true (from onNewIntent), it only reloads or logs.
         */
        private fun MainActivity.refreshFragment(
            targetTag: String,
            fragment: Fragment,
            clearBadge: Boolean,
        ) {
            when (targetTag) {
                "KEY_FRAGMENT_TAG_FAVORITE" -> (fragment as FavoriteFragment).let { favorite ->
                    if (!clearBadge) {
                        // With the app bar expanded, a re-tap moves the favorite pager one page
                        // on, wrapping at the end. Example: 3 pages at index 2 gives nextItem 3,
                        // which is not below 3, so the pager goes to page 0. Without an adapter
                        // the count is 0, so the pager goes to 0. With the bar collapsed, the
                        // current keyword is posted to selectedTab, and postValue delivers it
                        // later on the main thread.
                        if (favorite.sharedViewModel.isAppBarExpanded()) {
                            favorite.tabSelectionHandled = false
                            // 마지막 탭 다음은 첫 탭으로 이동
                            val nextItem = favorite.binding.pager.currentItem + 1
                            val itemCount = favorite.binding.pager.adapter?.itemCount ?: 0
                            favorite.binding.pager.currentItem = if (nextItem < itemCount) nextItem else 0
                        } else {
                            favorite.sharedViewModel.selectedTab.postValue(
                                favorite.sharedViewModel.keyword.value
                            )
                        }
                    } else {
                        favorite.tabSelectionHandled = false
                        favorite.viewModel.loadTabs()
                    }
                }

                "KEY_FRAGMENT_TAG_HOME" -> (fragment as HomeFragment).let { home ->
                    if (!clearBadge) {
                        home.handleHomeDoubleClick()
                    } else {
                        home.requestHomeTabList(false)
                    }
                }

                "KEY_FRAGMENT_TAG_MY_PAGE" -> (fragment as MyPageFragment).let { myPage ->
                    if (myPage.isAdded && myPage.isResumedData) {
                        if (myPage.binding.rvMyPage.isAtTop()) {
                            if (!myPage.isHidden && myPage.isResumed) {
                                myPage.loadPage(true, true)
                            }
                        } else {
                            myPage.scrollToTop()
                        }
                    }
                }

                "KEY_FRAGMENT_TAG_PREOWNED" -> (fragment as CategoryFragment).let { preowned ->
                    if (!clearBadge) {
                        // The preowned list is page 1 of the category pager. On that page, a
                        // collapsed app bar re-assigns scrollEvent its own value; LiveData
                        // setValue notifies observers even for an equal value. An expanded bar
                        // fires resetEvent. On any other page, the pager is moved to preowned.
                        val currentPosition = preowned.binding.viewPager.currentItem
                        val type = CategoryTabType.PREOWNED
                        if (currentPosition == 1) {
                            with(preownedSharedViewModel) {
                                if (!isAppBarExpanded()) {
                                    scrollEvent.value = scrollEvent.value
                                } else {
                                    resetEvent.refresh()
                                }
                            }
                        } else {
                            preowned.selectTab(type)
                        }
                    } else {
                        // For a new intent, only a preowned category view is logged, and only
                        // while the fragment is added.
                        if (preowned.isAdded) preowned.trackCategoryView(CategoryTabType.PREOWNED)
                    }
                }

                "KEY_FRAGMENT_TAG_TRADE" -> (fragment as CategoryFragment).let { trade ->
                    if (!clearBadge) {
                        // The trade list is page 0 of the category pager. On that page, a
                        // collapsed app bar fires refreshDoneEvent, and an expanded bar scrolls
                        // the category tab bar to the current filter's top category. On any other
                        // page, the pager is moved to trade.
                        val currentPosition = trade.binding.viewPager.currentItem
                        val type = CategoryTabType.TRADE
                        if (currentPosition == 0) {
                            with(tradeSharedViewModel) {
                                if (!isAppBarExpanded()) {
                                    refreshDoneEvent.refresh()
                                } else {
                                    // A null category id leaves the tab bar unchanged.
                                    filterResult.topCategoryId?.let { pos ->
                                        scrollToTabLiveData.value = pos
                                    }
                                }
                            }
                        } else {
                            trade.selectTab(type)
                        }
                    } else {
                        if (trade.isAdded) trade.trackCategoryView(CategoryTabType.TRADE)
                    }
                }
            }
        }

        /**
         * The review sheet reads its type and completion callback from class-level fields, so both
         * are set before show() and apply to whichever instance reads them. The visibility
         * callback is attached to this instance right after show().
         */
        fun MainActivity.openReview() {
            val sheet = MainReviewSheet()
            MainReviewSheet.sheetType = MainReviewSheet.Type.Main
            // The Main sheet's answer opens the Sub sheet (MainActivityOpenSubReviewCallback).
            MainReviewSheet.onComplete = MainActivityOpenSubReviewCallback(this)
            sheet.show(supportFragmentManager, "mainReviewMainPopup")
            sheet.visibilityCallback = MainActivityReviewSheetVisibilityCallback(this)
        }

        /**
         * The sheet is shown only while the SHOW_POPUP_BANNER preference is true and at least one
         * banner has a non-empty image path. A null response or list counts as no banner. The
         * banner data goes to the sheet through a class-level field set before the sheet is
         * created.
         */
        fun MainActivity.showBannerSheet() {
            if (!PreferenceUtils.getBooleanPreference(this, "SHOW_POPUP_BANNER")) return

            // 실제 이미지가 있는 배너만 존재하는지 확인
            val hasVisibleBanner = popupBannerResponse?.list?.any { banner ->
                !banner.image?.fullPath.isNullOrEmpty()
            } == true

            if (!hasVisibleBanner) return

            MainBannersSheet.popupBannerResponse = popupBannerResponse
            MainBannersSheet().run {
                if (!isAdded) {
                    show(supportFragmentManager, "MainBannersSheet")
                    visibilityCallback = MainActivityBannerSheetVisibilityCallback(this@showBannerSheet)
                }
            }
        }

        /**
         * The home view model's flag is true while any bottom-sheet dialog fragment is attached to
         * this activity's fragment manager.
         */
        fun MainActivity.updateSheetState() {
            homeSharedViewModel.isBottomSheetShown.value =
                supportFragmentManager.fragments.any { it is BottomSheetDialogFragment }
        }

        /**
         * This runs only when the device reports notifications disabled for the app. The sheet's
         * action opens the system notification settings for this package through
         * secondaryActivityLauncher. The view event is logged just before show().
         */
        fun MainActivity.showOSNotificationSettingSheet() {
            if (!DeviceInfo(this).areNotificationsEnabled()) {
                MainOSNotificationSettingSheet.newInstance {
                    secondaryActivityLauncher.launch(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    )
                }.run {
                    if (!isAdded) {
                        TrackingManager(this@showOSNotificationSettingSheet).logEvent(null, "view_os_push_modal")
                        show(supportFragmentManager, "mainOSNotificationSettingSheet")
                        visibilityCallback = MainActivityOSNotificationSheetVisibilityCallback(this@showOSNotificationSettingSheet)
                    }
                }
            }
        }
    }

    /**
     * This holds the deep link taken from CommonUtils in onPreCreateView until onCreated routes
     * it; it is always cleared at the end of onCreated.
     */
    private var pendingDeepLink: String? = null
    private var popupBannerResponse: InitPopupBannerResponse? = null
    private var joinBannerResponse: InitJoinBannerResponse? = null

    /**
     * This is epoch milliseconds of the last exit toast; handleBackPress measures its 2000 ms
     * window from it.
     */
    internal var lastBackPressTime = 0L
    internal var isBackPressPending = false

    internal var bottomBarAnimator: ViewPropertyAnimator? = null
    internal var tabIndicatorAnimator: ViewPropertyAnimator? = null

    /**
     * The tag of the fragment last shown by showFragment; it is null until the first tab is shown.
     */
    internal var selectedTag: String? = null
    /**
     * The tab to open. It starts as home, is overwritten from the bottom-position extra, and is
     * passed to selectTab in onCreated and onNewIntent.
     */
    private var currentTabTag: String = "KEY_FRAGMENT_TAG_HOME"

    /**
     * onNewIntent sets these flags when the intent targets a tab other than the one shown.
     * showFragment clears a tab's flag whenever that tab is shown without isRefresh, whether or
     * not a reload ran.
     */
    private var needsMyPageRefresh = false
    private var needsFavoriteRefresh = false
    private var needsPreownedRefresh = false
    private var needsTradeRefresh = false
    private var needsHomeRefresh = false

    internal fun showExitToast() {
        lastBackPressTime = System.currentTimeMillis()
        showCustomToast(getString(R.string.one_more_press_to_exit))
    }

    /**
     * A second press within 2000 ms of the last toast exits. Example: toast at t=10000 and a press
     * at 11500 gives 12000 > 11500, so the activity finishes. A press at 12000 fails the strict
     * comparison, so it shows the toast again and restarts the window.
     */
    internal fun handleBackPress() {
        val currentTime = System.currentTimeMillis()
        if (lastBackPressTime + 2000 > currentTime) {
            finish()
            applyExitTransition(0, 0)
        } else {
            showExitToast()
        }
    }

    /**
     * These view models are scoped to this activity, so their tab and filter state lasts across
     * fragment hide and show and is reachable from the companion extensions.
     */
    private val tradeSharedViewModel: TradeSharedViewModel by viewModels()
    private val preownedSharedViewModel: PreownedListSharedViewModel by viewModels()
    internal val homeSharedViewModel: HomeSharedViewModel by viewModels()
    private val categorySharedViewModel: CategorySharedViewModel by viewModels()
    internal val favoriteSharedViewModel: FavoriteSharedViewModel by viewModels()

    /**
     * This maps the bottom-position extra to a fragment tag; a missing or unknown value gives
     * home. For trade, the category extra decides, falling back to the current selected category
     * tab and then to TRADE. Example: TRADE with a PREOWNED category extra resolves to the
     * preowned tag. API 33 and up use the typed getSerializableExtra.
     */
    private fun resolveTabTag(intent: Intent): String {
        return when (intent.getStringExtra("KEY_MAIN_BOTTOM_POSITION_TAG")) {
            "KEY_BOTTOM_TAG_PREOWNED" -> "KEY_FRAGMENT_TAG_PREOWNED"
            "KEY_BOTTOM_TAG_FAVORITE" -> "KEY_FRAGMENT_TAG_FAVORITE"
            "KEY_BOTTOM_TAG_MY_PAGE" -> "KEY_FRAGMENT_TAG_MY_PAGE"
            "KEY_BOTTOM_TAG_TRADE" -> {
                val categoryTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("KEY_CATEGORY_TAB_TYPE", CategoryTabType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("KEY_CATEGORY_TAB_TYPE") as? CategoryTabType
                } ?: categorySharedViewModel.selectedTab.value
                ?: CategoryTabType.TRADE
                when (categoryTab) {
                    CategoryTabType.PREOWNED -> "KEY_FRAGMENT_TAG_PREOWNED"
                    else -> "KEY_FRAGMENT_TAG_TRADE"
                }
            }
            else -> "KEY_FRAGMENT_TAG_HOME"
        }
    }

    /**
     * This does nothing unless the intent carries the category tab extra. In that case the
     * preowned filter or the trade filter is rebuilt from the matching initial-data parcel. A
     * missing parcel gives a filter with every field null, or one built from a default
     * SearchInitialData for trade.
     */
    private fun applyCategoryTabExtra(intent: Intent?) {
        intent ?: return
        val hasCategoryTabExtra = intent.hasExtra("KEY_CATEGORY_TAB_TYPE")
        val categoryTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("KEY_CATEGORY_TAB_TYPE", CategoryTabType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("KEY_CATEGORY_TAB_TYPE") as? CategoryTabType
        } ?: categorySharedViewModel.selectedTab.value ?: CategoryTabType.TRADE
        if (hasCategoryTabExtra) {
            if (categoryTab == CategoryTabType.PREOWNED) {
                // With no preowned parcel, every initial field is null, so the resulting filter
                // carries no category, price, sort, brand or size.
                val dataPreowned =
                    intent.getParcelableExtraCompat("KEY_PREOWNED_LIST_INIT_DATA", PreownedInitialData::class.java)
                        ?: PreownedInitialData(null, null, null, null, null, null, null, null, null, null)
                val filterResult = ProductFilterResult(
                    type = ProductFilterResult.Type.PREOWNED_LIST,
                    topCategoryId = dataPreowned.initialTopCategoryId,
                    priceFrom = dataPreowned.initialPriceFrom,
                    priceTo = dataPreowned.initialPriceTo,
                    sortInfo = dataPreowned.initialSort?.let { SearchResultProductSortItem(it) },
                    path = dataPreowned.initialPath,
                    brand = dataPreowned.initialBrand,
                    seasonId = dataPreowned.initialSeasonId,
                    atrId = dataPreowned.initialAtrId,
                    size = dataPreowned.initialSize,
                    infoId = dataPreowned.initialInfoId,
                )
                preownedSharedViewModel.setFilterResult(filterResult, false)
            } else {
                val dataPreowned = intent.getParcelableExtraCompat("KEY_TRADE_DATA", SearchInitialData::class.java)
                    ?: SearchInitialData()
                // The trade list starts over from the new initial filter: every tab reloads on its
                // next show.
                tradeSharedViewModel.filterResult = ProductFilterResult(
                    type = ProductFilterResult.Type.SEARCH,
                    topCategoryId = dataPreowned.initialTopCategoryId,
                    keyword = dataPreowned.initialKeyword,
                    priceFrom = dataPreowned.initialPriceFrom,
                    priceTo = dataPreowned.initialPriceTo,
                    sortInfo = dataPreowned.initialSort?.let { SearchResultProductSortItem(it) },
                    path = dataPreowned.initialPath,
                    brand = dataPreowned.initialBrand,
                    seasonId = dataPreowned.initialSeasonId,
                    atrId = dataPreowned.initialAtrId,
                    size = dataPreowned.initialSize,
                    infoId = dataPreowned.initialInfoId,
                )
                // The trade tab-bar scroll target is set to -1 here, before the tabs are marked
                // for a delayed refresh.
                tradeSharedViewModel.scrollToTabLiveData.value = -1
                tradeSharedViewModel.markAllTabsRefreshDelayed()
            }
            // categoryTab is set last. Observers react to setValue at once and must find the
            // filters already in place.
            categorySharedViewModel.selectedTab.value = categoryTab
        }
    }

    /**
     * This runs only when the home tab extra is present. If the extra was stored with another
     * type, getIntExtra returns -1, and that becomes the selected index.
     */
    private fun applyHomeTabExtra(intent: Intent?) {
        if (intent != null && intent.hasExtra("KEY_HOME_INITIAL_SELECTED_TAB_TYPE")) {
            val currentTabList = homeSharedViewModel.tabList.value
            val currentItem = currentTabList?.find {
                it.tabId == homeSharedViewModel.currentTabId.value
            }
            // The tab shown before is marked for reload, then currentTabId is reset to -1 before the
            // requested index is set.
            currentItem?.isInitialized = false
            homeSharedViewModel.currentTabId.value = -1
            val tabType = intent.getIntExtra("KEY_HOME_INITIAL_SELECTED_TAB_TYPE", -1)
            homeSharedViewModel.selectedTabIndex.value = tabType
        }
    }

    /**
     * Exactly one launch path runs, chosen in this order: a pending deep link (no modal, UTM
     * capture only), a push popup, a 30-day push request, the join banner, and otherwise the popup
     * banner sheet. The app_open event and the tab extras follow in every case.
     */
    override fun onPreCreateView() {
        intent.getParcelableExtraCompat("KEY_POPUP_BANNER_RESPONSE", InitPopupBannerResponse::class.java)
            .let { popupBannerResponse = it }

        if (intent.hasExtra("KEY_JOIN_BANNER_RESPONSE")) {
            intent.getParcelableExtraCompat("KEY_JOIN_BANNER_RESPONSE", InitJoinBannerResponse::class.java)
                .let { joinBannerResponse = it }
        }
        // The deep link lives in a shared static field. It is copied here and cleared below, so it
        // is handled once even if the activity is created again.
        if (!CommonUtils.pendingDeepLink.isNullOrEmpty()) {
            pendingDeepLink = CommonUtils.pendingDeepLink
            // 저장된 딥링크 URI 에서 UTM 파라미터 추출
            val amplitudeUtmFromSchemeUri: AmplitudeUTM? = pendingDeepLink
                ?.takeIf { it.isNotEmpty() }
                ?.let { DeepLinkManager.getDeepLinkPath(it).split("/") }
                ?.firstOrNull {
                    // The first path segment that names any UTM key is parsed as query parameters.
                    // Example: segments "event" and "list?utm_source=news" pick the second
                    // segment.
                    it.contains("utm_campaign") || it.contains("utm_content") || it.contains("utm_medium") || it.contains("utm_source") || it.contains(
                        "utm_term"
                    )
                }
                ?.let { DeepLinkManager.parseQueryParams(it) }
                ?.let { utmParams ->
                    AmplitudeUTM(
                        utmSource = DeepLinkManager.decodeUrl(utmParams["utm_source"]),
                        utmMedium = DeepLinkManager.decodeUrl(utmParams["utm_medium"]),
                        utmCampaign = DeepLinkManager.decodeUrl(utmParams["utm_campaign"]),
                        utmContent = DeepLinkManager.decodeUrl(utmParams["utm_content"]),
                        utmTerm = DeepLinkManager.decodeUrl(utmParams["utm_term"]),
                    )
                }

            // UTM values from the link take priority over CommonUtils.amplitudeUtm. Either one
            // expires 86,400,000 ms later, which is 24 hours.
            if (amplitudeUtmFromSchemeUri != null) {
                AmplitudeManager.utm = amplitudeUtmFromSchemeUri
                AmplitudeManager.utmExpireTime = System.currentTimeMillis() + 86400000
            } else {
                CommonUtils.amplitudeUtm?.let {
                    AmplitudeManager.utm = it
                    AmplitudeManager.utmExpireTime = System.currentTimeMillis() + 86400000
                }
            }
            CommonUtils.pendingDeepLink = null
            CommonUtils.amplitudeUtm = null
        } else if (intent.hasExtra("KEY_PUSH_POPUP_RESPONSE")) {
            val pushBannerInfo = intent.getParcelableExtraCompat(
                "KEY_PUSH_POPUP_RESPONSE",
                InitPushBannerResponse::class.java
            )
            // The push sheet reads its click listener and banner data from class-level fields, so
            // both are set before the instance is created.
            MainPushSheet.onItemClick = MainActivityPushSheetClickListener(this)
            MainPushSheet.pushBannerResponse = pushBannerInfo
            val sheet = MainPushSheet()

            sheet.run {
                // This sheet cannot be dismissed by back or outside taps.
                isCancelable = false

                if (!isAdded) {
                    TrackingManager(this@MainActivity).logEvent(null, "view_push_modal")
                    show(supportFragmentManager, "mainPushSheet")

                    visibilityCallback = MainActivityPushSheetVisibilityCallback(this@MainActivity)
                }
            }
        } else if (intent.getBooleanExtra("KEY_IS_PUSH_30DAYS_REQUIRED", false)) {
            viewModel.requestPush30daysBanner()
        } else {
            // A button missing from the join banner keeps its default label from string resources;
            // its link and the image path fall back to empty strings. Everything is passed to the
            // popup through its arguments bundle.
            if (joinBannerResponse != null) {
                val rightButton = joinBannerResponse?.rightButton?.name ?: getString(R.string.agree_marketing)
                val leftButton = joinBannerResponse?.takeIf {
                    it.leftButton != null
                }?.leftButton?.name ?: getString(R.string.next_time)
                val rightButtonRedirection =
                    joinBannerResponse?.takeIf { it.rightButton != null }?.rightButton?.link ?: ""
                val leftButtonRedirection =
                    joinBannerResponse?.takeIf { it.leftButton != null }?.leftButton?.link ?: ""
                val imagePath = joinBannerResponse?.imagePath ?: ""
                val dlg = MainJoinBannerPopup().apply {
                    arguments = Bundle().apply {
                        putString("leftButton", leftButton)
                        putString("rightButton", rightButton)
                        putString("leftButtonLink", leftButtonRedirection)
                        putString("rightButtonLink", rightButtonRedirection)
                        putString("bannerImagePath", imagePath)
                    }
                    // Closed without following a link: the device counts as launched and the popup banner comes next.
                    setOnResultListener(MainActivityJoinBannerResultListener(this@MainActivity))
                }
                dlg.run {
                    if (!isAdded) {
                        setVisibilityListener(MainActivityJoinBannerVisibilityListener(this@MainActivity))
                        show(supportFragmentManager, tag)
                    }
                }
            } else {
                showBannerSheet()
            }
        }

        // app_open
        AmplitudeManager.identify()
        // app_open is sent on each run of onPreCreateView with os=android plus the common
        // properties. If amplitude is null, the safe call skips the track.
        val eventProperties = LinkedHashMap<String, Any?>()
        AmplitudeManager.putProperty("os", "android", eventProperties)
        AmplitudeManager.addCommonProperties(eventProperties)
        AmplitudeManager.amplitude?.track("app_open", eventProperties)

        // Without the extra, currentTabTag keeps its home default; onNewIntent, by contrast,
        // always re-resolves it.
        if (intent.hasExtra("KEY_MAIN_BOTTOM_POSITION_TAG")) {
            currentTabTag = resolveTabTag(intent)
        }

        // These three calls only write view-model state. The tab itself is chosen by
        // currentTabTag, which onCreated passes to selectTab.
        applyHomeTabExtra(intent)

        applyCategoryTabExtra(intent)

        intent?.updateFavoriteTabKeywordFromIntent()
    }

    /**
     * This unregisters the receiver registered in onCreated and drops the popup banner data kept
     * in DataHolder.
     */
    override fun onDestroy() {
        unregisterReceiver(broadcastReceiver)
        DataHolder.remove("KEY_POPUP_BANNER_RESPONSE")
        super.onDestroy()
    }

    /**
     * The badge is refreshed and the target tab resolved. The target is flagged for reload only if
     * it is not the tab on screen, the extras are applied, and then selectTab runs with clearPush
     * = true. Example: on home, an intent for my page flags my page, so showing an already added
     * my page calls onRefresh. An intent for the current tab sets no flag and takes the re-tap
     * path's clearBadge branch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setNotificationBadge(PreferenceUtils.getBooleanPreference(this, "IS_LOGIN") && PreferenceUtils.getBooleanPreference(this, "IS_NOTIFICATION_BADGE_ENABLED"))
        currentTabTag = resolveTabTag(intent)
        when (currentTabTag) {
            "KEY_FRAGMENT_TAG_FAVORITE" -> if ("KEY_FRAGMENT_TAG_FAVORITE" != selectedTag) needsFavoriteRefresh = true
            "KEY_FRAGMENT_TAG_MY_PAGE" -> if ("KEY_FRAGMENT_TAG_MY_PAGE" != selectedTag) needsMyPageRefresh = true
            "KEY_FRAGMENT_TAG_HOME" -> if ("KEY_FRAGMENT_TAG_HOME" != selectedTag) needsHomeRefresh = true
            "KEY_FRAGMENT_TAG_PREOWNED" -> if ("KEY_FRAGMENT_TAG_PREOWNED" != selectedTag) needsPreownedRefresh = true
            "KEY_FRAGMENT_TAG_TRADE" -> if ("KEY_FRAGMENT_TAG_TRADE" != selectedTag) needsTradeRefresh = true
        }
        applyHomeTabExtra(intent)

        applyCategoryTabExtra(intent)

        intent.updateFavoriteTabKeywordFromIntent()

        selectTab(targetTag = currentTabTag, clearPush = true)
    }

    override fun onResume() {
        super.onResume()
        // The badge is shown only when the user is logged in and the badge preference is enabled.
        setNotificationBadge(PreferenceUtils.getBooleanPreference(this, "IS_LOGIN") && PreferenceUtils.getBooleanPreference(this, "IS_NOTIFICATION_BADGE_ENABLED"))
        // This hides the recent item card until requestRecentItem reports again.
        viewModel.recentItemVisible.value = false
        viewModel.requestRecentItem()
    }

    /**
     * A null keyword extra is passed to updateKeyword as an empty string.
     */
    private fun Intent.updateFavoriteTabKeywordFromIntent() {
        if (hasExtra("KEY_FAVORITE_TAB_TYPE")) {
            favoriteSharedViewModel.updateKeyword(getStringExtra("KEY_FAVORITE_TAB_TYPE") ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEnterTransition(0, 0)

        // Back: the review prompt now and then, else the exit toast, a second press exits.
        addBackKeyCallback(this, MainActivityBackPressAction(this))

        // viewModel.popupBannerResponse receives the stored IS_PREOWNED_ALREADY_SHOWN flag, with
        // no banner data involved.
        viewModel.popupBannerResponse.value = PreferenceUtils.getBooleanPreference(
            this,
            "IS_PREOWNED_ALREADY_SHOWN"
        )
    }

    /**
     * Activity result launchers must be registered before the activity starts, which is why they
     * are created in property initializers. Both use the same callback class, told apart by 0 and
     * 1.
     */
    internal val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback(this, 0))

    internal val secondaryActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback(this, 1))

    /**
     * On API 33 and up, registerReceiver takes an export flag, and this registration passes
     * RECEIVER_EXPORTED.
     */
    override fun onCreated() {
        val intentFilter = IntentFilter().apply {
            addAction("com.syralor.soldout.notification_badge_broadcast")
            addAction("KEY_SCREEN_BACKGROUND")
            addAction("KEY_SCREEN_FOREGROUND")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(broadcastReceiver, intentFilter)
        }

        // The starting tab is shown before the nav click listeners are attached.
        selectTab(targetTag = currentTabTag)
        with(binding) {
            cardView.setSafeOnClickListener { MainActivityRecentItemClickAction(this@MainActivity).invoke() }

            navItemSecond.root.setSafeOnClickListener { selectTab("KEY_FRAGMENT_TAG_HOME") }
            navItemFifth.root.setSafeOnClickListener { selectTab("KEY_FRAGMENT_TAG_TRADE") }
            navItemFourth.root.setSafeOnClickListener { selectTab("KEY_FRAGMENT_TAG_PREOWNED") }
            navItemFirst.root.setSafeOnClickListener { selectTab("KEY_FRAGMENT_TAG_FAVORITE") }
            navItemThird.root.setSafeOnClickListener { selectTab("KEY_FRAGMENT_TAG_MY_PAGE") }
        }
        // When the app starts on home and the link path ends in "home", only the home tab extra
        // from DeepLinkManager's intent is applied, so the user stays on this screen. Every other
        // link, or a null home intent, goes to full deep-link handling.
        pendingDeepLink?.let {
            if (it.isNotEmpty()) {
                val shouldProcessHomeDeepLink = currentTabTag == "KEY_FRAGMENT_TAG_HOME"
                if (shouldProcessHomeDeepLink) {
                    DeepLinkManager.getDeepLinkPath(pendingDeepLink!!).split("/").let { path ->
                        val homeIntent = if (path.last() == "home") DeepLinkManager.getHomeIntent(this@MainActivity, path) else null
                        if (homeIntent != null) {
                            applyHomeTabExtra(homeIntent)
                        } else {
                            DeepLinkManager.handleDeepLink(this@MainActivity, pendingDeepLink, null)
                        }
                    }
                } else {
                    DeepLinkManager.handleDeepLink(this@MainActivity, pendingDeepLink, null)
                }
            }
        }
        pendingDeepLink = null
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // An intent with a null or empty action is ignored. Of the three registered actions,
            // only the badge and foreground actions have a branch.
            if (intent?.action.isNullOrEmpty()) return

            intent?.action?.let { action ->
                when (action) {
                    "com.syralor.soldout.notification_badge_broadcast" -> {
                        // The badge broadcast matters only for a logged-in user: the enabled
                        // preference is stored first, then the badge is shown.
                        if (PreferenceUtils.getBooleanPreference(this@MainActivity, "IS_LOGIN")) {
                            PreferenceUtils.putBooleanPreference(this@MainActivity, "IS_NOTIFICATION_BADGE_ENABLED", true)
                            setNotificationBadge(true)
                        }
                    }

                    "KEY_SCREEN_FOREGROUND" -> {
                        // On returning to the foreground, the last alarm id is requested only when
                        // IS_CALL_LAST_ALARM is 1 and the user is logged in.
                        if (PreferenceUtils.getIntPreference(this@MainActivity, "IS_CALL_LAST_ALARM") == 1 && PreferenceUtils.getBooleanPreference(this@MainActivity, "IS_LOGIN")) {
                            viewModel.getLastAlarmId()
                        }
                    }
                }
            }
        }
    }

    internal fun setNotificationBadge(shouldShow: Boolean) {
        // The badge state reaches home as 1 or 0 through filterState.
        homeSharedViewModel.filterState.value = if (shouldShow) 1 else 0
        // The same value also sets isPushBannerVisible.
        viewModel.isPushBannerVisible.value = shouldShow
    }

    /**
     * All observers use this activity as the lifecycle owner. backEvent 1 finishes without an exit
     * animation, 3 goes to home, and any other value is ignored. Any progress event shows the
     * loading view.
     */
    override fun onDataReady() {
        viewModel.backEvent.observe(this) {
            when (it) {
                1 -> {
                    finish()
                    applyExitTransition(0, 0)
                }

                3 -> {
                    selectTab(targetTag = "KEY_FRAGMENT_TAG_HOME")
                }
            }
        }
        viewModel.toastEvent.observe(this) {
            showCustomToast(it)
        }
        viewModel.recentItemVisible.observe(this) {
            // onResume sets this to false before requestRecentItem, so the card stays hidden until
            // a true value arrives.
            binding.cardView.isGone = it.not()
        }
        viewModel.lastAlarmId.observe(this) { MainActivityLastAlarmIdObserver(this).invoke(it) }
        viewModel.isScrollDownState.observe(this) { MainActivityScrollDownStateObserver(this).invoke(it) }
        viewModel.dialogEvent.observe(this) { MainActivityDialogEventObserver(this).invoke(Unit) }
        viewModel.errorEvent.observe(this) { MainActivityErrorEventObserver(this).invoke(it) }
        viewModel.pushBannerEvent.observe(this) { MainActivityPushBannerEventObserver(this).invoke(it) }
        viewModel.progressEvent.observe(this) {
            showLoading()
        }
        viewModel.pushSettingResult.observe(this) { MainActivityPushSettingResultObserver(this).invoke(it) }
        // The category screen's tab buttons: true asks for the preowned tab, false for trade.
        categorySharedViewModel.pendingEvent.observe(this) { isPreowned ->
            val categoryTabType = if (isPreowned) CategoryTabType.PREOWNED else CategoryTabType.TRADE
            // clearPush is true when the requested category differs from the one already selected.
            // Example: selected PREOWNED with a trade request gives clearPush true, which in
            // showFragment keeps a newly created fragment from overwriting selectedTab.
            selectTab(
                targetTag = if (isPreowned) "KEY_FRAGMENT_TAG_PREOWNED" else "KEY_FRAGMENT_TAG_TRADE",
                clearPush = categoryTabType != categorySharedViewModel.selectedTab.value
            )
        }
    }

    /**
     * The keyword is stored before the favorite tab is selected. If the user is not logged in,
     * selectTab opens sign-in instead, but the keyword is already set.
     */
    fun showRecentlyViewed() {
        viewModel.recentItemVisible.value = false
        favoriteSharedViewModel.updateKeyword("recently_viewed")
        selectTab(targetTag = "KEY_FRAGMENT_TAG_FAVORITE")
    }
}

/*
 * Shows the favorites screen as tabs over a ViewPager2 and rebuilds both from the tab list in
 * FavoriteViewModel. A tab whose type is "preowned" or "recently_viewed" gets its own page
 * fragment, and every other type gets the new-items fragment. The activity-scoped
 * FavoriteSharedViewModel holds the shared state: keyword is the selected tab's type, and items
 * holds one initialization flag per tab. Control runs from loadTabs to the tabsUpdated observer,
 * which rebuilds the pager and picks the page matching keyword. Each time the screen becomes
 * visible, refreshTabs compares the login id with the stored userInfo and either reloads every tab
 * or marks single tabs for reload.
 */
package com.syralor.soldout.ui.screen.main.favorite

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentFavoriteBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.preference.LiveSharedPreferences
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.MainViewModel
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabType
import com.syralor.soldout.ui.screen.main.favorite.base.tabdata.FavoriteTabInitializeData
import com.syralor.soldout.ui.screen.main.favorite.base.tabdata.FavoriteTabItem
import com.syralor.soldout.ui.screen.main.favorite.newitems.FavoriteNewItemsFragment
import com.syralor.soldout.ui.screen.main.favorite.preowneditems.FavoritePreownedItemsFragment
import com.syralor.soldout.ui.screen.main.favorite.recentitems.FavoriteRecentItemsFragment
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.setBottomMargin
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibleWithAnimation
import com.syralor.soldout.utils.slideVertical

class FavoriteFragment : BaseFragment<FragmentFavoriteBinding, FavoriteViewModel>(
    R.layout.fragment_favorite,
    FavoriteViewModel::class,
) {

    /**
     * Activity-scoped, so this instance outlives the fragment's view and is the same one any other
     * fragment of the activity gets by the same call.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    internal val sharedViewModel: FavoriteSharedViewModel by activityViewModels()

    /**
     * When false, the next tab selection only sets it to true instead of logging a screen view.
     * refreshTabs clears it before reloading tabs, so the selection that follows the rebuild is
     * not logged on top of the view already logged by onResume or onHiddenChanged.
     */
    internal var tabSelectionHandled = false

    /**
     * Handed back into slideVertical on each scroll-state change, and replaced by the animator it
     * returns.
     */
    private var cardAnimator: ViewPropertyAnimator? = null

    /**
     * Kept so the old mediator can be detached before the tabs and adapter are rebuilt.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onInitialize() {

    }

    override fun initView() {
        val binding = viewDataBinding
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                tab?.let { selectedTab ->
                    val tabItems = viewModel.tabItems
                    // A position outside tabItems yields an empty keyword rather than failing.
                    val keyword =
                        tabItems.getOrNull(selectedTab.position)?.type ?: ""
                    sharedViewModel.updateKeyword(keyword)


                    // 이미 첫 번째 탭 선택이 처리된 경우에만 추적
                    if (tabSelectionHandled) {
                        trackCurrentTab()
                    } else {
                        tabSelectionHandled = true
                    }
                }

                tab?.let { setTabTextStyle(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setTabTextStyle(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { setTabTextStyle(it, true) }
            }
        })

        // 상단 카드 클릭 시 현재 키워드 전달
        binding.topLayout.root.setSafeOnClickListener {
            // Posts the current keyword, so observers of selectedTab receive the tab type shown at
            // the moment of the click.
            sharedViewModel.selectedTab.postValue(sharedViewModel.keyword.value)
        }

        // Its result arrives through tabsUpdated, whose observer in observeData builds the pages.
        viewModel.loadTabs()
    }

    override fun observeData() {
        // 탭 데이터로 tab 생성
        viewModel.tabsUpdated.observe(this) {
            // The list is refilled below in tab order, so its entries line up with pager
            // positions; if its value is null, no flags are recorded.
            sharedViewModel.items.value?.clear()

            val binding = viewDataBinding
            // The mediator is detached before the tabs and adapter are removed, so it cannot
            // repopulate tabs from the adapter that is being dropped.
            tabLayoutMediator?.detach()
            tabLayoutMediator = null
            binding.tabLayout.removeAllTabs()
            binding.pager.adapter = null

            // Every page is created fresh below, so pending change flags are already covered.
            FavoriteUpdateManager.isNewItemsChanged = false
            FavoriteUpdateManager.isPreownedItemsChanged = false

            if (viewModel.tabItems.isNotEmpty()) {
                val fragments = mutableListOf<Fragment>()
                val tabItems = mutableListOf<FavoriteTabItem>()

                // Read before keyword is overwritten below, so the tab that was selected before
                // the rebuild stays selected, falling back to index 0.
                val position = getCurrentTabPosition()

                viewModel.tabItems.forEach { tab ->
                    sharedViewModel.items.value?.add(
                        FavoriteTabInitializeData().run {
                            type = null
                            isInitialized = false
                            // Only this assignment matters; the null set two lines above is
                            // overwritten here.
                            type = tab.type
                            this
                        }
                    )

                    val tabType = tab.type
                    val tabName = tab.title
                    when (tabType) {
                        "preowned" -> {
                            fragments.add(FavoritePreownedItemsFragment().apply {
                                arguments = Bundle().apply {
                                    putString(
                                        "KEY_FAVORITE_TAB_TYPE",
                                        tabType,
                                    )
                                    putString("KEY_FAVORITE_TAB_NAME", tabName)
                                }
                            })
                        }

                        "recently_viewed" -> {
                            fragments.add(FavoriteRecentItemsFragment().apply {
                                arguments = Bundle().apply {
                                    putString("KEY_FAVORITE_TAB_TYPE", tabType)
                                    putString("KEY_FAVORITE_TAB_NAME", tabName)
                                }
                            })
                        }

                        else -> {
                            fragments.add(FavoriteNewItemsFragment().apply {
                                arguments = Bundle().apply {
                                    putString("KEY_FAVORITE_TAB_TYPE", tabType)
                                    putString("KEY_FAVORITE_TAB_NAME", tabName)
                                }
                            })
                        }
                    }

                    tabItems.add(tab)
                }

                binding.pager.apply {
                    // Keeps up to three pages on each side of the current one alive.
                    offscreenPageLimit = 3
                    // The pager's first child is its internal RecyclerView; this turns off the
                    // overscroll glow.
                    getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                    adapter = object : FragmentStateAdapter(this@FavoriteFragment) {
                        override fun getItemCount(): Int = fragments.size

                        override fun createFragment(position: Int): Fragment =
                            fragments[position]
                    }
                    // attach() creates one tab per adapter item, titled from tabItems at the same
                    // index.
                    tabLayoutMediator = TabLayoutMediator(
                        binding.tabLayout,
                        binding.pager,
                    ) { tab, index -> tab.text = tabItems[index].title }.also { it.attach() }
                    // 현재 키워드에 해당하는 탭을 선택
                    sharedViewModel.updateKeyword(
                        viewModel.tabItems
                            .getOrNull(position)?.type ?: "trade"
                    )
                    setCurrentItem(position, false)

                }
            }
        }

        // The emitted value is shadowed below; the handler reads lastScrollEvent from the shared
        // model instead. The overlay is shown only while the app bar is collapsed.
        sharedViewModel.scrollEvents.observe(this) { event ->
            viewDataBinding.overlayView.visibility =
                if (!sharedViewModel.isAppBarExpanded()) View.VISIBLE else View.GONE

            context?.let { context ->
                val event = sharedViewModel.lastScrollEvent

                mainViewModel.onListScroll(event = event)

                // The top card is hidden once the list reaches its top and shown otherwise.
                viewDataBinding.topLayout.root.setVisibleWithAnimation(context, !event.isTopArrived)
            }
        }

        sharedViewModel.resultEvent.observe(this) {
            context?.let {
                val mainIntent = Intent(it, MainActivity::class.java)
                mainIntent.apply {
                    // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and drops the
                    // activities above it, instead of stacking a new instance; the extras select
                    // the trade bottom tab and the trade category.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("KEY_MAIN_BOTTOM_POSITION_TAG", "KEY_BOTTOM_TAG_TRADE")
                    putExtra(
                        "KEY_CATEGORY_TAB_TYPE",
                        CategoryTabType.TRADE,
                    )
                }
                startActivity(mainIntent)
            }
        }

        sharedViewModel.isLoading.observe(this) {
            // While loading is true, the pager's parent is asked not to intercept touch events.
            viewDataBinding.pager.parent.requestDisallowInterceptTouchEvent(it)
        }

        sharedViewModel.scrollEvent.observe(this) {
            mainViewModel.recentItem.value = null
        }

        sharedViewModel.keywordEvent.observe(this) {
            val tabPosition = getCurrentTabPosition()
            // Uses the default, smoothly scrolled page change.
            viewDataBinding.pager.setCurrentItem(tabPosition)
        }

        mainViewModel.isScrollDownState.observe(this) {
            cardAnimator = viewDataBinding.topLayout.root.slideVertical(it, isResumed, cardAnimator)
        }

        mainViewModel.recentItem.observe(this) {
            viewDataBinding.topLayout.root.setBottomMargin(
                resources.getDimensionPixelSize(
                    if ((it?.itemId?.toLong() ?: 0L) > 0L) R.dimen.bump_rolling_card_height
                    else R.dimen.betting_rolling_card_height,
                )
            )
        }

        LiveSharedPreferences(sharedViewModel.preferences).createLoginPreference()
            .observe(this) { isLoggedIn ->
                if (!isLoggedIn) sharedViewModel.keyword.value = ""
            }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers show and hide transactions, which do not trigger onResume.
        if (!hidden) {
            trackCurrentTab()
            refreshTabs()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while hidden, so a resume of the activity does not log or refresh a tab screen
        // nobody can see.
        if (!isHidden) {
            trackCurrentTab()
            refreshTabs()
        }
    }

    private fun trackCurrentTab() {
        context?.let { context ->
            val screenName = when (sharedViewModel.keyword.value) {
                "recently_viewed" -> "like/recently_view"
                "preowned" -> "like/used"
                else -> "like/new"
            }

            TrackingManager(context).trackScreenView(
                screenName,
                FavoriteFragment::class.java.simpleName,
            )
        }
    }

    private fun refreshTabs() {
        // A stored login id that differs from the current one, including a null userInfo against a
        // non-null id, means a different user, so the keyword, the tracking flag and all tabs are
        // reset.
        if (sharedViewModel.userInfo?.first != UserInfoManager.loginId) {
            sharedViewModel.userInfo =
                Pair(UserInfoManager.loginId, UserInfoManager.loginId)
            sharedViewModel.updateKeyword("")
            tabSelectionHandled = false
            viewModel.loadTabs()
        } else {
            if (FavoriteUpdateManager.isNewItemsChanged) {
                FavoriteUpdateManager.isNewItemsChanged = false

                // The new-items change flag is matched to the tab of type "trade"; clearing
                // isInitialized marks that tab for reload.
                sharedViewModel.items.value?.firstOrNull { data ->
                    data.type.equals("trade")
                }?.isInitialized = false
            } else {
                // Reached only when the first login id matches and the new-items flag was not set;
                // a differing second component triggers an asynchronous refresh instead of a full
                // reload.
                if (sharedViewModel.userInfo?.second != UserInfoManager.loginId) {
                    sharedViewModel.userInfo =
                        Pair(UserInfoManager.loginId, UserInfoManager.loginId)
                    sharedViewModel.refreshEvent.refreshAsync()
                }
            }

            // Checked independently of the branch above, so both tabs can be marked in the same
            // pass.
            if (FavoriteUpdateManager.isPreownedItemsChanged) {
                FavoriteUpdateManager.isPreownedItemsChanged = false

                sharedViewModel.items.value?.firstOrNull { data ->
                    data.type.equals("preowned")
                }?.isInitialized = false
            }
        }
    }

    private fun getCurrentTabPosition(): Int {
        // Example: tab types [trade, preowned] with keyword "preowned" give 1; a keyword that
        // matches no tab, or a null keyword, gives 0.
        return viewModel.tabItems
            .withIndex()
            .firstOrNull { (_, item) -> item.type == sharedViewModel.keyword.value }
            ?.index ?: 0
    }

    companion object {
        private fun setTabTextStyle(tab: TabLayout.Tab, selected: Boolean) {
            // Only tabs with a custom view containing tab_text change style; other tabs are left
            // as they are.
            tab.customView?.findViewById<AppCompatTextView>(R.id.tab_text)?.apply {
                if (selected) {
                    setTextAppearance(R.style.Title_Bold_Content_Xsmall)
                } else {
                    setTextAppearance(R.style.Title_Medium_Content_Xsmall)
                }
            }
        }
    }
}

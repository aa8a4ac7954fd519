/*
 * Hosts a two-page, non-swipeable ViewPager2 with a trade page and a preowned page, plus header
 * icons that open the keyword-register and search screens with click analytics. The
 * activity-scoped CategorySharedViewModel holds the selected tab and the tab list that the pages
 * are built from, so its state outlives this view. Page index 0 is trade and 1 is preowned, and
 * every switch happens through selectTab. Screen-view tracking runs from the initial post,
 * onResume, onHiddenChanged and selectTab, each only while the fragment is resumed and not hidden.
 */
package com.syralor.soldout.ui.screen.main.category

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentCategoryBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabItem
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabType
import com.syralor.soldout.ui.screen.main.category.preownedlist.PreownedListFragment
import com.syralor.soldout.ui.screen.main.category.preownedlist.PreownedListSharedViewModel
import com.syralor.soldout.ui.screen.main.category.trade.TradeFragment
import com.syralor.soldout.ui.screen.main.category.trade.TradeSharedViewModel
import com.syralor.soldout.ui.screen.preowned.keyword.register.PreownedKeywordRegisterActivity
import com.syralor.soldout.ui.screen.search.SearchActivity
import com.syralor.soldout.ui.screen.search.data.SearchInitialData
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

class CategoryFragment : BaseFragment<FragmentCategoryBinding, CategoryViewModel>(
    R.layout.fragment_category, CategoryViewModel::class
) {

    /**
     * Built once per view lifecycle; it stays non-null until onDestroyView clears it, which is
     * what makes initView skip rebuilding pages.
     */
    private var viewPagerAdapter: FragmentStateAdapter? = null
    private val tradeViewModel: TradeSharedViewModel by activityViewModels()
    private val preownedViewModel: PreownedListSharedViewModel by activityViewModels()
    val sharedViewModel: CategorySharedViewModel by activityViewModels()

    override fun onInitialize() {
    }

    override fun initView() {
        viewDataBinding.setSharedViewModel(sharedViewModel)

        // Tab clicks only post true for preowned or false for trade on pendingEvent, and only when
        // that tab isn't already selected; the listener does not switch pages itself.
        viewDataBinding.tradeTab.setSafeOnClickListener {
            if (sharedViewModel.selectedTab.value != CategoryTabType.TRADE) {
                sharedViewModel.pendingEvent.value = false
            }
        }

        viewDataBinding.preownedTab.setSafeOnClickListener {
            if (sharedViewModel.selectedTab.value != CategoryTabType.PREOWNED) {
                sharedViewModel.pendingEvent.value = true
            }
        }

        viewDataBinding.leftIcon.setSafeOnClickListener {
            val intent = Intent(context, PreownedKeywordRegisterActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
        }

        viewDataBinding.rightIcon.setSafeOnClickListener {
            context?.let {
                TrackingManager(it).trackButtonClick("CLICK_Category_button", getString(R.string.title_category_search))
            }
            // screen_name follows the current tab, so a search from the preowned tab logs
            // "category_secondhand" and anything else logs "category_new".
            val clickParams = HashMap<String, String>().apply {
                put(
                    "screen_name",
                    if (sharedViewModel.selectedTab.value == CategoryTabType.TRADE) "category_new" else "category_secondhand"
                )
                put("item", "icon")
                put("item_type", "search")
                put("item_name", "search")
            }
            AmplitudeManager.logClickEvent(clickParams)

            // The tab is read once so the search init data and the call-in path extra always
            // agree.
            val targetTab = sharedViewModel.selectedTab.value
            context?.let {
                val intent = BottomSheetUtils.createIntentWithFlags(
                    it, SearchActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP
                ).apply {
                    if (targetTab == CategoryTabType.PREOWNED) {
                        putExtra(
                            "KEY_SEARCH_INIT_DATA",
                            SearchInitialData(initialResultTabType = "preowned")
                        )
                    }
                    putExtra(
                        "KEY_CALL_IN_PATH_FROM_CATEGORY",
                        if (targetTab == CategoryTabType.PREOWNED) "CalledFromCategoryPreowned"
                        else "CalledFromCategoryTrade"
                    )
                }
                startActivity(intent)
            }
        }

        // 모든 탭의 초기화 상태 리셋
        sharedViewModel.tabItems.forEach { it.isInitialized = false }

        val currentTab = sharedViewModel.selectedTab.value ?: CategoryTabType.TRADE

        // SharedViewModel의 tabItems를 기반으로 Fragment 생성
        val fragments = ArrayList<Fragment>()
        val tabItems = ArrayList<CategoryTabItem>()

        // Pages are created in tabItems order, so the TRADE-then-PREOWNED order from the view
        // model is what maps trade to index 0 and preowned to index 1.
        sharedViewModel.tabItems.forEach { tabItem ->
            if (viewPagerAdapter == null) {
                val fragment: Fragment = if (tabItem.type == CategoryTabType.PREOWNED) {
                    PreownedListFragment()
                } else {
                    TradeFragment()
                }

                val args = Bundle().apply {
                    // Each page receives its tab type's value under KEY_CATEGORY_TAB_TYPE.
                    putInt("KEY_CATEGORY_TAB_TYPE", tabItem.type.value)
                }
                fragment.arguments = args

                fragments.add(fragment)
                tabItems.add(tabItem)
            }
        }

        if (viewPagerAdapter == null) {
            val viewPager2 = viewDataBinding.viewPager
            // The ViewPager2's first child is its inner RecyclerView, so overscroll is turned off
            // there; swiping is also disabled, so pages change only through setCurrentItem.
            val recyclerView = viewPager2.getChildAt(0)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            viewPager2.isUserInputEnabled = false

            viewPagerAdapter = object : FragmentStateAdapter(this) {
                // The adapter returns the instances built above, and its closure holds that list
                // for the adapter's lifetime.
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount(): Int = fragments.size
            }
            viewPager2.adapter = viewPagerAdapter
        }

        // ViewPager 초기 탭 설정
        viewDataBinding.viewPager.post {
            // Posting defers this until the adapter is attached; the selected tab falls back to
            // TRADE when unset, which restores the correct page after the view is recreated.
            val selectedTab = sharedViewModel.selectedTab.value ?: CategoryTabType.TRADE
            if (selectedTab == CategoryTabType.PREOWNED) {
                viewDataBinding.viewPager.setCurrentItem(1, false)
            } else {
                viewDataBinding.viewPager.setCurrentItem(0, false)
            }

            // 화면이 보일 때 현재 탭 추적
            if (isResumed && !isHidden) {
                trackCategoryView(selectedTab)
            }
        }
    }

    override fun observeData() {
    }

    override fun onDestroyView() {
        // Detaching the adapter and nulling the field means the next initView builds fresh page
        // fragments instead of reusing ones tied to the destroyed view.
        viewDataBinding.viewPager.adapter = null
        viewPagerAdapter = null
        super.onDestroyView()
    }

    /**
     * Trade views carry the current category name, falling back to the "all" label when it is
     * empty; preowned views are logged without parameters.
     */
    fun trackCategoryView(tab: CategoryTabType) {
        if (tab == CategoryTabType.TRADE) {
            context?.let {
                val categoryDisplName = tradeViewModel.getCurrentCategoryName().ifEmpty {
                    getString(R.string.category_all)
                }
                val properties = HashMap<String, String?>().apply {
                    put("category_displ", categoryDisplName)
                }
                TrackingManager(it).trackScreenViewWithParams(
                    "trade",
                    SCREEN_NAME_CATEGORY_FRAGMENT,
                    params = properties
                )
            }
        } else {
            context?.let {
                TrackingManager(it).trackScreenView(
                    "used",
                    SCREEN_NAME_CATEGORY_FRAGMENT
                )
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            val currentTab = sharedViewModel.selectedTab.value
            val displayedTab = viewDataBinding.viewPager.currentItem

            // ViewPager에서 실제로 표시 중인 탭에 대해서만 추적
            if (currentTab != null && currentTab.value == displayedTab) {
                sharedViewModel.selectedTab.value?.let {
                    trackCategoryView(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 화면이 보일 때만 현재 탭 추적
        if (!isHidden) {
            // Because initView resets every flag to false, this skips tracking until requestTrack
            // marks a tab; the first view after creation is tracked by the posted block in
            // initView instead.
            val isAnyInitialized = sharedViewModel.tabItems.any { it.isInitialized }
            if (isAnyInitialized) {
                sharedViewModel.selectedTab.value?.let {
                    trackCategoryView(it)
                }
            }
        }
    }

    fun onTabSelected(tabType: CategoryTabType) {
        // 1. 선택한 탭의 isInitialized를 false로 변경
        sharedViewModel.tabItems.find { it.type == tabType }?.isInitialized = false

        // 2. 탭 선택 로직 실행
        selectTab(tabType)
    }

    fun selectTab(tabType: CategoryTabType) {
        sharedViewModel.selectedTab.value = tabType
        // Index mapping mirrors the page build order: preowned is 1, anything else is 0.
        val targetIndex = if (tabType == CategoryTabType.PREOWNED) 1 else 0
        viewDataBinding.viewPager.setCurrentItem(targetIndex, false)

        if (isResumed && !isHidden) {
            trackCategoryView(tabType)
        }
    }

    companion object {
        private const val SCREEN_NAME_CATEGORY_FRAGMENT = "CategoryFragment"
    }
}

/*
 * Runs the FAQ screen: a two-page ViewPager2 holds a list page and a search-result page, and a tab
 * strip of menu categories is rebuilt from the view model's menu items. onCreated wires the pager,
 * tabs, search field, reset button and app bar listeners. onDataReady observes view model events,
 * then requests the menu list. While that request runs, a shimmer replaces the swipe-refresh
 * content until a menu, error or dialog event calls stopShimmer. App bar offset and state, the
 * current page and the view model's scroll status together decide whether pull-to-refresh is
 * enabled, whether the divider shows and whether the search card shows.
 */
package com.syralor.soldout.ui.screen.faq


import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import android.view.KeyEvent
import com.syralor.soldout.ui.screen.faq.data.FAQListData
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityFaqBinding
import com.syralor.soldout.databinding.ItemFaqListTabBinding
import com.syralor.soldout.ui.base.AppBarState
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.ScrollStatus
import com.syralor.soldout.ui.screen.faq.list.FAQListFragment
import com.syralor.soldout.ui.screen.faq.result.FAQResultFragment
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation

class FAQActivity : BaseActivity<ActivityFaqBinding, FAQViewModel>(R.layout.activity_faq, FAQViewModel::class) {

    companion object {
        private const val INITIAL_INDEX = 0
        const val KEY_FAQ_TYPE = "KEY_FAQ_TYPE"
    }

    /**
     * Order matters: index 0 is the list page and index 1 the result page, and INITIAL_INDEX and
     * the hard-coded 1 in the search handler rely on this.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Code of the menu item to preselect; with null nothing matches, because the match also
     * requires a non-empty item code.
     */
    private var faqType: String? = null

    override fun onPreCreateView() {
        faqType = intent.getStringExtra(KEY_FAQ_TYPE)
    }

    override fun onCreated() {
        // Initialize fragments array
        fragments.add(FAQListFragment())
        // Both pages are added before the adapter is attached, so getItemCount reports 2.
        fragments.add(FAQResultFragment())

        // Init ViewPager2
        val viewPagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // Hands back the instances held in the list instead of building new ones.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        viewDataBinding.viewPager.adapter = viewPagerAdapter

        viewDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The tab strip belongs to the list page only and is hidden on the result page.
                viewDataBinding.tabLayout.visibility = if (position == INITIAL_INDEX) View.VISIBLE else View.GONE
                updateViewState()
            }
        })

        // Setting SwipeRefresh
        viewDataBinding.swipeRefresh.setOnRefreshListener {
            requestMenuList()
        }

        // Setting Back Button
        viewDataBinding.toolbarLayout.backButton.setSafeOnClickListener {
            forceLogout()
        }

        // Tapping the search card expands the app bar
        viewDataBinding.searchLayout.root.setSafeOnClickListener {
            // The posted page index is not read; the itemsLiveData observer expands the app bar
            // for any value.
            viewModel.itemsLiveData.postValue(viewDataBinding.viewPager.currentItem)
        }

        viewDataBinding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.let { setTabStyle(it, true) }
                tab?.position?.let { selectedIndex -> viewModel.selectMenuItem(selectedIndex) }
                // The posted value only triggers the observer that expands the app bar.
                viewModel.itemsLiveData.postValue(INITIAL_INDEX)
            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.let { setTabStyle(it, false) }
            }

            // Tapping the already selected tab gets the same handling, so it re-selects the menu
            // item and expands the app bar again.
            override fun onTabReselected(tab: Tab?) {
                tab?.let { setTabStyle(it, true) }
                tab?.position?.let { selectedIndex -> viewModel.selectMenuItem(selectedIndex) }
                viewModel.itemsLiveData.postValue(INITIAL_INDEX)
            }
        })
        viewDataBinding.searchEditText.run {
            // Enter searches: answers fold, the first tab is selected and the result page shows the search.
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    viewDataBinding.searchEditText.clearFocus()
                    val searchText = viewModel.searchText.value
                    // A null or empty query does nothing beyond the focus clear.
                    if (searchText != null && searchText.isNotEmpty()) {
                        for ((_, data) in viewModel.pageDataCache) {
                            // Collapses every expanded answer in each cached page before the
                            // result page shows the search.
                            data.list?.filterIsInstance<FAQListData>()?.forEach { it.isDescriptionExpanded = false }
                        }
                        // Selecting tab 0 goes through the tab listener, so menu item 0 is
                        // selected and the app bar expands.
                        viewDataBinding.tabLayout.getTabAt(0)?.select()
                        viewDataBinding.viewPager.setCurrentItem(1, false)
                        viewModel.searchResetEvent.refreshAsync()
                    }
                }
                // Returning false does not consume the key, so default handling still runs.
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clearing the field returns to the list page without animation.
                    if (s.isNullOrEmpty()) {
                        viewDataBinding.viewPager.setCurrentItem(INITIAL_INDEX, false)
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        viewDataBinding.resetButton.setSafeOnClickListener {
            // The pager is switched only when it is not already on the list page.
            viewModel.searchText.value = ""
            val index = viewDataBinding.viewPager.currentItem
            if (index != INITIAL_INDEX) {
                viewDataBinding.viewPager.setCurrentItem(INITIAL_INDEX, false)
            }
        }
        viewDataBinding.appBar.setStateChangedListener {
            updateViewState()
        }
    }

    override fun onResume() {
        super.onResume()

        // Recorded on every resume, including returns from other screens.
        TrackingManager(this).trackScreenView("qna", "FAQActivity")
    }

    override fun onDataReady() {
        // Dialog and error events end loading in the same way: the refresh spinner and shimmer
        // stop and countLiveData is signalled.
        viewModel.dialogEvent.observe(this@FAQActivity) {
            viewDataBinding.swipeRefresh.isRefreshing = false
            stopShimmer()
            viewModel.countLiveData.value = Unit
            NetworkManager.showErrorDialog(NetworkManager(this@FAQActivity)) { }
        }
        viewModel.errorEvent.observe(this@FAQActivity) {
            viewDataBinding.swipeRefresh.isRefreshing = false
            stopShimmer()
            viewModel.countLiveData.value = Unit
            // The result code is handled only when the pair's first value is non-null.
            it.first?.let { code -> ResultCodeManager.handleResultCode(code, it.second, this@FAQActivity) }
        }
        viewModel.menuChanged.observe(this@FAQActivity) { changed ->
            // stop swiper refresh
            viewDataBinding.swipeRefresh.isRefreshing = false

            // Update menu list
            if (changed == true) {
                val fragmentItems = viewModel.menuItems
                val requestType = faqType

                // -1 means no match. The run label stops at the first match, so with faqType "B"
                // and codes [A, B, B] the index is 1.
                var selectedIndex = -1
                run selectedRun@{
                    viewModel.menuItems?.forEachIndexed { index: Int, it ->
                        if (!it.code.isNullOrEmpty() && it.code == requestType) {
                            selectedIndex = index
                            return@selectedRun
                        }
                    }
                }
                viewDataBinding.tabLayout.run {
                    removeAllTabs() // 데이터 변경 전에 모두 지움(아니면 계속 누적됨)
                    fragmentItems?.forEach {
                        val newTab = newTab()
                        newTab.setCustomView(ItemFaqListTabBinding.inflate(LayoutInflater.from(this@FAQActivity), viewDataBinding.tabLayout, false).apply {
                            // The !! throws if any menu item has a null name.
                            tabText.text = it.name!!
                        }.root)
                        this.addTab(newTab)
                    }
                }
                // Selecting the matched tab fires onTabSelected, which selects that menu item in
                // the view model.
                if (selectedIndex >= 0) {
                    viewDataBinding.tabLayout.getTabAt(selectedIndex)?.select()
                }
            }
            // Runs whether or not the menu changed, so the loading state always ends here.
            stopShimmer()
        }
        viewModel.itemsLiveData.observe(this@FAQActivity) {
            viewDataBinding.appBar.setExpanded(true)
        }
        viewModel.statusLiveData.observe(this@FAQActivity) {
            updateViewState()
        }
        // Request menu items
        requestMenuList()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        currentFocus?.let {
            if (ev != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE)) {
                if (it is EditText && !it.javaClass.name.contains("android.webkit.")) {
                    val location = IntArray(2)
                    it.getLocationOnScreen(location)
                    // Maps the raw screen touch into the field's parent coordinates. With left 16,
                    // on-screen x 40 and rawX 30, x is 6, which is below left, so the touch is
                    // outside.
                    val x = ev.rawX + it.left - location[0]
                    val y = ev.rawY + it.top - location[1]
                    if (x < it.left || x > it.right || y < it.top || y > it.bottom) {
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(this.window.decorView.applicationWindowToken, 0)
                        it.clearFocus()
                    }
                }
            }
        }
        // The touch is still dispatched normally; hiding the keyboard does not consume it.
        return super.dispatchTouchEvent(ev)
    }

    private fun requestMenuList() {
        // requestMenuList is passed as the retry callback; loading UI and the request start only
        // when the check returns true.
        if (NetworkManager(this).checkNetworkOrShowDialog({
                requestMenuList()
            })) {
            // The content is hidden behind the shimmer until stopShimmer fades it back in.
            viewDataBinding.swipeRefresh.visibility = View.INVISIBLE
            viewDataBinding.shimmerLayout.setVisibilityWithFade(true)
            viewModel.requestMenuList()
        }
    }

    private fun updateViewState() {
        // An offset of 0 means the app bar is fully expanded.
        val appBarExpanded = viewDataBinding.appBar.verticalOffset == 0
        val appBarStateChanged = viewDataBinding.appBar.state == AppBarState.SCROLL_UP || viewDataBinding.appBar.state == AppBarState.SCROLL_DOWN
        // True whenever the scroll status is anything other than NONE.
        val stateNone = viewModel.statusLiveData.value != ScrollStatus.NONE

        // Pull-to-refresh works only on the list page with the app bar fully expanded.
        viewDataBinding.swipeRefresh.isEnabled = appBarExpanded && viewDataBinding.viewPager.currentItem == 0

        // Any running refresh indicator is cleared on every state update.
        if (viewDataBinding.swipeRefresh.isRefreshing) {
            viewDataBinding.swipeRefresh.isRefreshing = false
        }

        // Setting Toolbar
        viewDataBinding.toolbarLayout.divider.visibility = if (appBarExpanded) View.GONE else View.VISIBLE
        // The search card shows only when the app bar is collapsed, not mid-scroll and the status
        // is NONE. An expanded bar or a non-NONE status hides it.
        viewDataBinding.searchLayout.root.setVisibleWithAnimation(this, !(appBarExpanded || appBarStateChanged || stateNone == true), null)
    }

    private fun stopShimmer() {
        // Works only while the shimmer is visible, so repeated calls from several observers do not
        // replay the fade.
        if (viewDataBinding.shimmerLayout.visibility == View.VISIBLE) {
            viewDataBinding.swipeRefresh.fadeIn {
                viewDataBinding.shimmerLayout.setVisibilityWithFade(false)
            }
        }
    }

    /**
     * Styles the tab_text view inside the tab's custom view; a tab without a custom view or
     * without that text view is left unchanged.
     */
    private fun setTabStyle(tab: Tab, selected: Boolean) {
        tab.customView?.findViewById<TextView>(R.id.tab_text)
            ?.let {
                if (selected) {
                    it.setTextAppearance(2132017701)
                    it.setBackgroundResource(2131100081)
                } else {
                    it.setTextAppearance(2132017702)
                    it.setBackgroundResource(2131100043)
                }
            }
    }
}

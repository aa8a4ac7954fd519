/*
 * Shows the release screen: a hot-issue carousel above date tabs, each tab paging to a daily
 * release list fragment. requestReleaseInit hides the content behind a shimmer and asks the view
 * model to load. The dateList, hotIssues, errorEvent and dialogEvent observers then build the
 * pagers or report the failure, and call stopShimmer to reveal the content. The collapsing app
 * bar's offset listener drives pull-to-refresh, the tab badges and the width of the top button,
 * using viewModel.isLoading as the shown/hidden flag. The top button's visibility is recomputed
 * from the app bar state and loadError whenever either changes.
 */
package com.syralor.soldout.ui.screen.release

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityReleaseBinding
import com.syralor.soldout.databinding.TabReleaseBinding
// the date pages: the daily release list
import com.syralor.soldout.ui.screen.release.daily.ReleaseDailyFragment as ReleaseFragment
import com.syralor.soldout.ui.base.AppBarState
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.release.adapter.ReleaseHotIssueAdapter
import com.syralor.soldout.utils.SoldoutConstants as Constants
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation
import kotlin.math.abs

class ReleaseActivity : BaseActivity<ActivityReleaseBinding, ReleaseViewModel>(
    layoutId = R.layout.activity_release,
    viewModelClass = ReleaseViewModel::class,
) {
    companion object {
        /**
         * Index of the first page; also the ViewPager2 child index read in onCreated, and the one
         * page that refreshes only itself and its right neighbour.
         */
        private const val defaultIndex = 0

        /**
         * Shows the top button only while loadError carries no scroll status other than NONE and
         * the bar is collapsed, stopped midway, or expanded without the list being at the top at
         * offset 0. When loadError is not a ListScrollEvent, status counts as NONE and the top as
         * reached, so an expanded bar at offset 0 hides the button.
         */
        private fun ReleaseActivity.updateFabVisibility() {
            val state = viewDataBinding.customAppBarLayout.state
            val status = (viewModel.loadError.value as? ListScrollEvent)?.status ?: ListScrollStatus.NONE
            val isTopArrived = (viewModel.loadError.value as? ListScrollEvent)?.isTopArrived ?: true
            val isVisible = isTopArrived && viewDataBinding.customAppBarLayout.verticalOffset == 0
            val shouldShow = status == ListScrollStatus.NONE &&
                (state == AppBarState.COLLAPSED || state == AppBarState.STOPPED_MIDDLE || (state == AppBarState.EXPANDED && !isVisible))

            viewDataBinding.layoutCommonTopBinding.rootView.setVisibleWithAnimation(this, shouldShow, null)
        }
    }

    override fun onPreCreateView() {}

    /**
     * Hysteresis margin: badges come back only after the bar has moved this far back from full
     * collapse.
     */
    private val spacing = dpToPx(25)
    /**
     * Starts at 0, so the first offset callback is compared against a fully expanded bar.
     */
    private var pageIndex = defaultIndex
    /**
     * Kept so the previous mediator can be detached before a new date list is bound.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreated() {
        // MarginPageTransformer 적용
        (viewDataBinding.viewPager22.getChildAt(defaultIndex) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        viewDataBinding.viewPager22.offscreenPageLimit = 3
        viewDataBinding.viewPager22.setPageTransformer(MarginPageTransformer(dpToPx(10).toInt()))


        // Tells the hot-issue adapter which page is selected and rebinds its neighbourhood: for
        // position 4 items 3 to 5 are refreshed, for position 0 only items 0 and 1, so both the
        // old and new selection redraw after a one-page move.
        viewDataBinding.viewPager22.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val adapter = viewDataBinding.viewPager22?.adapter as? ReleaseHotIssueAdapter
                adapter?.selectedPosition = position

                if (position == defaultIndex) {
                    adapter?.notifyItemRangeChanged(position, 2)
                } else {
                    adapter?.notifyItemRangeChanged(position - 1, 3)
                }
            }
        })

        viewDataBinding.apply {
            customAppBarLayout.setStateChangedListener {
                updateFabVisibility()
            }

            // the release branch (screen type 5) of the merged offset listener (ReleaseOffsetListener)
            customAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // pageIndex holds the previous offset here; previous minus current is above 0 while
                // moving toward collapse.
                val isScrollUp = (pageIndex - verticalOffset) > 0
                val isScrollDown = (pageIndex - verticalOffset) < 0
                pageIndex = verticalOffset

                val isAppBarExpanded = verticalOffset == 0
                // Pull-to-refresh is allowed only while the bar is fully expanded, and disabling
                // it mid-refresh also clears the spinner. The inequality check avoids setting the
                // same value on every offset change.
                if (customSwipeRefreshLayout.isEnabled != isAppBarExpanded) {
                    customSwipeRefreshLayout.isEnabled = isAppBarExpanded
                    if (customSwipeRefreshLayout.isRefreshing) {
                        customSwipeRefreshLayout.isRefreshing = false
                    }
                }

                // At offset 0 only the refresh toggle above applies; badge and button changes need
                // a partly or fully collapsed bar.
                if (verticalOffset != 0) {
                    if (isScrollUp) {
                        // At full collapse: hides the tab badges and shrinks the button, once.
                        if (appBarLayout.totalScrollRange == abs(verticalOffset) && viewModel.isLoading.value == true) {
                            // isLoading doubles as the badges-shown flag, so this branch runs once
                            // per collapse rather than on every callback at full collapse.
                            viewModel.isLoading.value = false
                            for (i in 0 until tabLayout.tabCount) {
                                tabLayout.getTabAt(i)?.customView?.findViewById<AppCompatTextView>(R.id.tv_badge)?.visibility = View.GONE
                            }
                            animateButtonSize(false)
                        }
                    } else if (isScrollDown) {
                        // Once the bar is at least spacing pixels back from full collapse.
                        if (appBarLayout.totalScrollRange - spacing >= abs(verticalOffset)) {
                            // Example: with a 300px scroll range and spacing converting to 75px,
                            // this fires once the absolute offset drops to 225 or less; the flag
                            // check keeps it from repeating.
                            if (viewModel.isLoading.value != true) {
                                viewModel.isLoading.value = true
                                for (i in 0 until tabLayout.tabCount) {
                                    tabLayout.getTabAt(i)?.customView?.findViewById<AppCompatTextView>(R.id.tv_badge)?.visibility = View.VISIBLE
                                }
                                animateButtonSize(true)
                            }
                        }
                    }
                }
            })

            // the release branch (kind 2) of the merged refresh dispatcher: reload the screen
            customSwipeRefreshLayout.setOnRefreshListener { requestReleaseInit() }


            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<AppCompatTextView>(R.id.tvTitle)?.apply {
                        setTypeface(typeface, Typeface.BOLD)
                        setTextColor(ContextCompat.getColor(this@ReleaseActivity, R.color.black))
                    }
                    tab?.customView?.findViewById<AppCompatTextView>(R.id.tvDate)?.apply {
                        setTypeface(typeface, Typeface.BOLD)
                        setTextColor(ContextCompat.getColor(this@ReleaseActivity, R.color.black))
                    }

                    // Once tabs are initialized, choosing a tab collapses the bar so the list sits
                    // under the tabs; before that, a selection leaves the bar expanded.
                    if (viewModel.tabsInitialized){
                        customAppBarLayout.setExpanded(false)
                    }else{
                        customAppBarLayout.setExpanded(true)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<AppCompatTextView>(R.id.tvTitle)?.apply {
                        setTypeface(null, Typeface.NORMAL)
                        // The tab at viewModel.selectedDateIndex keeps its own gray when
                        // unselected, so that date stays set apart from the other unselected
                        // dates.
                        if (tab.position == viewModel.selectedDateIndex)
                            setTextColor(ContextCompat.getColor(this@ReleaseActivity, R.color.gray700))
                        else
                            setTextColor(ContextCompat.getColor(this@ReleaseActivity, R.color.gray800))
                    }
                    tab?.customView?.findViewById<AppCompatTextView>(R.id.tvDate)?.apply {
                        setTypeface(null, Typeface.NORMAL)
                        if (tab.position == viewModel.selectedDateIndex)
                            setTextColor(ContextCompat.getColor(this@ReleaseActivity, R.color.gray700))
                        else
                            setTextColor(ContextCompat.getColor(this@ReleaseActivity, R.color.gray800))
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            layoutCommonTopBinding.rootView.setSafeOnClickListener {
                customAppBarLayout.setExpanded(true)
                // Setting true then false gives observers a one-shot signal while leaving the
                // stored value false.
                viewModel.emptyState.value = true
                viewModel.emptyState.value = false
            }
            toolbar.backButton.setSafeOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        requestReleaseInit()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not only on first creation.
        TrackingManager(this)
            .trackScreenView(
                screenName = "contents/release",
                screenClass = "ReleaseActivity"
            )
    }

    override fun observeData() {
        viewModel.apply {
            errorEvent.observe(this@ReleaseActivity) {
                viewDataBinding.customSwipeRefreshLayout.isRefreshing = false
                stopShimmer()
                // The result code goes to ResultCodeManager together with the second value only
                // when it is non-null; the spinner and shimmer are stopped either way.
                it.first?.let { resultCode ->
                    ResultCodeManager.handleResultCode(resultCode, it.second, this@ReleaseActivity)
                }
            }
            dialogEvent.observe(this@ReleaseActivity) {
                viewDataBinding.customSwipeRefreshLayout.isRefreshing = false
                stopShimmer()
                // Shows the network error dialog with a no-op callback.
                NetworkManager(this@ReleaseActivity).showErrorDialog { }
            }
        }

        viewModel.hotIssues.observe(this) { list ->
            viewDataBinding.viewPager22.adapter = ReleaseHotIssueAdapter(list).apply {
                setHasStableIds(true)
            }
        }

        viewModel.dateList.observe(this) { list ->
            val isLoaded = list.isNotEmpty()

            // The shimmer is stopped before the empty check, so an empty list still reveals the
            // content while leaving the previously bound pages in place.
            stopShimmer()

            if (!isLoaded) return@observe

            val tabs = ArrayList<ReleaseTabItem>()
            val fragments = ArrayList<Fragment>()

            list.forEach { data ->
                val tabItem = ReleaseTabItem(data).apply {
                    // Only the TOMORROW entry gets the extra mention and notice texts; other tabs
                    // keep ReleaseTabItem's own values.
                    if (data.type == "TOMORROW") {
                        mention = getString(R.string.text_tomorrow_release_mention)
                        notice = getString(R.string.text_tomorrow_release_notice_msg)
                    }
                }
                tabs.add(tabItem)
            }

            list.forEach { data ->
                ReleaseFragment().apply {
                    arguments = Bundle().apply {
                        putInt(Constants.IntentKey.KEY_POSITION, data.index)
                        putString(Constants.IntentKey.KEY_TYPE, data.type.uppercase())
                        // removePrefix drops at most one leading zero, so "07" becomes "7" and
                        // "007" becomes "07"; a null date is stored as null.
                        putString(Constants.IntentKey.KEY_DATE, data.brandReleaseDate?.removePrefix("0"))
                    }
                }.also {
                    fragments.add(it)
                }
            }

            viewDataBinding.viewPager2.apply {
                adapter = ReleaseDatePagerAdapter(this@ReleaseActivity, fragments)
                // Keeps every date page alive; the early return above keeps this at least 1, which
                // ViewPager2 requires.
                offscreenPageLimit = fragments.size

                // Detaching first stops the old mediator from syncing the tabs with the replaced
                // adapter.
                tabMediator?.detach()
                tabMediator = TabLayoutMediator(viewDataBinding.tabLayout, this) { tab, position ->
                    tab.customView = TabReleaseBinding.inflate(layoutInflater).apply {
                        // Each tab view binds the ReleaseTabItem at the same position as its
                        // fragment, since both lists follow dateList order.
                        item = tabs[position]
                    }.root
                }.also { it.attach() }
            }
        }

        viewModel.nextDateEvent.observe(this) {
            viewDataBinding.viewPager2.apply {
                // Moves one date forward; ViewPager2 clamps a request past the last page to the
                // last page.
                setCurrentItem(currentItem + 1)
            }
        }

        viewModel.loadError.observe(this) {
            // Together with the app bar state listener, this lets the button react to both list
            // scrolling and bar movement.
            updateFabVisibility()
        }
    }

    private fun stopShimmer() {
        // Runs only while the shimmer is showing, so repeated calls from several observers do
        // nothing; the shimmer fades out only after the content has faded in.
        if (viewDataBinding.shimmerFrameLayout.isVisible) {
            viewDataBinding.customSwipeRefreshLayout.fadeIn {
                viewDataBinding.shimmerFrameLayout.setVisibilityWithFade(false)
            }
        }
    }

    private fun requestReleaseInit() {
        val networkManager = NetworkManager(this@ReleaseActivity)
        // If the network is down, the dialog's callback retries this whole method; nothing is
        // hidden or requested until the check passes.
        if (!networkManager.checkNetworkOrShowDialog {
                requestReleaseInit()
            })
            return

        viewDataBinding.apply {
            // INVISIBLE keeps the content's layout in place while the shimmer covers it;
            // stopShimmer fades it back once data or an error arrives.
            customSwipeRefreshLayout.visibility = View.INVISIBLE
            shimmerFrameLayout.setVisibilityWithFade(true)

            viewModel.requestRelease()
        }
    }

    private fun animateButtonSize(isOpen: Boolean) {
        // Always animates between fixed widths, 50dp to 75dp when opening and 75dp to 50dp when
        // closing, whatever the current width is.
        val initialWidth = if (isOpen) dpToPx(50).toInt() else dpToPx(75).toInt()
        val finalWidth = if (isOpen) dpToPx(75).toInt() else dpToPx(50).toInt()

        val animator = ValueAnimator.ofInt(initialWidth, finalWidth).apply {
            duration = 250
            addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Int
                viewDataBinding.layoutCommonTopBinding.rootView.apply {
                    // Each frame writes the width into the existing layout params and requests
                    // layout so it takes effect.
                    layoutParams.width = animatedValue
                    requestLayout()
                }
            }
        }
        animator.start()
    }

}

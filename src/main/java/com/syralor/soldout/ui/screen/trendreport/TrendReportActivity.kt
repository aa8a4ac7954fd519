/*
 * Displays a tabbed report screen whose tabs come from metadata loaded by the view model, with one
 * list fragment per tab in a ViewPager2 linked to a TabLayout. onPreCreateView picks the tab id to
 * restore, and every onResumeData shows the shimmer and requests metadata. metaEvent then rebuilds
 * the pages and selects a tab, and refreshEvent reveals the content. A tap on the description
 * banner either applies a free subscription or opens sign-in; the subscription result is logged
 * and is followed by a delayed check of OS notification settings.
 */
package com.syralor.soldout.ui.screen.trendreport

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityTrendReportBinding
import com.syralor.soldout.databinding.ItemTrendReportTabBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.preference.LiveSharedPreferences
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListFragment
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TrendReportActivity :
    BaseActivity<ActivityTrendReportBinding, TrendReportViewModel>(
        R.layout.activity_trend_report,
        TrendReportViewModel::class,
    ) {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Makes the selected tab's label bold and returns unselected labels to the regular style. On
     * selection it also forwards the position, which may be null, to viewModel.selectTab.
     */
    private val tabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Binds to the custom view that the TabLayoutMediator callback inflates, so
                    // labelView exists only for tabs built there.
                    val tabBinding = tab.customView?.let { DataBindingUtil.bind<ItemTrendReportTabBinding>(it) }
                    tabBinding?.labelView?.setTextAppearance(R.style.font_b13)
                }
                viewModel.selectTab(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    customView?.let { DataBindingUtil.bind<ItemTrendReportTabBinding>(it) }?.labelView?.setTextAppearance(R.style.font_r_b13)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        }

    /**
     * Runs before the view is built, so the id is ready when metaEvent picks the tab. An intent
     * extra wins over the stored preference, and both can be absent.
     */
    override fun onPreCreateView() {
        viewModel.selectedTabId =
            intent.getStringExtra("KEY_SELECTED_TAB_ID")
                ?: PreferenceUtils.getStringPreference(
                    viewModel.appContext,
                    "TREND_REPORT_TAB_ID",
                )
    }

    override fun onCreated() {
        viewDataBinding.apply {
            // Does the same as the back key callback registered in onCreate, so both exits hide
            // the keyboard and dismiss any loading indicator before finishing.
            toolbar.backButton.setSafeOnClickListener {
                hideKeyboardFromActivity()
                dismissLoading()
                finish()
            }

            refreshLayout.setOnRefreshListener(TrendReportRefreshAdapter(this@TrendReportActivity))
            appBarLayout.addOnOffsetChangedListener(TrendReportOffsetListener(this@TrendReportActivity))

            descriptionLayout.setSafeOnClickListener {
                // Signed-in users get a loading indicator and the free subscription request.
                // Others are sent to sign-in with CLEAR_TOP, and the login preference observer
                // reloads the screen when the state changes.
                if (viewModel.isLoggedIn) {
                    showLoading()
                    requestFreeSubscriptionApplied(this@TrendReportActivity)
                } else {
                    Intent(this@TrendReportActivity, SignInActivity::class.java).run {
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }.also(::startActivity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBackKeyCallback {
            hideKeyboardFromActivity()
            dismissLoading()
            finish()
        }
    }

    override fun observeData() {
        viewModel.dialogEvent.observe(this) {
            // Error paths hide both the content and the shimmer, so the screen stays blank behind
            // the dialog.
            hideLoadingState(this@TrendReportActivity)
            NetworkManager(this).showErrorDialog {}
        }

        viewModel.errorEvent.observe(this) {
            hideLoadingState(this@TrendReportActivity)

            it.first?.run {
                ResultCodeManager.handleResultCode(
                    this,
                    it.second,
                    this@TrendReportActivity,
                )
            }
        }

        viewModel.metaEvent.observe(this) { meta ->
            viewDataBinding.appBarLayout.setExpanded(true, false)

            // Detached so that rebuilding and attaching the tabs cannot call selectTab through the
            // listener. The selection is made explicitly at the end of this block, after the
            // listener is added back.
            viewDataBinding.tlTrendReport.removeOnTabSelectedListener(tabSelectedListener)

            val fragments = arrayListOf<Fragment>()

            // One fragment per tab, each carrying that tab's id, name and subtitle. A null tabList
            // leaves the pager with zero pages.
            meta.tabList?.forEach { tab ->
                TrendReportListFragment().apply {
                    arguments =
                        Bundle().apply {
                            putString("KEY_TAB_ID", tab.id)
                            putString("KEY_TAB_NAME", tab.name)
                            putString("KEY_TAB_DESCRIPTION", tab.subTitle)
                        }
                }.also { fragment ->
                    fragments.add(fragment)
                }
            }

            viewDataBinding.viewPager.apply {
                // Keeps up to three pages on each side of the current one alive, so switching tabs
                // does not recreate them.
                offscreenPageLimit = 3
                getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

                adapter = object : FragmentStateAdapter(this@TrendReportActivity) {
                    override fun getItemCount() = fragments.size

                    // A position past the list yields an empty Fragment instead of an exception.
                    override fun createFragment(position: Int) =
                        fragments.getOrNull(position) ?: Fragment()
                }
            }
            // Each tab gets an inflated custom view whose label is the tab name, or an empty
            // string when the name is missing. onTabSelected later binds to this view.
            TabLayoutMediator(
                viewDataBinding.tlTrendReport,
                viewDataBinding.viewPager,
            ) { tab, position ->
                ItemTrendReportTabBinding.inflate(layoutInflater, null, false)
                    .apply { labelView.text = meta.tabList?.getOrNull(position)?.name.orEmpty() }
                    .root
                    .also { tab.customView = it }
            }.attach()

            // hide tab when num of tabs are only 1
            viewDataBinding.tlTrendReport.visibility = if (fragments.size > 1) View.VISIBLE else View.GONE

            viewDataBinding.tlTrendReport.addOnTabSelectedListener(tabSelectedListener)

            // The TabLayout's first child holds the tab views; each one logs its own index's tab when
            // clicked.
            for (index in 0 until viewDataBinding.tlTrendReport.tabCount) {
                (viewDataBinding.tlTrendReport.getChildAt(0) as? ViewGroup)?.run {
                    // Replaces the click listener on each tab view to log analytics. The index is
                    // captured per iteration, so tab 2 logs the name at tabList[2].
                    getChildAt(index)?.setOnClickListener {
                        AmplitudeManager.logClickEvent(
                            mapOf("screen_name" to "seller_report", "item" to "tab", "item_name" to meta.tabList?.elementAtOrNull(index)?.name),
                        )
                    }
                }
            }

            // Matches the remembered id case-insensitively. For example, with selectedTabId
            // "weekly" and tabs [daily, WEEKLY], index 1 is shown and selected. When the chain
            // yields null because there is no list or no match, the also block falls back to tab
            // 0.
            meta.tabList
                ?.indexOfFirst { it.id?.equals(viewModel.selectedTabId, ignoreCase = true) == true }
                ?.takeIf { index -> index >= 0 }
                ?.run {
                    viewDataBinding.viewPager.setCurrentItem(this, false)
                    viewModel.selectTab(this)
                }.also {
                    if (it == null) {
                        viewDataBinding.viewPager.setCurrentItem(DEFAULT_TAB_INDEX, false)
                        viewModel.selectTab(DEFAULT_TAB_INDEX)
                    }
                }
        }

        viewModel.refreshEvent.observe(this) {
            // The shimmer is visible only on the first load after showShimmer. Later refreshes
            // just stop the pull-to-refresh spinner.
            if (viewDataBinding.clTrendReportShimmer.isVisible) {
                viewDataBinding.clTrendReport.visibility = View.VISIBLE
                viewDataBinding.clTrendReportShimmer.fadeOut()
            }
            if (viewDataBinding.refreshLayout.isRefreshing) {
                viewDataBinding.refreshLayout.isRefreshing = false
            }
        }

        viewModel.subscriptionEvent.observe(this) {
            dismissLoading()
            // pushEnabled is cleared, and a non-empty message from the result is shown as a toast.
            viewModel.pushEnabled.postValue(false)

            if (!it.isNullOrEmpty()) {
                showCustomToast(it)
            }

            // Logs the banner click with the name of the tab whose id equals selectedTabId; this
            // comparison is case-sensitive, unlike the lookup in metaEvent.
            AmplitudeManager.logClickEvent(
                mapOf(
                    "screen_name" to "seller_report",
                    "tab_name" to
                        viewModel.tabs?.firstOrNull { tab ->
                            tab.id == viewModel.selectedTabId
                        }?.name,
                    "item" to "banner",
                    "item_name" to viewModel.reportDescription.value,
                ),
            )

            // The OS notification check runs one second after the result, on the main thread.
            lifecycleScope.launch {
                delay(1000)
                showOSNotificationSettingSheetIfNeeded()
            }
        }

        viewModel.pushSettingEvent.observe(this) {
            Intent(this, SignInActivity::class.java).run {
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }.also(::startActivity)
        }

        LiveSharedPreferences(viewModel.loginPreference).createLoginPreference().observe(this) {
            // Reloads only when the login state actually differs from the cached value, so the
            // initial emission with an unchanged state does not trigger a second request.
            if (viewModel.isLoggedIn != it) {
                viewModel.isLoggedIn = it
                showShimmer()
                requestMeta()
            }
        }

        // This collector and the next compute the same expression, so a change in either flow
        // updates the flag. refreshLayout is paused unless the app bar is expanded and loading is
        // true. For example, expanded true with loading false gives paused true.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.appBarExpanded
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    viewDataBinding.refreshLayout.paused = (!it || !viewModel.loading.value)
                }
        }

        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.loading
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    viewDataBinding.refreshLayout.paused = (!it || !viewModel.appBarExpanded.value)
                }
        }
    }

    /**
     * Every resume, including a return from sign-in, shows the shimmer again and refetches
     * metadata.
     */
    override fun onResumeData() {
        showShimmer()
        requestMeta()
    }

    private fun showShimmer() {
        // INVISIBLE rather than GONE keeps the content's layout space while the shimmer covers it.
        viewDataBinding.clTrendReport.visibility = View.INVISIBLE
        viewDataBinding.clTrendReportShimmer.visibility = View.VISIBLE
    }

    internal fun requestMeta() {
        // With no network, the dialog receives a retry callback that calls this method again. The
        // request goes out only once the check passes.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestMeta() }) {
            viewModel.requestMeta()
        }
    }

    private fun hideLoadingState(activity: TrendReportActivity) {
        // Hides both content and shimmer and stops any refresh spinner or loading indicator. It is
        // used by the dialog and error observers.
        activity.viewDataBinding.clTrendReport.visibility = View.INVISIBLE
        activity.viewDataBinding.clTrendReportShimmer.visibility = View.INVISIBLE
        activity.viewDataBinding.refreshLayout.setRefreshing(false)
        activity.dismissLoading()
    }

    private fun requestFreeSubscriptionApplied(activity: TrendReportActivity) {
        // Uses the same retry pattern as requestMeta: applyFreeSubscription runs only when the
        // network check returns true.
        NetworkManager(activity).checkNetworkOrShowDialog {
            requestFreeSubscriptionApplied(activity)
        }.takeIf {
            it
        }?.also {
            viewModel.applyFreeSubscription()
        }
    }

    private fun showOSNotificationSettingSheetIfNeeded() {
        // Returns when notifications are already enabled. Otherwise the runnable runs
        // synchronously on the caller's thread, the main thread here.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) return

        TrendReportOsSettingRunnable(this).run()
    }
}

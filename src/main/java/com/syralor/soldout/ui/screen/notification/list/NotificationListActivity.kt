/*
 * Shows a paged list of notifications that can be filtered by notification-type tabs, and offers a
 * marketing-push toggle banner. On creation it reads a type id from the intent into the view
 * model, wires up refresh, scrolling and taps, then requests the last alarm. When that loads, the
 * first page is requested, and the tabs are built once initialLoadDone fires. Every request first
 * checks the network and, if that check does not pass, retries itself through the dialog callback.
 * View-model LiveData events then drive the UI: page loads swap the list and empty views, errors
 * end the shimmer, and scroll state shows or hides the back-to-top button.
 */
package com.syralor.soldout.ui.screen.notification.list

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityNotificationListBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.notification.list.adapter.NotificationListAdapter
import com.syralor.soldout.ui.screen.setting.list.pushsetting.PushSettingActivity
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation

class NotificationListActivity :
    BaseActivity<ActivityNotificationListBinding, NotificationListViewModel>(R.layout.activity_notification_list, NotificationListViewModel::class, false, false, true) {

    /**
     * Built in onCreated. stopShimmer checks isInitialized before using it, so a count update that
     * arrives earlier is skipped rather than crashing.
     */
    lateinit var loadMoreScrollListener: ListLoadMoreListener

    override fun onPreCreateView() {
        // A missing extra yields INITIAL_VALUE, which is 0. This id picks the preselected tab in
        // initialLoadDone, and it is overwritten whenever the user selects another tab.
        viewModel.lastAlarmId.value = intent.getIntExtra("KEY_NOTIFICATION_LIST_TYPE_ID", INITIAL_VALUE)
    }

    override fun onCreated() {
        viewDataBinding.toolbar.closeButton.setImageResource(R.drawable.icon_noti)
        viewDataBinding.toolbar.backButton.setSafeOnClickListener {
            forceLogout()
        }
        viewDataBinding.toolbar.closeButton.setSafeOnClickListener {
            // The result is delivered to NotificationListCallbacks, which is constructed with this
            // activity.
            pushSettingLauncher.launch(Intent(this, PushSettingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }

        viewDataBinding.swipeRefreshLayout.setOnRefreshListener {
            requestLastAlarm()
        }

        viewDataBinding.pushMarketingLayout.setSafeOnClickListener {
            // Only an explicit false lets the tap through, so a null progress value blocks the
            // request just as true does.
            if (viewModel.progressVisible.value == false) {
                requestPushSetting()
            }
        }

        viewDataBinding.topLayout.root.setSafeOnClickListener {
            scrollToTop()
        }

        viewDataBinding.notificationList.apply {
            setHasFixedSize(true)
            // With no item animator, resubmitted pages swap in without change animations.
            itemAnimator = null

            // Assumes the layout supplies a LinearLayoutManager; any other manager makes this cast
            // throw. Its onLoadMore leads to requestNextList, which bumps the page.
            loadMoreScrollListener = ListLoadMoreListener(layoutManager as LinearLayoutManager).apply {
                loadMoreListener = (object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        requestNextList()
                    }
                })
                addOnScrollListener(this)
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Only an idle scroll reports NONE, and NONE is the one status under which the
                    // scrollEvent observer can show the top button.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.updateListScrollEvent(ListScrollStatus.NONE, recyclerView.isAtTop())
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A positive dy means the content is moving toward the end. A dy of 0 is
                    // reported as UP, with top-reached recomputed.
                    if (dy > 0) {
                        viewModel.updateListScrollEvent(ListScrollStatus.DOWN, false)
                    } else {
                        viewModel.updateListScrollEvent(ListScrollStatus.UP, recyclerView.isAtTop())
                    }
                    viewDataBinding.toolbar.divider.visibility = if (recyclerView.isAtTop()) View.GONE else View.VISIBLE
                }
            })

            // A lambda is passed so the adapter reads the selected tab's type name each time it
            // asks. getOrNull returns null when types are not loaded or no tab is selected
            // (position -1).
            adapter = NotificationListAdapter { viewModel.notificationTypes.value?.getOrNull(viewDataBinding.tabLayout.selectedTabPosition)?.name }
        }

        requestLastAlarm()
    }

    /**
     * Registered in a property initializer so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    val pushSettingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NotificationListCallbacks(this)
    )

    override fun onResume() {
        super.onResume()
        TrackingManager(this).trackScreenView("my/notification", "NotificationListActivity")
        val screenName = ScreenNameManager.getLatestScreenName()
        AmplitudeManager.logScreenView("notification", beforeScreenName = screenName?.screenName)
    }

    override fun onDataReady() {
        viewModel.dialogEvent.observe(this) {
            // Passes true so the load-more listener's count and loading flag are left as they are.
            stopShimmer(true)

            NetworkManager(this).showErrorDialog {}
        }

        viewModel.errorEvent.observe(this) {
            stopShimmer(true)

            // Only a non-null result code is handled; its retry action reloads the first page with
            // the shimmer.
            it.first?.let { code ->
                ResultCodeManager.handleResultCode(code, it.second, this, { requestFirstList() }, null)
            }
        }

        viewModel.lastAlarmLoaded.observe(this) {
            // No shimmer here, because requestLastAlarm already showed it.
            requestFirstList(false)
        }

        viewModel.firstPageLoaded.observe(this) { reset ->
            // Every loaded page ends the shimmer and hands the total to the load-more listener.
            stopShimmer(false)
            // The empty view appears only on a reset load with no items. A later page with nothing
            // to add keeps the list visible.
            if (viewModel.notificationItems.value.isNullOrEmpty() && reset) {
                viewDataBinding.notificationList.visibility = View.GONE
                viewDataBinding.emptyLayout.root.visibility = View.VISIBLE
            } else {
                viewDataBinding.notificationList.visibility = View.VISIBLE
                viewDataBinding.emptyLayout.root.visibility = View.GONE
            }

            (viewDataBinding.notificationList.adapter as? NotificationListAdapter)?.submitList(
                if (viewModel.notificationItems.value.isNullOrEmpty()) null else viewModel.notificationItems.value?.toList(),
                Runnable { if (reset) scrollToTop() }
            )
        }

        viewModel.initialLoadDone.observe(this) {
            // Falls back to the first tab when no type id matches. For example, lastAlarmId 0 with
            // ids 3, 5 and 7 selects position 0.
            var selectPosition = 0
            viewModel.notificationTypes.value?.forEachIndexed { index, notificationType ->
                val isSelected = notificationType.id == viewModel.lastAlarmId.value
                if (isSelected) {
                    selectPosition = index
                }

                val tab = viewDataBinding.tabLayout.newTab()
                tab.setCustomView(R.layout.layout_tab_category)
                tab.customView?.let {
                    val tabText = it.findViewById<AppCompatTextView>(R.id.tabText)
                    tabText.text = notificationType.name
                    // Styles are set here because the selection listener is not attached yet.
                    tabText.setTextAppearance(if (isSelected) R.style.TextM13 else R.style.TextL13)
                    tabText.backgroundTintList = ContextCompat.getColorStateList(this, if (isSelected) R.color.d1d1d1 else R.color.f2f2f2)
                }
                viewDataBinding.tabLayout.addTab(tab)
            }
            // The listener is added only after this selectTab, so the initial selection neither
            // restyles through updateTabStyle nor triggers another requestFirstList;
            // lastAlarmLoaded already asked for the first page.
            viewDataBinding.tabLayout.selectTab(viewDataBinding.tabLayout.getTabAt(selectPosition))
            viewDataBinding.tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let { tab ->
                            tab.updateTabStyle(active = true)

                            val tabPosition = tab.position
                            val tabName = viewModel.notificationTypes.value?.getOrNull(tabPosition)?.name
                            AmplitudeManager.logClickEvent(
                                mapOf(
                                    "screen_name" to "notification",
                                    "item" to "filter",
                                    "item_type" to "filter",
                                    "item_name" to tabName
                                )
                            )
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.let { tab ->
                            tab.updateTabStyle(active = false)
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                }
            )

            // The tab bar is hidden when there are no notification types.
            viewDataBinding.tabLayout.isVisible = !viewModel.notificationTypes.value.isNullOrEmpty()
        }

        viewModel.scrollEvent.observe(this) {
            // Shows the button only when scrolling is idle and the list is not at the top; a null
            // scroll event hides it.
            viewDataBinding.topLayout.root.setVisibleWithAnimation(
                this,
                viewModel.listScrollEvent.value?.let { it.status == ListScrollStatus.NONE && !it.isTopArrived } == true
            )
        }

        viewModel.pushMessage.observe(this) { message ->
            TrackingManager(this).logEvent(null, "noti_center_push_setting")
            AmplitudeManager.logClickEvent(
                mapOf(
                    "screen_name" to "notification",
                    "item" to "toggle",
                    "item_name" to viewModel.headerBanner.value
                )
            )
            // Ends the loading indicator started by requestPushSetting. The toast appears only for
            // a non-empty message.
            dismissLoading()

            if (!message.isNullOrEmpty()) {
                showCustomToast(message)
            }
        }
    }

    /**
     * Restyles a tab on both selection and unselection, but only selection reloads the list.
     */
    private fun TabLayout.Tab.updateTabStyle(active: Boolean) {
        customView?.let {
            val tabText = it.findViewById<AppCompatTextView>(R.id.tabText)
            tabText.setTextAppearance(if (active) R.style.TextM13 else R.style.TextL13)
            tabText.backgroundTintList = ContextCompat.getColorStateList(this@NotificationListActivity, if (active) R.color.d1d1d1 else R.color.f2f2f2)
        }

        if (active) {
            // get(position) throws if the position is outside the type list; null types store 0.
            // requestFirstList then restarts at page 1 with the shimmer.
            viewModel.lastAlarmId.value = viewModel.notificationTypes.value?.get(position)?.id ?: 0
            requestFirstList()
        }
    }

    private fun scrollToTop() {
        viewDataBinding.notificationList.scrollToTop()
        // Reports NONE with the top reached, so the scrollEvent observer hides the top button.
        viewModel.updateListScrollEvent(ListScrollStatus.NONE, true)
    }

    private fun requestNextList() {
        // The page is incremented only when the network check passes; otherwise the dialog's retry
        // runs this same method again.
        if (NetworkManager(this).checkNetworkOrShowDialog {
                requestNextList()
            }
        ) {
            viewModel.page += 1
            viewModel.requestNotificationList()
        }
    }

    /**
     * Error paths pass true, leaving the load-more listener's count and loading flag unchanged.
     */
    private fun stopShimmer(skipCountUpdate: Boolean) {
        viewDataBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()

        // Animates only while the shimmer is showing, so repeated calls do not fade the content in
        // again.
        if (viewDataBinding.shimmerLayout.visibility == View.VISIBLE) {
            viewDataBinding.contentLayout.fadeIn {
                viewDataBinding.shimmerLayout.setVisibilityWithFade(false)
            }
        }

        // After a page loads, the listener gets the view model's total count and leaves the
        // loading state.
        if (!skipCountUpdate) {
            if (::loadMoreScrollListener.isInitialized) {
                loadMoreScrollListener.setInitialItemCount(viewModel.totalCount)
                loadMoreScrollListener.isLoading = false
            }
        }
    }

    /**
     * The network-dialog retry calls this with the default, so a retried load always shows the
     * shimmer.
     */
    internal fun requestFirstList(hasShimmer: Boolean = true) {
        if (NetworkManager(this).checkNetworkOrShowDialog {
                requestFirstList()
            }
        ) {
            if (hasShimmer) {
                showShimmer()
            }

            // Resetting to page 1 makes the resulting firstPageLoaded event a reset that scrolls
            // back to the top.
            viewModel.page = 1
            viewModel.requestNotificationList()
        }
    }

    private fun requestLastAlarm() {
        if (NetworkManager(this).checkNetworkOrShowDialog {
                requestLastAlarm()
            }
        ) {
            // Because the shimmer starts here, the follow-up first-page request skips it.
            showShimmer()

            viewModel.requestLastAlarm()
        }
    }

    private fun requestPushSetting() {
        if (NetworkManager(this).checkNetworkOrShowDialog {
                requestPushSetting()
            }
        ) {
            showLoading()

            viewModel.requestPush()
        }
    }

    private fun showShimmer() {
        // INVISIBLE rather than GONE keeps the content's layout space while the shimmer is shown.
        viewDataBinding.contentLayout.visibility = View.INVISIBLE
        viewDataBinding.shimmerLayout.setVisibilityWithFade(true)
    }

    companion object {
        /**
         * Type id used when the intent carries no KEY_NOTIFICATION_LIST_TYPE_ID extra.
         */
        private const val INITIAL_VALUE = 0
    }
}

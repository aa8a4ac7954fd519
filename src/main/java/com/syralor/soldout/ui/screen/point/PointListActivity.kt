/*
 * Shows a paged list of point entries under a collapsing app bar, with pull-to-refresh, a shimmer
 * placeholder, a scroll-to-top button and guide and filter bottom sheets. onCreated wires the
 * views and starts with requestExtraInfo. When the view model posts loadCompleteEvent or
 * loadingState, requestFirstPointList runs and resets the page to 1. The pointItems observer then
 * either replaces the adapter contents or appends to them. Scrolling near the end calls
 * loadNextPage, which bumps the page. The view model's appBarState, scrollStatus and page fields
 * are the shared state that the listeners, observers and companion helpers all read.
 */
package com.syralor.soldout.ui.screen.point

import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityPointListBinding
import com.syralor.soldout.ui.base.AppBarState
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.ScrollStatus
import com.syralor.soldout.ui.screen.point.adapter.PointListAdapter
import com.syralor.soldout.ui.screen.point.filter.PointFilterBottomSheet
import com.syralor.soldout.ui.screen.point.guide.PointGuideBottomSheet
import com.syralor.soldout.ui.screen.point.register.PointRegisterActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.RecyclerViewLoadMoreScroll
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation
import com.yy.mobile.rollingtextview.strategy.NormalAnimationStrategy

/**
 * The binding and view model come from BaseActivity through layoutId and viewModelClass, and the
 * activity is itself the refresh listener for srlPointList.
 */
class PointListActivity : BaseActivity<ActivityPointListBinding, PointListViewModel>(
    layoutId = R.layout.activity_point_list,
    viewModelClass = PointListViewModel::class,
), SwipeRefreshLayout.OnRefreshListener {

    /**
     * These helpers take the activity as a parameter and reach into its viewModel and binding, so
     * any listener or observer can call them.
     */
    companion object {
        // The scroll-to-top button shows once scrolling stops away from the top or with the app bar not expanded
        fun updateFabVisibility(activity: PointListActivity) {
            val isCollapsed = activity.viewModel.appBarState == AppBarState.COLLAPSED
            val isStoppedMiddle = activity.viewModel.appBarState == AppBarState.STOPPED_MIDDLE

            // While a scroll is in progress the button always hides. Once idle with pointCount 10
            // and the list at the top, it shows only if the bar is COLLAPSED or STOPPED_MIDDLE.
            // With a count of 0 or null the list is treated as at the top.
            val shouldShowFab = if (activity.viewModel.scrollStatus == ScrollStatus.NONE) {
                val isAtTop = if (activity.viewModel.pointCount.value?.let { it > 0 } == true) {
                    activity.viewDataBinding.rvPointList.isAtTop()
                } else {
                    true
                }
                !isAtTop || isCollapsed || isStoppedMiddle
            } else {
                false
            }

            // Showing uses the fab_bottom_to animation and hiding uses fab_bottom_from.
            if (shouldShowFab) {
                activity.viewDataBinding.commonTop.root.setVisibleWithAnimation(activity, true, R.anim.fab_bottom_to)
            } else {
                activity.viewDataBinding.commonTop.root.setVisibleWithAnimation(activity, false, R.anim.fab_bottom_from)
            }
        }

        /**
         * The page only advances when the network check returns true, for example from 2 to 3. The
         * same function is passed as falseAction so it can run again after a failed check.
         */
        fun loadNextPage(activity: PointListActivity) {
            NetworkManager(activity).checkNetworkOrShowDialog(falseAction = {
                loadNextPage(activity)
            })
                .also {
                    if (it) {
                        activity.viewModel.page++
                        activity.viewModel.requestPointList()
                    }
                }
        }

        /**
         * The list fades in first, and the shimmer is hidden in the end action so the two cross
         * over. Nothing happens if the shimmer is already hidden.
         */
        fun stopShimmer(activity: PointListActivity) {
            if (activity.viewDataBinding.sfPointList.isVisible) {
                activity.viewDataBinding.srlPointList.fadeIn(endAction = {
                    activity.viewDataBinding.sfPointList.setVisibilityWithFade(false)
                })
            }
        }
    }

    /**
     * Both stay null until onCreated builds them, which is why the observers reach them through
     * safe calls.
     */
    var adapter: PointListAdapter? = null
    var loadMoreScrollListener: RecyclerViewLoadMoreScroll? = null

    /**
     * This is a field initializer because activity result launchers have to be registered before
     * the activity reaches STARTED.
     */
    private val registerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Points received on the register screen reload the list from page 1.
            if (result.resultCode == RESULT_OK) {
                requestFirstPointList()
            }
        }

    /**
     * This shows the shimmer and asks the view model for the extra info only. The point list
     * itself is requested through requestFirstPointList.
     */
    private fun requestExtraInfo() {
        NetworkManager(this).checkNetworkOrShowDialog(falseAction = {
            requestExtraInfo()
        })
            .also {
                if (it) {
                    showShimmer()
                    viewModel.requestExtraInfo()
                }
            }
    }

    private fun requestFirstPointList() {
        NetworkManager(this).checkNetworkOrShowDialog(falseAction = {
            requestFirstPointList()
        })
            .also {
                if (it) {
                    showShimmer()
                    // Resetting to page 1 makes the pointItems observer replace the items rather
                    // than append to them.
                    viewModel.page = 1
                    viewModel.requestPointList()
                }
            }
    }

    private fun showShimmer() {
        // The guard keeps repeated calls from restarting the fade. The list is made invisible
        // rather than gone, so its layout space is kept while the shimmer shows.
        if (viewDataBinding.sfPointList.isGone) {
            viewDataBinding.srlPointList.isInvisible = true
            viewDataBinding.sfPointList.setVisibilityWithFade(true)
        }
    }

    override fun onPreCreateView() {

    }

    override fun onCreated() {
        viewDataBinding.toolbar.backButton.setSafeOnClickListener {
            forceLogout()
        }
        viewDataBinding.appBarLayout.apply {
            // Each state change is stored in the view model and the button visibility is
            // recomputed from it.
            setStateChangedListener { state ->
                viewModel.appBarState = state
                updateFabVisibility(this@PointListActivity)
            }
        }.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Pull-to-refresh only while the bar is fully open; the toolbar divider shows at full collapse.
            val isAppBarExpanded = verticalOffset == 0
            // The refresh layout is only touched when its enabled state actually changes. Any
            // refresh spinner still running is cleared at that moment.
            if (viewDataBinding.srlPointList.isEnabled != isAppBarExpanded) {
                viewDataBinding.srlPointList.isEnabled = isAppBarExpanded
                if (viewDataBinding.srlPointList.isRefreshing) {
                    viewDataBinding.srlPointList.isRefreshing = false
                }
            }
            // With totalScrollRange 300, an offset of -300 counts as collapsed and shows the
            // divider, while -120 hides it.
            val isCollapsed = abs(verticalOffset) - appBarLayout.totalScrollRange == 0
            viewDataBinding.toolbar.divider.visibility = if (isCollapsed) View.VISIBLE else View.GONE
        }
        viewDataBinding.srlPointList.apply {
            setOnRefreshListener(this@PointListActivity)
        }
        viewDataBinding.rvPointList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The load-more listener shares the list's LinearLayoutManager. onLoadMore does
            // nothing until the adapter has been created.
            loadMoreScrollListener = RecyclerViewLoadMoreScroll().apply {
                this.layoutManager = viewDataBinding.rvPointList.layoutManager as LinearLayoutManager
                loadMoreListener = (object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        this@PointListActivity.adapter?.apply {
                            loadNextPage(this@PointListActivity)
                        }
                    }
                })
            }.also { addOnScrollListener(it) }
            // This listener records the scroll direction in scrollStatus. It recomputes the button
            // only when the direction changes or scrolling goes idle, so the button stays hidden
            // while the list moves.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            viewModel.scrollStatus = ScrollStatus.NONE
                            updateFabVisibility(this@PointListActivity)
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when {
                        dy > 0 -> {
                            if (viewModel.scrollStatus != ScrollStatus.SCROLLING_DOWN) {
                                viewModel.scrollStatus = ScrollStatus.SCROLLING_DOWN
                                updateFabVisibility(this@PointListActivity)
                            }
                        }

                        dy < 0 -> {
                            if (viewModel.scrollStatus != ScrollStatus.SCROLLING_UP) {
                                viewModel.scrollStatus = ScrollStatus.SCROLLING_UP
                                updateFabVisibility(this@PointListActivity)
                            }
                        }
                    }
                }
            })
            // The callback receives an adapter position. It collapses the bar and puts that row at
            // the top with zero offset.
            this@PointListActivity.adapter = PointListAdapter(
                onExpandCallback = {
                    viewDataBinding.appBarLayout.setExpanded(false)
                    viewDataBinding.rvPointList.layoutManager?.apply {
                        (this as? LinearLayoutManager)?.scrollToPositionWithOffset(it, 0)
                    }
                },
            ).also {
                this.adapter = it
            }
        }
        viewDataBinding.tvPoint.apply {
            // The rolling point text animates through the digits 0 to 9 over 500 ms.
            animationDuration = 500
            charStrategy = NormalAnimationStrategy()
            addCharOrder("0123456789")
            animationInterpolator = AccelerateDecelerateInterpolator()
        }
        viewDataBinding.btnRegister.setSafeOnClickListener(
            onClick = {
                Intent(this@PointListActivity, PointRegisterActivity::class.java).apply {
                    // SINGLE_TOP reuses the register screen if it is already on top of the stack,
                    // instead of stacking a second copy.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.also {
                    registerLauncher.launch(it)
                }
            },
        )
        viewDataBinding.firstContainer.setSafeOnClickListener(
            onClick = {
                if (viewModel.noticeList.value.isNullOrEmpty().not()) {
                    viewModel.noticeList.value?.let {
                        // The sheet reads its items from a static field on its companion, so the
                        // field is set before a new instance is shown.
                        PointGuideBottomSheet.guideItems = it
                        PointGuideBottomSheet().apply {
                            this@PointListActivity.also { activity ->
                                if (!isAdded) {
                                    show(activity.supportFragmentManager, tag)
                                }
                            }
                        }
                    }
                }
            },
        )
        viewDataBinding.secondContainer.setSafeOnClickListener(
            onClick = {
                if (viewModel.extraInfoList.value.isNullOrEmpty().not()) {
                    viewModel.extraInfoList.value?.let {
                        PointFilterBottomSheet.apply {
                            // Picking the same filter again is ignored. A different filter updates
                            // selectedFilter and posts loadingState, whose observer reloads from
                            // page 1.
                            itemClick = { filter ->
                                if (filter != viewModel.selectedFilter.value) {
                                    viewModel.selectedFilter.value = filter
                                    viewModel.loadingState.postValue(true)
                                }
                            }
                            filters = it
                            // The non-null assertion throws if selectedFilter has no value when
                            // the sheet is opened.
                            selectedFilter = viewModel.selectedFilter.value!!
                        }
                        PointFilterBottomSheet().apply {
                            this@PointListActivity.also { activity ->
                                if (!isAdded) {
                                    show(activity.supportFragmentManager, tag)
                                }
                            }
                        }
                    }
                }
            },
        )
        // The scroll-to-top button also re-expands the app bar, so the list returns fully to its
        // starting layout.
        viewDataBinding.commonTop.root.setSafeOnClickListener(
            onClick = {
                viewDataBinding.rvPointList.scrollToTop()
                viewDataBinding.appBarLayout.setExpanded(true)
            },
        )

        requestExtraInfo()
    }

    /**
     * Pull-to-refresh re-requests the extra info rather than the list directly.
     */
    override fun onRefresh() {
        requestExtraInfo()
    }

    override fun onResume() {
        super.onResume()
        // A screen view is tracked on every resume, not just on first creation.
        TrackingManager(this).trackScreenView("my/point", "PointListActivity")
    }

    override fun onDataReady() {
        // An error clears the refresh spinner, the load-more flag and the shimmer. If the pair's
        // first value is present, it is passed with the second to ResultCodeManager.
        viewModel.errorEvent.observe(this) {
            viewDataBinding.srlPointList.isRefreshing = false
            loadMoreScrollListener?.isLoading = false
            stopShimmer(this)
            it.first?.apply {
                ResultCodeManager.handleResultCode(this, it.second, this@PointListActivity)
            }
        }

        // Same cleanup as for errors, then a generic error dialog is shown with an empty action.
        viewModel.dialogEvent.observe(this) {
            viewDataBinding.srlPointList.isRefreshing = false
            loadMoreScrollListener?.isLoading = false
            stopShimmer(this)
            NetworkManager(this@PointListActivity).showErrorDialog {
            }
        }

        // Both this event and loadingState lead to a fresh first-page request.
        viewModel.loadCompleteEvent.observe(this) {
            requestFirstPointList()
        }

        viewModel.loadingState.observe(this) {
            requestFirstPointList()
        }

        viewModel.pointItems.observe(this) {
            viewDataBinding.srlPointList.isRefreshing = false
            adapter?.apply {
                // On page 1 the items are replaced and the list scrolls to 0. On a later page, new
                // rows are appended at the old size: with 20 items and 20 new ones, 20 rows are
                // inserted starting at 20. An empty later page changes nothing.
                val isFirstPage = viewModel.page == 1
                if (isFirstPage) {
                    submitItems(it)
                    viewDataBinding.rvPointList.layoutManager?.scrollToPosition(0)
                } else {
                    if (it.isNotEmpty()) {
                        with(items.size) {
                            items.addAll(it)
                            notifyItemRangeInserted(this, it.size)
                        }
                    }
                }
            }
            stopShimmer(this)
            loadMoreScrollListener?.apply {
                // The total from pointCount is passed to the scroll listener, and clearing
                // isLoading lets the next load-more fire.
                setPageSize(viewModel.pointCount.value)
                isLoading = false
            }
        }

        viewModel.selectedFilter.observe(this) {
            // The label shows the selected filter's value, and is cleared when the filter is null.
            viewDataBinding.labelText.text = it?.value
        }
    }
}

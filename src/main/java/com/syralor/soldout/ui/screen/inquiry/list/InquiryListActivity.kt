/*
 * Shows a paged list of inquiries with pull-to-refresh, load-more scrolling, an empty view, a
 * floating scroll-to-top button and a button that opens the registration screen. requestFirstList
 * sets the view model's page to 1 and requestNextList increments it, each before asking the view
 * model to load, so the items observer can tell a fresh first page from an appended one by reading
 * page. The dialog, error and items observers all end the refresh spinner and the shimmer
 * placeholder and clear the load-more flag, so a failed request doesn't leave loading stuck on.
 * App bar state and scroll direction are stored in the view model and read together to decide
 * whether the top button shows.
 */
package com.syralor.soldout.ui.screen.inquiry.list

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityInquiryListBinding
import com.syralor.soldout.ui.base.AppBarState
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.ScrollStatus
import com.syralor.soldout.ui.screen.inquiry.list.adapter.InquiryListAdapter
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.RecyclerViewLoadMoreScroll
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.getScreenSize
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation

/*
문의내역 (1:1 문의함) Activity
 */
class InquiryListActivity :
    BaseActivity<ActivityInquiryListBinding, InquiryListViewModel>(
        R.layout.activity_inquiry_list,
        InquiryListViewModel::class,
    ) {

    /**
     * lateinit because it is built inside onCreated; the observers check isInitialized before
     * touching it.
     */
    private lateinit var loadMoreScrollListener: RecyclerViewLoadMoreScroll

    override fun onPreCreateView() {}

    override fun onCreated() {
        viewDataBinding.flEmpty.viewTreeObserver.addOnGlobalLayoutListener(emptyViewGlobalLayoutListener)

        viewDataBinding.toolbarBinding.backButton.setSafeOnClickListener {
            forceLogout()
        }

        viewDataBinding.abl.setStateChangedListener { state ->
            viewModel.appBarState = state
            updateTopButtonVisibility()
        }
        // Pull-to-refresh only while the bar is fully open; the toolbar divider shows once it has moved.
        viewDataBinding.abl.addOnOffsetChangedListener { _, verticalOffset ->
            val isAppBarExpanded = verticalOffset == 0
            if (viewDataBinding.srlMain.isEnabled != isAppBarExpanded) {
                viewDataBinding.srlMain.isEnabled = isAppBarExpanded
                if (viewDataBinding.srlMain.isRefreshing) {
                    viewDataBinding.srlMain.isRefreshing = false
                }
            }
            viewDataBinding.toolbarBinding.divider.visibility = if (verticalOffset == 0) View.GONE else View.VISIBLE
        }
        // The same callback type also receives the registration screen's result in
        // registerLauncher.
        viewDataBinding.srlMain.setOnRefreshListener(InquiryListActivityCallback(this))
        viewDataBinding.topBinding.card.setSafeOnClickListener {
            // Opens whatever faqContent currently holds; a null value is passed through as is.
            DeepLinkManager.handleDeepLink(this@InquiryListActivity, viewModel.faqContent.value, null)
        }
        viewDataBinding.btnWriteCounsel.setSafeOnClickListener {
            registerLauncher.launch(Intent(this, InquiryRegisterActivity::class.java))
        }
        viewDataBinding.rvInquiryList.apply {
            // setHasFixedSize tells RecyclerView that content changes don't alter its own size, so
            // item updates skip a full relayout.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            ContextCompat.getDrawable(context, R.drawable.list_divider_inquiry)?.let {
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                        setDrawable(it)
                    },
                )
            }

            adapter = InquiryListAdapter(InquiryListAdapter.DiffCallback())
            loadMoreScrollListener =
                RecyclerViewLoadMoreScroll().apply {
                    // Reads the layout manager assigned a few lines above, so it must stay after
                    // that assignment or the cast fails on null.
                    this.layoutManager = viewDataBinding.rvInquiryList.layoutManager as LinearLayoutManager
                    loadMoreListener = object : OnLoadMoreListener {
                        override fun onLoadMore() {
                            requestNextList()
                        }
                    }
                }
            addOnScrollListener(loadMoreScrollListener)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The status returns to NONE only when scrolling stops;
                    // updateTopButtonVisibility hides the button for any other status, so it never
                    // shows mid-scroll.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.scrollStatus = ScrollStatus.NONE
                    }
                    updateTopButtonVisibility()
                }

                // Only the direction is recorded; dy of 0 leaves the previous status untouched.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        if (viewModel.scrollStatus != ScrollStatus.SCROLLING_DOWN) {
                            viewModel.scrollStatus = ScrollStatus.SCROLLING_DOWN
                        }
                    }
                    if (dy < 0) {
                        if (viewModel.scrollStatus != ScrollStatus.SCROLLING_UP) {
                            viewModel.scrollStatus = ScrollStatus.SCROLLING_UP
                        }
                    }
                }
            })
        }
        viewDataBinding.flFloatingTop.root.setSafeOnClickListener {
            viewDataBinding.rvInquiryList.scrollToTop()
            // Expanding the bar as well brings back the header, since the list's own scroll
            // doesn't move it.
            viewDataBinding.abl.setExpanded(true)
        }
        requestFirstList()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the registration screen logs another view.
        TrackingManager(this).trackScreenView(
            screenName = "personal_inquiry",
            screenClass = "InquiryListActivity",
        )
    }

    override fun onDataReady() {
        // Ends every loading indicator before the dialog so the screen isn't left spinning behind
        // it.
        viewModel.dialogEvent.observe(this@InquiryListActivity) {
            viewDataBinding.srlMain.isRefreshing = false
            if (::loadMoreScrollListener.isInitialized) {
                loadMoreScrollListener.isLoading = false
            }
            viewDataBinding.sflInquiryList.setVisibilityWithFade(false)
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }
        viewModel.errorEvent.observe(this@InquiryListActivity) {
            viewDataBinding.srlMain.isRefreshing = false
            if (::loadMoreScrollListener.isInitialized) {
                loadMoreScrollListener.isLoading = false
            }
            viewDataBinding.sflInquiryList.setVisibilityWithFade(false)
            // Nothing happens when the pair's first value is null; the retry callback reloads from
            // page 1.
            it.first?.also { resultCode ->
                ResultCodeManager.handleResultCode(resultCode, it.second, this@InquiryListActivity) {
                    requestFirstList()
                }
            }
        }
        viewModel.items.observe(this@InquiryListActivity) { list ->
            viewDataBinding.srlMain.isRefreshing = false
            // Valid because page is set before each request: 1 for a fresh load, incremented for
            // the next page.
            val isFirstPage = viewModel.page == 1
            val adapter = (viewDataBinding.rvInquiryList.adapter as InquiryListAdapter)
            if (isFirstPage) {
                adapter.submitItems(list)
                // A first page replaces the whole list, so the bar and the scroll position are
                // reset to the top.
                viewDataBinding.abl.setExpanded(true)
                viewDataBinding.rvInquiryList.layoutManager?.scrollToPosition(0)
            } else if (list.isNotEmpty()) {
                // Appends in place instead of resubmitting; e.g. 20 shown plus 10 new gives
                // notifyItemRangeInserted(20, 10).
                val positionStart = adapter.items.size
                adapter.items.addAll(list)
                adapter.notifyItemRangeInserted(positionStart, list.size)
            }

            // The shimmer is visible only after requestFirstList, so this swap happens on
            // first-page loads.
            if (viewDataBinding.sflInquiryList.isVisible) {
                viewDataBinding.clInquiryContentContainer.fadeIn(1) {
                    viewDataBinding.sflInquiryList.setVisibilityWithFade(false)
                }
            }

            if (::loadMoreScrollListener.isInitialized) {
                // Passes the view model's total count to the scroll listener, then frees it to
                // fire onLoadMore again.
                loadMoreScrollListener.setPageSize(viewModel.totalCount.value)
                loadMoreScrollListener.isLoading = false
            }

            // Only a first page decides between the list and the empty view; a later empty page
            // leaves both as they are.
            if (isFirstPage) {
                viewDataBinding.rvInquiryList.isVisible = list.isNotEmpty()
                viewDataBinding.flEmpty.isVisible = list.isEmpty()

                (viewDataBinding.abl.layoutParams as CoordinatorLayout.LayoutParams).let { params ->
                    (params.behavior as? AppBarLayout.Behavior)?.apply {
                        // The app bar can't be dragged while the empty view is shown
                        setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                                return !viewDataBinding.flEmpty.isVisible
                            }
                        })
                    }
                }
            }
        }
    }

    private val emptyViewGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes this run once, after the first layout when the screen
            // size is known.
            viewDataBinding.flEmpty.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val screenHeight = getScreenSize().y
            // Scales the margin by screen height in the ratio 174 to 834 dp; multiplying before
            // dividing keeps integer precision. For example, at density 2 with a 1668 px screen,
            // 348 × 1668 / 1668 = 348 px.
            val emptyViewTopMargin = 174.dpToPx() * screenHeight / 834.dpToPx()
            with(viewDataBinding.flEmpty.layoutParams as ConstraintLayout.LayoutParams) {
                topMargin = emptyViewTopMargin
                marginStart = 0
                marginEnd = 0
                this@with.bottomMargin = 0
            }
        }
    }

    /**
     * Created as a property initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val registerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        InquiryListActivityCallback(this),
    )

    /**
     * Shows the button only when scrolling has stopped and either the list is away from its top or
     * the app bar is collapsed or stopped midway. With a null or zero total count the list counts
     * as at top, so the bar state alone decides; e.g. idle, expanded bar and no items hides the
     * button.
     */
    private fun updateTopButtonVisibility() {
        val isCollapsed = viewModel.appBarState == AppBarState.COLLAPSED
        val isStoppedMiddle = viewModel.appBarState == AppBarState.STOPPED_MIDDLE

        val isSystemAvailable =
            if (viewModel.scrollStatus == ScrollStatus.NONE) {
                val isAtTop = viewModel.totalCount.value?.let {
                    if (it > 0) viewDataBinding.rvInquiryList.isAtTop() else true
                } ?: true
                !isAtTop || isCollapsed || isStoppedMiddle
            } else {
                false
            }
        if (isSystemAvailable) {
            viewDataBinding.flFloatingTop.root.setVisibleWithAnimation(
                this,
                true,
                R.anim.anim_fade_in_short,
            )
        } else {
            viewDataBinding.flFloatingTop.root.setVisibleWithAnimation(
                this,
                false,
                R.anim.anim_fade_out_short,
            )
        }
    }

    private fun requestNextList() {
        // The retry lambda calls this method again, so the page is incremented only once the
        // network check passes.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestNextList() }) {
            viewModel.page++
            viewModel.requestList()
        }
    }

    fun requestFirstList() {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestFirstList() }) {
            // The content stays invisible until the items observer fades it in, with the shimmer
            // shown meanwhile.
            viewDataBinding.clInquiryContentContainer.visibility = View.INVISIBLE
            viewDataBinding.sflInquiryList.setVisibilityWithFade(true)
            viewModel.page = 1
            viewModel.requestList()
        }
    }
}

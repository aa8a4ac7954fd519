/*
 * Runs a contents screen with an auto-rolling banner carousel, a row of category tabs and a
 * two-column paged list that can open a filter sheet. onCreate starts requestInit, which fetches
 * banners through ContentsApi, and the view model's initEvent then fills the carousel and rebuilds
 * the tabs. Selecting a tab sets sortType and fires reloadEvent, which leads to requestFirstList.
 * Each delivered page arrives through toastEvent, which feeds the adapter and resets the load-more
 * listener. The page number, sortType, selectedFilter and selectedIndex are held by the view model
 * and shared by all of these paths.
 */
package com.syralor.soldout.ui.screen.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ContentsApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityContentsBinding
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.ContentsMainBannerItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.BaseFilterSheet
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.ui.base.RollingBannerLinearManager
import com.syralor.soldout.ui.screen.contents.adapter.ContentsBannerAdapter
import com.syralor.soldout.ui.screen.contents.adapter.ContentsItemsAdapter
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setVisibleWithAnimation
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.scrollToTop
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContentsActivity :
    BaseActivity<ActivityContentsBinding, ContentsViewModel>(
        R.layout.activity_contents, ContentsViewModel::class
    ) {
    companion object {}

    /**
     * Built in onCreated and built again by initEvent only if it is still uninitialized; onPause,
     * onResume and the banner scroll listener check isInitialized before using it.
     */
    lateinit var rollingBannerManager: RollingBannerLinearManager
    /**
     * Tied to the grid's layout manager; toastEvent resets its counts and clears isLoading after
     * every page so the next load can start.
     */
    lateinit var loadMoreScrollListener: ListLoadMoreListener

    override fun onPreCreateView() {
        // The category id comes from the launching intent, or -1 if it is absent; initEvent uses
        // it once to choose the starting tab.
        viewModel.selectedIndex.value = intent.getIntExtra("KEY_CONTENTS_CATEGORY_ID", -1)
    }

    /**
     * Wires listeners and adapters only; the view model's events are observed separately in
     * onDataReady.
     */
    override fun onCreated() {
        viewDataBinding.layoutToolbar.backButton.setSafeOnClickListener { finish() }
        // Pull-to-refresh reloads from page 1 with the current sort and filter.
        viewDataBinding.csrlContents.setOnRefreshListener { requestFirstList() }
        viewDataBinding.ablContents.apply {
            setExpanded(true)
            // Any collapse or expand of the app bar re-evaluates whether the scroll-to-top button
            // should show.
            setStateChangedListener { _ -> updateScrollTopVisibility() }
            // pull-to-refresh only while the app bar is fully expanded
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                setSwipeRefreshState(isEnabled = verticalOffset == 0)
            })
        }
        viewDataBinding.rvContentsBanner.apply {
            setHasFixedSize(true)
            itemAnimator = null
            // Created before any banners exist, so the lifecycle callbacks and the scroll listener
            // below can find it initialized.
            rollingBannerManager = RollingBannerLinearManager(this).apply { initRecyclerView() }
            val imageRequestManager = Glide.with(this@ContentsActivity)
            adapter = ContentsBannerAdapter(imageRequestManager)
            // When a swipe or auto-scroll settles, the caption is set to the title of the first
            // visible banner.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!viewModel.primaryBanners.value.isNullOrEmpty() &&
                            this@ContentsActivity::rollingBannerManager.isInitialized
                        ) {
                            // This is -1 when nothing is visible or the layout manager is not a
                            // LinearLayoutManager.
                            var position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
                            rollingBannerManager.also {
                                // map the looping adapter position back to the banner list index
                                position = if (recyclerView.adapter is RollingBannerAdapter<*>)
                                    (recyclerView.adapter as RollingBannerAdapter<*>).toDataPosition(position)
                                else
                                    position
                                // A banner without a title blanks the caption instead of keeping
                                // the previous one.
                                val title = viewModel.primaryBanners.value?.get(position)?.title ?: ""
                                viewDataBinding.tvBannerTitle.text = title
                            }
                        }
                    }
                }
            })
        }
        viewDataBinding.rvContentsList.apply {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = GridLayoutManager(this.context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // view type 2 takes one column, every other row spans both
                        val spanSize = when (viewModel.contentItems.value?.getOrNull(position)?.viewType ?: 2) {
                            2 -> 1
                            else -> 2
                        }
                        return spanSize
                    }
                }
            }
            // When the listener decides more rows are needed, it calls onLoadMore, which goes to
            // requestNextList and raises the page number.
            loadMoreScrollListener = ListLoadMoreListener(layoutManager as GridLayoutManager)
            loadMoreScrollListener.loadMoreListener = object : OnLoadMoreListener {
                override fun onLoadMore() {
                    requestNextList()
                }
            }
            addOnScrollListener(loadMoreScrollListener)
            // While scrolling down, the list reports DOWN with not-at-top; scrolling up reports UP
            // with the real at-top flag; going idle reports NONE. Since the button needs NONE, it
            // stays hidden while the list moves.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.updateListScroll(ListScrollStatus.NONE, recyclerView.isAtTop())
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when {
                        dy > 0 -> viewModel.updateListScroll(ListScrollStatus.DOWN, false)
                        dy < 0 -> viewModel.updateListScroll(ListScrollStatus.UP, recyclerView.isAtTop())
                    }
                }
            })
            // The item click callback logs a tracking event and opens the filter sheet, but only
            // when the view model holds at least one filter.
            adapter = ContentsItemsAdapter(Glide.with(this@ContentsActivity)) {
                context?.also { context ->
                    TrackingManager(context).trackButtonClick(
                        "CLICK_Content_button",
                        this@ContentsActivity.getString(R.string.screen_name_contents)
                    )
                }
                viewModel.filters?.takeIf { it.isNotEmpty() }?.also {
                    // The sheet's options and callback are set through BaseFilterSheet's companion
                    // before any instance exists, so the sheet created below picks them up.
                    BaseFilterSheet.apply {
                        itemClick = { item ->
                            if (item != viewModel.selectedFilter.value) {
                                TrackingManager(this@ContentsActivity)
                                    .trackButtonClick(
                                        "CLICK_Content_button",
                                        item.value
                                    )
                                viewModel.apply {
                                    selectedFilter.value = item
                                    firstPageEvent.refresh()
                                }
                            }
                        }
                        // selectedItem marks the current filter in the sheet; it may be null if
                        // nothing has been chosen yet.
                        filterList = viewModel.filters ?: arrayListOf()
                        selectedItem = viewModel.selectedFilter.value
                    }
                    BaseFilterSheet().also { sheet ->
                        if (sheet.isAdded.not()) {
                            sheet.show(supportFragmentManager, sheet.tag)
                        }
                    }
                }
            }
        }
        viewDataBinding.tlContents.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // A tab losing selection gets the plain text style and background back.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.run {
                    findViewById<AppCompatTextView>(R.id.actv_tab_title).apply {
                        setTextAppearance(R.style.Body4)
                        setBackgroundResource(R.drawable.selector_shape_corner_full_e__1_contents)
                    }
                }
            }

            // The tapped tab gets the highlighted style, the category is logged only when it
            // differs from the current sortType, and then sortType is set and reloadEvent always
            // fires.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    customView?.run {
                        findViewById<AppCompatTextView>(R.id.actv_tab_title).apply {
                            setTextAppearance(R.style.Overline2)
                            setBackgroundResource(R.drawable.selector_shape_corner_full_a7__1_contents)
                        }
                    }
                    with(this@ContentsActivity) {
                        viewModel.apply {
                            // Example: with sortType 3, tapping the tab whose id is 3 logs nothing
                            // but still reloads; tapping id 7 logs that category's value, stores 7
                            // and reloads.
                            if (sortType.value != secondaryBanners.value?.get(
                                    position
                                )?.id
                            ) {
                                with(hashMapOf<String, String?>()) {
                                    put(
                                        "content_category",
                                        secondaryBanners.value?.get(position)?.value
                                    )
                                    TrackingManager(this@ContentsActivity)
                                        .logEventWithParams(
                                            "CLICK_Content_list_category",
                                            this
                                        )
                                }
                            }
                            // A tab with no matching category sets sortType to 0.
                            sortType.value =
                                secondaryBanners.value?.get(position)?.id ?: 0
                            reloadEvent.refresh()
                        }
                    }
                }
            }
        })
        // Reports a NONE status at the top first, so the button hides, then expands the app bar
        // and scrolls the list back to its start.
        viewDataBinding.layoutScrollTop.root.setSafeOnClickListener {
            viewModel.updateListScroll(ListScrollStatus.NONE, true)
            viewDataBinding.ablContents.setExpanded(true)
            viewDataBinding.rvContentsList.scrollToTop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The banner request starts once the base activity has finished its own creation work.
        requestInit()
    }

    override fun onPause() {
        super.onPause()
        // Auto-scroll is paused only when banners exist and the manager has been built, so a
        // screen with no banners never touches it.
        if (!viewModel.primaryBanners.value.isNullOrEmpty() && ::rollingBannerManager.isInitialized) {
            rollingBannerManager.pauseAutoScroll()
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, including when the user returns from another
        // screen.
        TrackingManager(this).trackScreenView(
            "contents",
            "ContentsActivity"
        )

        if (!viewModel.primaryBanners.value.isNullOrEmpty() && ::rollingBannerManager.isInitialized) {
            rollingBannerManager.resumeAutoScroll()
        }
    }

    /**
     * Every observer sets UI state from view-model events; the error paths also stop the refresh
     * spinner and the shimmer so the screen does not stay in a loading state.
     */
    override fun onDataReady() {
        viewModel.apply {
            dialogEvent.observe(this@ContentsActivity) { _ ->
                setSwipeRefreshState(isRefreshing = false)
                stopShimmer()
                // The error dialog gets an empty callback, so closing it starts no retry.
                NetworkManager(this@ContentsActivity).showErrorDialog { }
            }
            errorEvent.observe(this@ContentsActivity) { error ->
                setSwipeRefreshState(isRefreshing = false)
                stopShimmer()
                // The error is a pair; the result code is handled only when its first part is
                // non-null, and the second part is passed along with it.
                error.first?.also {
                    ResultCodeManager.handleResultCode(
                        it,
                        error.second,
                        this@ContentsActivity
                    )
                }
            }
            initEvent.observe(this@ContentsActivity) { _ ->
                setSwipeRefreshState(isRefreshing = false)
                viewDataBinding.ablContents.setExpanded(true)

                // If the manager was never built, it is built here so the banner code below always
                // has one.
                if (!this@ContentsActivity::rollingBannerManager.isInitialized) {
                    rollingBannerManager =
                        RollingBannerLinearManager(viewDataBinding.rvContentsBanner).apply { initRecyclerView() }
                }

                // banner
                rollingBannerManager.apply {
                    val banners = primaryBanners.value
                    // The snap helper is attached again each time initEvent fires, for example
                    // after every init request.
                    snapHelper.attachToRecyclerView(recyclerView)
                    (recyclerView.adapter as? RollingBannerAdapter<ContentsMainBannerItem>)
                        ?.submitList(banners?.toList()) { if (!banners.isNullOrEmpty()) resumeAutoScroll() }
                    if (primaryBanners.value.isNullOrEmpty().not()) {
                        // The caption starts with the title of the last banner in the list.
                        val title = primaryBanners.value?.last()?.title ?: ""
                        viewDataBinding.tvBannerTitle.text = title
                        viewDataBinding.rvContentsBanner.visibility = View.VISIBLE
                        viewDataBinding.tvBannerTitle.visibility = View.VISIBLE
                    } else {
                        // With no banners, auto-scroll is stopped and both the carousel and its
                        // caption are hidden.
                        pauseAutoScroll()
                        viewDataBinding.rvContentsBanner.visibility = View.GONE
                        viewDataBinding.tvBannerTitle.visibility = View.GONE
                    }
                }

                viewDataBinding.tlContents.run {
                    // Tabs are fully rebuilt on each init, so calling this again does not leave
                    // duplicate tabs.
                    removeAllTabs()
                    var targetIndex = 0
                    secondaryBanners.value?.forEachIndexed { index, category ->
                        newTab().let { tab ->
                            tab.customView =
                                LayoutInflater.from(tab.parent?.context)
                                    .inflate(R.layout.custom_tab_title, tab.parent, false)
                            tab.customView?.findViewById<AppCompatTextView>(R.id.actv_tab_title)?.text = category.value
                            addTab(tab)
                            // Example: with category ids [5, 8, 12] and selectedIndex 8,
                            // targetIndex becomes 1; with no match it stays 0, so the first tab is
                            // chosen.
                            targetIndex = if (category.id == selectedIndex.value) {
                                index
                            } else {
                                targetIndex
                            }
                        }
                    }

                    // Selecting the tab runs onTabSelected, which sets sortType and fires
                    // reloadEvent, so the first list page is requested here. If there are no
                    // categories, getTabAt returns null.
                    selectTab(this.getTabAt(targetIndex), true)
                    // After the reset, later rebuilds select the first tab unless some category id
                    // equals -1.
                    selectedIndex.value = -1

                    visibility = if (secondaryBanners.value.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
            // The event carries whether the delivered page was page 1.
            toastEvent.observe(this@ContentsActivity) { isFirstPage ->
                if (this@ContentsActivity::loadMoreScrollListener.isInitialized) {
                    loadMoreScrollListener.apply {
                        // totalCount comes from the view model, and the extra count covers rows
                        // whose viewType is not 2.
                        setInitialItemCount(totalCount)
                        // view type 2 rows are the ones counted as loaded items
                        setExtraItemCount(this@ContentsActivity.viewModel.contentItems.value?.filter { it.viewType != 2 }?.size)
                        // Clearing isLoading lets the listener ask for the next page again.
                        isLoading = false
                    }
                }
                setSwipeRefreshState(isRefreshing = false)
                (viewDataBinding.rvContentsList.adapter as? ContentsItemsAdapter)
                    ?.submitList(this@ContentsActivity.viewModel.contentItems.value?.toList()) {
                        // Scrolling to the top happens in the submit callback, after the new rows
                        // are applied, so a first page after a tab or filter change starts at its
                        // top.
                        if (isFirstPage) {
                            viewDataBinding.rvContentsList.scrollToTop()
                        }
                    }

                dismissLoading()
                stopShimmer()
            }
            // A tab change (reloadEvent) and a filter change (firstPageEvent) both restart paging
            // from page 1.
            reloadEvent.observe(this@ContentsActivity) { _ ->
                requestFirstList()
            }
            firstPageEvent.observe(this@ContentsActivity) { _ ->
                requestFirstList()
            }
            // Scroll status changes re-evaluate the scroll-to-top button.
            scrollEvent.observe(this@ContentsActivity) { _ ->
                updateScrollTopVisibility()
            }
        }
    }

    private fun requestInit() {
        NetworkManager(this).apply {
            // If there is no network, a dialog is shown whose retry runs requestInit again;
            // otherwise the list is hidden behind the shimmer until stopShimmer shows it again.
            if (checkNetworkOrShowDialog { requestInit() }) {
                viewDataBinding.csrlContents.visibility = View.INVISIBLE
                viewDataBinding.sflContents.showShimmer(true)
                viewModel.apply {
                    // Pending subscriptions are disposed before the new banner request is
                    // registered.
                    disposeAll()
                    val observer = RequestInitObserver(this)
                    ApiService.getRetrofit()
                        .create(ContentsApi::class.java)
                        .getContentsBanners()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribeWith(observer)
                    addDisposable("", observer)
                }
            }
        }
    }

    private fun requestNextList() {
        NetworkManager(this).apply {
            // The page is raised only after the network check passes; a retry from the dialog runs
            // this whole method again, so a failed check does not skip a page.
            if (checkNetworkOrShowDialog { requestNextList() }) {
                viewModel.apply {
                    page += 1
                    requestList()
                }
            }
        }
    }

    private fun requestFirstList() {
        NetworkManager(this).apply {
            if (checkNetworkOrShowDialog { requestFirstList() }) {
                viewModel.apply {
                    // Resetting to page 1 makes the view model request the first page again;
                    // toastEvent then receives isFirstPage and scrolls to the top.
                    page = 1
                    requestList()
                }
            }
        }
    }

    private fun setSwipeRefreshState(
        isEnabled: Boolean? = null,
        isRefreshing: Boolean? = null
    ) {
        // A null argument leaves that property as it is, and a value is written only when it
        // differs. Example: setSwipeRefreshState(isRefreshing = false) stops the spinner but does
        // not change whether pull-to-refresh is enabled.
        viewDataBinding.csrlContents.run {
            isEnabled?.also {
                if (this.isEnabled != it) {
                    this.isEnabled = it
                }
            }
            isRefreshing?.also {
                if (this.isRefreshing != it) {
                    this.isRefreshing = it
                }
            }
        }
    }

    private fun updateScrollTopVisibility() {
        // With no scroll event yet, the defaults of NONE and at-top give false, so the button
        // stays hidden.
        val listScroll =
            viewModel.listScrollEvent.value?.status ?: ListScrollStatus.NONE
        val isTopLimit = viewModel.listScrollEvent.value?.isTopArrived ?: true
        // The button shows only when the list is idle and not at its top.
        viewDataBinding.layoutScrollTop.root.setVisibleWithAnimation(
            this,
            listScroll == ListScrollStatus.NONE && !isTopLimit,
            null
        )
    }

    private fun stopShimmer() {
        // Only a visible shimmer is stopped; the hide and the list reveal are posted with a 1 ms
        // delay on csrlContents.
        if (viewDataBinding.sflContents.visibility == View.VISIBLE) {
            // csrlContents was made invisible by requestInit, and this delayed step is what shows
            // it again.
            viewDataBinding.csrlContents.postDelayed({
                viewDataBinding.sflContents.showShimmer(false)
                viewDataBinding.csrlContents.visibility = View.VISIBLE
            }, 1)
        }
    }
}

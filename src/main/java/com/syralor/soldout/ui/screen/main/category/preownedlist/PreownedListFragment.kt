/*
 * Drives the pre-owned product list screen: category tabs, a paged list, a top banner, a filter
 * chip row and a sell-register button. Listeners and observers are helper objects that receive
 * this fragment and call back into its public methods. Shared state lives in three activity-scoped
 * view models, so sibling screens of the same activity see the same instances. Each time the
 * screen becomes visible and resumed, it marks the pre-owned flag, then, for a tracked tab,
 * publishes the category id and fetches filter info. Shimmer placeholders cover the content until
 * stopShimmer swaps them back.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.view.GestureDetector
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.tabs.TabLayout
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ProductFilterApi
import com.syralor.soldout.databinding.FragmentPreownedListBinding
import com.syralor.soldout.domain.body.common.ProductFilterBody
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.preference.LiveSharedPreferences
import com.syralor.soldout.ui.screen.main.MainViewModel
import com.syralor.soldout.ui.screen.main.category.CategorySharedViewModel
import com.syralor.soldout.ui.screen.main.category.preownedlist.adapter.PreownedTopBannerListAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.adapter.SearchResultMainFilterAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.adapter.SearchResultPreownedSubFilterAdapter
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.customviews.RecyclerViewLinearItemSimpleDecoration
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setPaddingStartDimen
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation
import io.reactivex.schedulers.Schedulers

/**
 * Also acts as the pull-to-refresh listener, so onRefresh below is what the swipe layout calls.
 */
class PreownedListFragment : BaseFragment<FragmentPreownedListBinding, PreownedListViewModel>(
    R.layout.fragment_preowned_list,
    PreownedListViewModel::class
), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Glide request manager bound to this fragment's lifecycle; created in initView and handed to
     * the banner adapter.
     */
    lateinit var requestManager: RequestManager
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException, as
     * with every lateinit field here.
     */
    lateinit var mainFilterAdapter: SearchResultMainFilterAdapter
    var listAnimator: ViewPropertyAnimator? = null
    var bannerAnimator: ViewPropertyAnimator? = null
    /**
     * Added to the ConcatAdapter before the main filter adapter, so its chips are drawn first in
     * the filter row.
     */
    lateinit var preownedSubFilterAdapter: SearchResultPreownedSubFilterAdapter

    override fun onInitialize() {}

    /**
     * Scoped to the activity, so every fragment asking for this type in the same activity shares
     * one instance.
     */
    val sharedViewModelLazy: PreownedListSharedViewModel by activityViewModels()

    /**
     * Returns the same instance as sharedViewModelLazy; the helper classes reach the view model
     * through this getter.
     */
    fun getSharedViewModel(): PreownedListSharedViewModel {
        return sharedViewModelLazy
    }

    /** The same view model, under the name the screen's observers and actions read. */
    val sharedViewModel: PreownedListSharedViewModel @JvmName("sharedViewModel") get() = sharedViewModelLazy

    /**
     * Decides through isTabTracked whether this screen's tab type should publish state and load
     * filters when shown.
     */
    val categorySharedViewModelLazy: CategorySharedViewModel by activityViewModels()
    val categorySharedViewModel: CategorySharedViewModel get() = categorySharedViewModelLazy

    /**
     * Registered in a property initializer, which runs at construction, before the fragment is
     * created, as the Activity Result API requires.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PreownedFilterResultCallback(this)
    )

    /**
     * Copies selectedCategoryId into loadingState, which observeData watches with
     * SelectedTabObserver, so this write also drives that observer.
     */
    fun publishSharedState() {
        with(getSharedViewModel()) {
            loadingState.value = selectedCategoryId
        }
    }

    /**
     * Fragments toggled with hide/show get no new onResume, so onHiddenChanged repeats this same
     * sequence; the isHidden check stops a hidden instance from loading.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden && isResumed) {
            // Runs for every tab, before the tracked-tab check, so the pre-owned flag is set even
            // when no data is requested.
            markPreownedAlreadyShown()
            if (categorySharedViewModelLazy.isTabTracked(viewModel.tabType)) {
                publishSharedState()
                requestFilterInfo()
            }
        }
    }

    /**
     * The isResumed guard skips the work when visibility flips while the fragment is paused;
     * onResume covers that case later.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // << 숨김상태 > >
        if (!isHidden && isResumed) {
            markPreownedAlreadyShown()
            if (categorySharedViewModelLazy.isTabTracked(viewModel.tabType)) {
                publishSharedState()
                requestFilterInfo()
            }
        }
    }

    /**
     * All lateinit fields except the launcher-unrelated animators are assigned here, so any
     * handler that uses an adapter depends on this having run.
     */
    override fun initView() {
        requestManager = Glide.with(this)
        viewDataBinding.csrlPreownedListItem.setOnRefreshListener(this)

        viewDataBinding.includeFloatingButton.root.setSafeOnClickListener { PreownedListRefreshAction(this).invoke() }

        // 판매등록 클릭
        viewDataBinding.cvPreownedListSellRegisterBtn.setSafeOnClickListener { PreownedSellClickHandler(this).invoke() }

        // Both app bars start expanded and get the shared view model, so their scroll reports land
        // in the same state the list observers read.
        viewDataBinding.ablPreownedListFirst.apply {
            setExpanded(true)

            setFirstScrollViewModel(getSharedViewModel())

        }

        viewDataBinding.ablPreownedListSecond.apply {
            setExpanded(true)
            setSecondScrollViewModel(getSharedViewModel())
        }

        // 카테코리 선택
        viewDataBinding.tlPreownedCategory.apply {
            // The listener receives the TabLayout itself as well as the fragment, so it can
            // restyle tabs through applyTabTextAppearance.
            addOnTabSelectedListener(
                PreownedTabSelectedListener(this,this@PreownedListFragment)
            )

            // Attached to the root's view tree observer, so it fires on a scroll change anywhere
            // in this layout, not just in the tab row.
            viewDataBinding.root.viewTreeObserver
                .addOnScrollChangedListener(PreownedTabScrollListener(
                    this,
                    this@PreownedListFragment
                ))
        }

        viewDataBinding.vpPreownedList.apply {
            // ViewPager2 hosts its pages in an internal RecyclerView at child 0; the type check
            // keeps this a no-op if that child is anything else.
            viewDataBinding.vpPreownedList.getChildAt(0).let { recyclerView0 ->
                if (recyclerView0 is RecyclerView) {
                    recyclerView0.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                }
            }

            registerOnPageChangeCallback(PreownedPageChangeCallback(this@PreownedListFragment))
        }

        viewDataBinding.includePreownedBanner.rvPreownedTopBanner.apply {
            // Item animations are turned off so diff updates from the DiffCallback redraw banners
            // without change animations.
            setHasFixedSize(true)
            itemAnimator = null
            adapter = PreownedTopBannerListAdapter(
                PreownedTopBannerListAdapter.DiffCallback()
            ).also {
                it.requestManager = requestManager
            }
            // Taps and swipes on the banner go through a GestureDetector first, whose listener
            // also gets the RecyclerView.
            addOnItemTouchListener(
                PreownedBannerTouchListener(
                    GestureDetector(
                        context,
                        PreownedBannerGestureDetector(this, this@PreownedListFragment)
                    ), this@PreownedListFragment
                )
            )
        }

        viewDataBinding.includeSearchFilter.searchFilter.apply {
            // A tap anywhere on the filter bar's root runs the reset action, not only a tap on a
            // chip.
            root.setSafeOnClickListener { PreownedFilterResetAction(this@PreownedListFragment).invoke() }

            filterList.apply filterList@{
                itemAnimator = null

                addItemDecoration(RecyclerViewLinearItemSimpleDecoration(0, 6.dpToPx()))

                // ConcatAdapter shows its adapters in the order they are added: the sub-filter
                // chips, then the main filter types.
                adapter = ConcatAdapter().apply {
                    preownedSubFilterAdapter = SearchResultPreownedSubFilterAdapter(
                        PreownedSubFilterClickHandler(this@PreownedListFragment)
                    )
                    addAdapter(preownedSubFilterAdapter)

                    mainFilterAdapter = SearchResultMainFilterAdapter(
                        PreownedFilterTypeClickHandler(
                            this@filterList,
                            this@PreownedListFragment
                        )
                    )
                    addAdapter(mainFilterAdapter)
                }

                // Same pattern as the banner: a GestureDetector bound to the filter list decides
                // which touches the fragment handles.
                addOnItemTouchListener(
                    PreownedFilterTouchListener(
                        GestureDetector(
                            context,
                            PreownedFilterGestureDetector(this, this@PreownedListFragment)
                        ), this@PreownedListFragment
                    )
                )
            }
        }

        // Watches the login preference as LiveData with the fragment as owner, so login changes
        // while the screen exists reach LoginStateListener.
        LiveSharedPreferences(getSharedViewModel().preferences).createLoginPreference().observe(this,
            PreownedListFragmentObserverAdapter(LoginStateListener(this))
        )
    }


    /**
     * Acts only while isPushBannerVisible is null or false; it stores the preference and sets the
     * flag true, so later calls do nothing. A detached fragment with no context also skips it.
     */
    fun markPreownedAlreadyShown() {
        context?.also {
            if (mainViewModelLazy.isPushBannerVisible.value != true) {
                PreferenceUtils.putBooleanPreference(it, "IS_PREOWNED_ALREADY_SHOWN", true)
                mainViewModelLazy.isPushBannerVisible.value = true
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the group's space, while the start padding switches between
     * the visible and default dimens.
     */
    fun setSubFilterVisible(isVisible: Boolean) {
        if (isVisible) {
            viewDataBinding.includeSearchFilter.searchFilter.filterList.setPaddingStartDimen(R.dimen.preowned_recy_visible_start_padding)
            viewDataBinding.includeSearchFilter.searchFilter.filterGroup.visibility = View.VISIBLE

        } else {
            viewDataBinding.includeSearchFilter.searchFilter.filterList.setPaddingStartDimen(R.dimen.preowned_recy_default_start_padding)
            viewDataBinding.includeSearchFilter.searchFilter.filterGroup.visibility = View.INVISIBLE
        }
    }

    /**
     * Activity-scoped like the others; it carries the push-banner flag, the scroll-down state and
     * onListScroll.
     */
    val mainViewModelLazy: MainViewModel by activityViewModels()

    /**
     * Does nothing without a context or when the network check returns false; the check receives
     * RequestFilterInfoAction as its argument.
     */
    fun requestFilterInfo() {
        context?.also {
            NetworkManager(it).checkNetworkOrShowDialog(RequestFilterInfoAction(this)).let { result ->
                if (result) {
                    // Passing false takes the full-screen branch: the whole list container hides
                    // and the main shimmer fades in before the request starts.
                    setShimmerLoading(false)

                    getSharedViewModel().also {
                        // Both subscribeOn and observeOn use the io scheduler, so
                        // PreownedFilterInfoObserver gets its results on a background thread, not
                        // the main thread.
                        ApiService.getRetrofit()
                            .create(ProductFilterApi::class.java)
                            .getFilterInfo(ProductFilterBody("preowned"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io()).subscribeWith(PreownedFilterInfoObserver(it))
                    }
                }
            }
        }
    }

    /**
     * true is the pull-to-refresh path: only if the list is showing does it hide the list and fade
     * in the bottom shimmer, and it then returns. false hides the whole container and shows the
     * full shimmer. For example, onRefresh while the list is visible leaves the header in place.
     */
    fun setShimmerLoading(isChange: Boolean) {
        if (isChange) {
            if (viewDataBinding.csrlPreownedListItem.visibility == View.VISIBLE) {
                viewDataBinding.csrlPreownedListItem.visibility = View.INVISIBLE
                viewDataBinding.sflPreownedBottomList.setVisibilityWithFade(true)
            }
            return
        }
        viewDataBinding.clPreownedList.visibility = View.INVISIBLE
        viewDataBinding.sflPreownedList.setVisibilityWithFade(true)

    }

    /**
     * Every observer is wrapped in PreownedListFragmentObserverAdapter. Most are bound to the
     * fragment's own lifecycle, so they outlive the view between destroyView and destroy.
     * dialogEvent and networkErrorDialogEvent both feed a RetryNetworkObserver.
     */
    override fun observeData() {
        getSharedViewModel().apply {
            dialogEvent.observe(this@PreownedListFragment,
                PreownedListFragmentObserverAdapter(RetryNetworkObserver(
                    this@PreownedListFragment
                ))
            )

            // <Error Event>
            errorEvent.observe(this@PreownedListFragment,
                PreownedListFragmentObserverAdapter(ErrorObserver(this@PreownedListFragment)))

            // list scroll events
            scrollEvents.observe(this@PreownedListFragment,
                PreownedListFragmentObserverAdapter(ListScrollObserver(
                    this@PreownedListFragment
                ))
            )

            categoryItems.observe(this@PreownedListFragment,
                PreownedListFragmentObserverAdapter(FilterListObserver(
                    this@PreownedListFragment
                ))
            )

            filterCountLive.observe(this@PreownedListFragment,
                PreownedListFragmentObserverAdapter(ListUpdateObserver(
                    this@PreownedListFragment
                ))
            )

            scrollEvent.observe(this@PreownedListFragment,
                PreownedListFragmentObserverAdapter(PublishStateObserver(
                    this@PreownedListFragment
                ))
            )


            // 필터 인덱스 브로드캐스트
            filterIndexLive.observe(this@PreownedListFragment,
                PreownedListFragmentObserverAdapter(StopShimmerObserver(
                    this@PreownedListFragment
                ))
            )

            // 필터 체크 여부 브로드캐스트
            hasFilterLive.observe(this@PreownedListFragment,
                PreownedListFragmentObserverAdapter(InterceptTouchObserver(
                    this@PreownedListFragment
                ))
            )



            // Builds a fresh PreownedListTask for each emission and runs it right away on the
            // observer's thread.
            filterAppliedEvent.observe(this@PreownedListFragment) { PreownedListTask(this@PreownedListFragment, 1).run() }

            refreshEvent.observe(this@PreownedListFragment,
                PreownedListFragmentObserverAdapter(FavoriteSnackBarObserver(
                    this@PreownedListFragment
                ))
            )

            resetEvent.observe(this@PreownedListFragment,
                PreownedListFragmentObserverAdapter(TabResetObserver(
                    this@PreownedListFragment
                ))
            )

            networkErrorDialogEvent.observe(this@PreownedListFragment,
                PreownedListFragmentObserverAdapter(RetryNetworkObserver(
                    this@PreownedListFragment
                ))
            )

            // Only this one is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed and re-added with the next view.
            loadingState.observe(this@PreownedListFragment.viewLifecycleOwner,
                PreownedListFragmentObserverAdapter(SelectedTabObserver(
                    this@PreownedListFragment
                ))
            )
        }

        // Button visibility follows the main view model's scroll-down state, shared across the
        // activity's screens.
        mainViewModelLazy.isScrollDownState.observe(
            this@PreownedListFragment,
            PreownedListFragmentObserverAdapter(ButtonVisibilityObserver(
                this@PreownedListFragment
            ))
        )
    }

    /**
     * Reverses both shimmer modes: each shimmer fades out if visible, each content view fades in
     * if hidden. The container's fade-in also fades out the bottom shimmer when it ends, and the
     * list's fade-in clears the refresh spinner again once done.
     */
    fun stopShimmer(isEmpty: Boolean) {
        viewDataBinding.csrlPreownedListItem.isRefreshing = false

        viewDataBinding.sflPreownedList.also {
            if(it.visibility == View.VISIBLE) {
                it.fadeOut()
            }
        }
        viewDataBinding.clPreownedList.also {
            if(it.visibility != View.VISIBLE) {
                it.fadeIn {
                    viewDataBinding.sflPreownedBottomList.fadeOut()
                }
            }
        }

        viewDataBinding.sflPreownedBottomList.also {
            if(it.visibility == View.VISIBLE) {
                it.fadeOut()
            }
        }
        viewDataBinding.csrlPreownedListItem.also {
            if(it.visibility !=  View.VISIBLE){
                it.fadeIn {
                    viewDataBinding.csrlPreownedListItem.isRefreshing = false
                }
            }
        }

        // For example, isEmpty = true sets the view to GONE, so it takes no space; false makes it
        // VISIBLE.
        viewDataBinding.nscPreownedListItem.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        // The sell button depends on selectedTabName: null or empty hides it. A name with the
        // button hidden shows it with the fade_in animation. A name with the button already
        // visible leaves it unchanged, so it does not animate again.
        val selectedId = getSharedViewModel().selectedTabName
        with(viewDataBinding.cvPreownedListSellRegisterBtn) {
            if (visibility == View.VISIBLE || selectedId.isNullOrEmpty()) {
                if (selectedId.isNullOrEmpty()) {
                    visibility = View.GONE
                }
            } else {
                visibility = View.VISIBLE
                val animation: Animation = AnimationUtils.loadAnimation(this@PreownedListFragment.context, R.anim.fade_in)
                viewDataBinding.cvPreownedListSellRegisterBtn.startAnimation(animation)
            }
        }
    }

    /**
     * A null defaultItems or filterChips counts as nothing selected. For example, one chip with
     * isFiltered true and no selected default item still shows the sub-filter group.
     */
    fun updateFilterVisibility(scrollFilterAction: (() -> Unit)? = null, isBrandScroll: Boolean = false) {

        var isBrandLiveSelected = false
        var isFilterSelected = false

        getSharedViewModel().defaultItems?.forEach {
            if (it.isSelected) {
                isBrandLiveSelected = true
            }
        }

        getSharedViewModel().filterChips?.forEach {
            if (it.isFiltered) {
                isFilterSelected = true
            }
        }

        // 브랜드, 실시간 스위치가 선택됐거나 하단 칩타입 필터가 선택된 경우
        if (isBrandLiveSelected || isFilterSelected) {
            setSubFilterVisible(true)
            if (isBrandScroll) {
                // Scrolls the filter list to its top, passing 15, only when the caller asks for it
                // with isBrandScroll.
                viewDataBinding.includeSearchFilter.searchFilter.filterList.scrollToTop(15)
            }
        } else {
            setSubFilterVisible(false)
        }

        // runs the optional action once the filter list has been laid out
        viewDataBinding.includeSearchFilter.searchFilter.filterList.post {
            scrollFilterAction?.invoke()
        }
    }

    /** Reloads the selected tab's list (after the filter screen returns a result). */
    fun refreshList() = TabResetObserver(this).invoke(Unit)

    /**
     * Shows the bottom shimmer first, then posts the current category id as the selected tab
     * position. postValue may be called off the main thread, and close calls merge into the last
     * value.
     */
    override fun onRefresh() {
        setShimmerLoading(true)
        getSharedViewModel().selectedTabPosition.postValue(getSharedViewModel().selectedCategoryId)
    }

    companion object {
        /**
         * A tab with no custom view or no tab_item_name text view is left unchanged.
         */
        fun applyTabTextAppearance(tab: TabLayout.Tab, isSelected: Boolean) {
            tab.customView?.findViewById<AppCompatTextView>(R.id.tab_item_name)?.also { textView ->
                when (isSelected) {
                    // 선택 상태
                    true -> {
                        textView.setTextAppearance(R.style.SoldOut_TextAppearance_SoldOut_H4)
                    }
                    // 선택안된 상태
                    false -> {
                        textView.setTextAppearance(R.style.SoldOut_TextAppearance_SoldOut_Default_Level1)
                    }
                }
            }
        }

        /**
         * Forwards the last scroll event to the main view model, then enables pull-to-refresh only
         * at the top, so the swipe gesture does not fight list scrolling. The floating button
         * shows when the list is away from the top; without a context the button is not touched.
         */
        fun applyListScrollEvent(fragment: PreownedListFragment) {
            val listScrollEvent = fragment.getSharedViewModel().lastScrollEvent
            fragment.mainViewModelLazy.onListScroll(listScrollEvent)
            fragment.viewDataBinding.csrlPreownedListItem.isEnabled = listScrollEvent.isTopArrived
            fragment.context?.also { context ->
                fragment.viewDataBinding.includeFloatingButton.root.setVisibleWithAnimation(context, !listScrollEvent.isTopArrived, null)
            }
        }
    }

}

/*
 * Shows search results for the shared keyword. It requests meta info through
 * SearchResultViewModel, reveals one of six result sections and hides the shimmer once loading
 * ends. The activity-scoped SearchSharedViewModel carries the keyword, tab title, scroll and
 * loading state shared with other screens. Helper observer, callback and lambda classes receive
 * this fragment and call back into its public methods. initView wires the app bar, banner and
 * relation lists, tabs and buttons, then calls requestMetaInfo, while observeData subscribes to
 * events. Pull-to-refresh and the floating button are re-evaluated from the app bar offset, the
 * banner scroll state and the shared list scroll event.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AFInAppEventType
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentSearchResultBinding
import com.syralor.soldout.ui.base.AppBarState
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.RollingBannerManager
import com.syralor.soldout.ui.base.preference.LiveSharedPreferences
import com.syralor.soldout.domain.model.common.SearchMetaInfoBannerItem
import com.syralor.soldout.ui.screen.search.SearchSharedViewModel
import com.syralor.soldout.ui.screen.search.searchresult.adapter.SearchResultBannerAdapter
import com.syralor.soldout.ui.screen.search.searchresult.adapter.SearchResultRelationsAdapter
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setBannerCountText
import com.syralor.soldout.utils.setExpand
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.google.android.material.tabs.TabLayout

/**
 * BaseFragment supplies viewDataBinding and viewModel and calls the onInitialize, initView and
 * observeData hooks overridden here.
 */
class SearchResultFragment :
    BaseFragment<FragmentSearchResultBinding, SearchResultViewModel>(R.layout.fragment_search_result, SearchResultViewModel::class) {

    /**
     * Set in initView and cleared in onResume after the screen view is tracked, so the screen view
     * is logged once per initView rather than on every resume.
     */
    var needsTrackingOnResume = false

    /**
     * Scoped to the activity, so keyword, searchTitle, isLoading and the events are the same
     * instances other fragments of that activity see.
     */
    val searchSharedViewModel by activityViewModels<SearchSharedViewModel>()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; results go to SearchResultCallbacks.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), SearchResultCallbacks(this)
    )

    /**
     * Assigned in initView before the banner adapter is built with it; Glide.with(this) ties image
     * requests to this fragment's lifecycle.
     */
    lateinit var requestManager: RequestManager

    /**
     * Assigned in initView; reading it earlier throws.
     */
    lateinit var rollingBannerManager: RollingBannerManager

    /** The result tab shown (the pager's page). */
    var selectedTabPosition = 0

    override fun onInitialize() {
        // Clears the keyword message with three nulls before any view setup.
        viewModel.showKeywordMessage(null, null, null)
    }

    override fun initView() {
        context?.let {
            TrackingManager(it)
                .logEventWithParams(AFInAppEventType.SEARCH, hashMapOf())
        }

        // Arms the one-time screen-view tracking done in the next onResume.
        needsTrackingOnResume = true

        requestManager = Glide.with(this)

        viewDataBinding.run {
            // A new SearchResultCallbacks instance handles pull-to-refresh, separate from the one
            // given to resultLauncher.
            csrlSearchResult.setOnRefreshListener(SearchResultCallbacks(this@SearchResultFragment))

            ablSearchResult.run {
                setExpanded(true)
                // Both listeners re-evaluate state; an offset change passes true as isTabExpanded,
                // so only the offset, banner scroll and list scroll decide refresh.
                setStateChangedListener { updateFloatingButtonVisibility() }
                addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
                    updateRefreshEnabled(true)
                    updateFloatingButtonVisibility()
                })
            }

            layoutSearchResultTop.rvSearchResultTopRelations.run {
                setHasFixedSize(true)
                // With no item animator, list updates apply without change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Null keywords are ignored; a tapped keyword is posted to openFilterEvent and
                // delivered later on the main thread.
                adapter = SearchResultRelationsAdapter { keyword -> keyword?.let { searchSharedViewModel.openFilterEvent.postValue(it) } }
            }

            layoutSearchResultTop.rvSearchResultTopBanner.run {
                setHasFixedSize(true)
                itemAnimator = null
                // The manager is created on this RecyclerView and initialised before the adapter
                // is set.
                rollingBannerManager = RollingBannerManager(this)
                rollingBannerManager.initRecyclerView()
                adapter = SearchResultBannerAdapter(requestManager)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Refresh needs the banner idle, so every scroll-state change re-checks it.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = updateRefreshEnabled(true)
                })
            }

            tlSearchResult.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Writes the type of the meta-info item at the tab's position; a position with no
                // item writes null.
                override fun onTabSelected(tab: TabLayout.Tab) { searchSharedViewModel.searchTitle.value = viewModel.getMetaInfoItem(tab.position)?.type }
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // Sends the type of the item at selectedTabPosition to scrollPosition.
            moveFloatingButton.root.setSafeOnClickListener { searchSharedViewModel.scrollPosition.value = viewModel.getMetaInfoItem(selectedTabPosition)?.type }
            layoutSearchResultEmpty.actionButton.setSafeOnClickListener { requestMetaInfo() }
            tvSearchResultPreownedKeyword.setSafeOnClickListener { requestRegisterPreownedKeyword() }
        }

        requestMetaInfo()
    }

    override fun observeData() {
        // Any navigation event ends the loading shimmer.
        searchSharedViewModel.navigateEvent.observe(this) { stopShimmer() }
        viewModel.errorEvent
            .observe(this, SearchResultObserverAdapter(SearchResultErrorEventObserver(this)))
        viewModel.noticeMessage
            .observe(this, SearchResultNoticeMessageObserver(this))
        viewModel.keyword
            .observe(this, SearchResultKeywordObserver(this))

        viewModel.pushSettingMessage
            .observe(this, SearchResultPushSettingMessageObserver(this))

        viewModel.pushAgreementEvent.observe(this, SearchResultPushAgreementObserver(this))

        // A fresh SearchResultListScrollObserver is created for each emitted value.
        searchSharedViewModel.listScrollEvent
            .observe(this) { SearchResultListScrollObserver(this).invoke(it) }

        searchSharedViewModel.openSortEvent
            .observe(this, SearchResultOpenTabObserver(this))

        // Observers given viewLifecycleOwner stop when the view is destroyed; those given this
        // live until the fragment itself is destroyed.
        searchSharedViewModel.isTouching
            .observe(viewLifecycleOwner, SearchResultObserverAdapter(SearchResultTouchingObserver(this)))

        searchSharedViewModel.searchFilterState.observe(viewLifecycleOwner, SearchResultFilterStateObserver(this))

        searchSharedViewModel.sortState.observe(viewLifecycleOwner, SearchResultSortStateObserver(this))

        searchSharedViewModel.resetEvent
            .observe(viewLifecycleOwner, SearchResultObserverAdapter(SearchResultResetObserver(this)))

        searchSharedViewModel.showToastEvent
            .observe(viewLifecycleOwner, SearchResultObserverAdapter(SearchResultShowToastObserver(this)))

        // Wraps the shared preferences so login changes arrive as LiveData.
        LiveSharedPreferences(searchSharedViewModel.preferences).createLoginPreference()
            .observe(this, SearchResultObserverAdapter(SearchResultLoginObserver(this)))
    }

    /**
     * Does nothing without a context, when the network check fails (its dialog retries through
     * SearchResultRequestMetaInfoLambda) or when the keyword is null or empty.
     */
    fun requestMetaInfo() {
        context?.let {
            if (NetworkManager(it).checkNetworkOrShowDialog(SearchResultRequestMetaInfoLambda(this))) {
                if (!searchSharedViewModel.keyword.value.isNullOrEmpty()) {
                    searchSharedViewModel.isLoading.value = true
                    viewDataBinding.run {
                        linearLayout1.visibility = View.GONE
                        linearLayout2.visibility = View.GONE
                        linearLayout3.visibility = View.GONE
                        linearLayout4.visibility = View.GONE
                        linearLayout5.visibility = View.GONE
                        linearLayout6.visibility = View.GONE
                        // The result list is hidden while the shimmer covers the screen;
                        // stopShimmer brings content back.
                        csrlSearchResult.visibility = View.INVISIBLE
                        layoutSearchResultEmpty.root.visibility = View.GONE
                    }
                    // No meta items yet, so no tab type can be matched.
                    if (viewModel.searchItems.value.isNullOrEmpty()) {
                        // 검색어가 목록의 타이틀과 같으면 중고 영역을 바로 노출
                        if (searchSharedViewModel.isInitialLoad &&
                            resources.getStringArray(2130903040).any { title ->
                                searchSharedViewModel.keyword.value?.equals(title, ignoreCase = true) == true
                            }
                        ) {
                            // Only an initial load whose keyword matches a title in the string
                            // array, ignoring case, jumps straight to the preowned section.
                            viewDataBinding.linearLayout3.visibility = View.VISIBLE
                        } else {
                            showResultSection(searchSharedViewModel.searchTitle.value)
                        }
                    } else {
                        // Keeps searchTitle only if some loaded item has that type; otherwise null
                        // goes to the default list, e.g. "snap" with no snap item shows
                        // linearLayout1 or linearLayout2.
                        showResultSection(
                            viewModel.searchItems.value
                                ?.firstOrNull { metaInfoItem -> metaInfoItem.type == searchSharedViewModel.searchTitle.value }
                                ?.type
                        )
                    }
                    // Shimmer fades in over the hidden sections until stopShimmer runs.
                    viewDataBinding.sflSearchResult.setVisibilityWithFade(true, true)
                    // Requests data for the keyword, passing 6 as the view model's second
                    // argument.
                    viewModel.requestInitData(searchSharedViewModel.keyword.value, 6)
                }
            }
        }
    }

    /**
     * Keyword and area come from TrackingManager's shared values, not from this fragment's state.
     */
    fun trackSearchResultView() {
        context?.let {
            TrackingManager(it).trackScreenViewWithParams(
                "trade/search/result",
                "SearchResultFragment",
                hashMapOf(
                    Pair("keyword", TrackingManager.searchKeyword),
                    Pair("area_name", TrackingManager.areaName)
                )
            )
        }
    }

    /**
     * Formats the count from the given position and bannerList's size with two resource ids;
     * bannerList must be set before this is called.
     */
    fun updateBannerCount(position: Int) {
        viewDataBinding.layoutSearchResultTop.tvSearchResultBannerCount.setBannerCountText(
            resources,
            position,
            viewModel.bannerList.value!!.size,
            2131100048,
            2131100043
        )
    }

    /**
     * Only sets one section VISIBLE and never hides the others, so callers such as requestMetaInfo
     * must hide all six first; "plan" and "event" share linearLayout4.
     */
    fun showResultSection(selectedTabTitle: String?) {
        if (selectedTabTitle == "preowned") {
            viewDataBinding.linearLayout3.visibility = View.VISIBLE
        } else if (selectedTabTitle == "plan" || selectedTabTitle == "event") {
            viewDataBinding.linearLayout4.visibility = View.VISIBLE
        } else if (selectedTabTitle == "snap") {
            viewDataBinding.linearLayout5.visibility = View.VISIBLE
        } else if (selectedTabTitle == "post") {
            viewDataBinding.linearLayout6.visibility = View.VISIBLE
        } else {
            // 저장된 보기 방식에 따라 노출할 목록 선택
            when (context?.let { PreferenceUtils.getDefaultViewType(it) } ?: 3) {
                3 ->
                    viewDataBinding.linearLayout2.visibility =
                        View.VISIBLE

                else -> viewDataBinding.linearLayout1.visibility = View.VISIBLE
            }
        }
    }

    fun updateRefreshEnabled(isTabExpanded: Boolean) {
        // All four must hold; a null listScrollEvent makes the last check false, so refresh stays
        // off until a scroll event arrives.
        val isRefreshEnabled = isTabExpanded && viewDataBinding.ablSearchResult.verticalOffset == 0
            && viewDataBinding.layoutSearchResultTop.rvSearchResultTopBanner.scrollState == RecyclerView.SCROLL_STATE_IDLE
            && searchSharedViewModel.listScrollEvent.value?.status == ListScrollStatus.NONE
            && searchSharedViewModel.listScrollEvent.value?.isTopArrived == true
        // Writes only on change, and turning refresh on or off also cancels a running refresh
        // indicator.
        if (viewDataBinding.csrlSearchResult.isEnabled != isRefreshEnabled) {
            viewDataBinding.csrlSearchResult.isEnabled = isRefreshEnabled
            if (viewDataBinding.csrlSearchResult.isRefreshing) viewDataBinding.csrlSearchResult.isRefreshing = false
        }
    }

    fun updateFloatingButtonVisibility() {
        val currentState = viewDataBinding.ablSearchResult.state
        // A missing scroll event counts as NONE and, in isTop, as having reached the top.
        val scrollStatus = searchSharedViewModel.listScrollEvent.value?.status ?: ListScrollStatus.NONE
        val isTop = (searchSharedViewModel.listScrollEvent.value?.isTopArrived ?: true) &&
            viewDataBinding.ablSearchResult.verticalOffset == 0
        context?.let {
            // Expands while the list is not scrolling and the bar is collapsed, stopped midway, or
            // expanded but not at top; e.g. EXPANDED with offset 0 and no scroll event gives isTop
            // true, so it collapses.
            viewDataBinding.moveFloatingButton.root.setExpand(
                it,
                scrollStatus == ListScrollStatus.NONE && (
                    currentState == AppBarState.COLLAPSED ||
                        currentState == AppBarState.STOPPED_MIDDLE ||
                        (currentState == AppBarState.EXPANDED && !isTop)
                    ),
                null
            )
        }
    }

    fun updateContainerVisibility() {
        // Each container hides when its list is null or empty.
        viewDataBinding.layoutSearchResultTop.clSearchResultTopBannerContainer.visibility =
            if (viewModel.bannerList.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewDataBinding.layoutSearchResultTop.clSearchResultTopRelationsContainer.visibility =
            if (viewModel.keywordList.value.isNullOrEmpty()) View.GONE else View.VISIBLE

        viewDataBinding.clSearchResultTabContainer.visibility =
            if (viewModel.searchItems.value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun updatePreownedKeywordContainerVisibility(isVisible: Boolean, keyword: String?) {
        // A null or empty keyword hides the container even when isVisible is true.
        viewDataBinding.clSearchResultPreownedKeywordContainer.visibility =
            if (isVisible && !keyword.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun stopShimmer() {
        // Loading ends at once, but the shimmer is removed 300 ms later through StopShimmerLambda,
        // and only if it is still visible.
        searchSharedViewModel.isLoading.value = false
        if (viewDataBinding.sflSearchResult.visibility == View.VISIBLE) {
            viewDataBinding.csrlSearchResult.postDelayed({
                StopShimmerLambda(this).invoke()
            }, 300)
        }
    }

    fun requestPreownedKeywordPushAgreement(pushKey: String) {
        context?.let {
            // On failed network the dialog retries with the same pushKey; otherwise loading shows
            // and the agreement is sent.
            if (NetworkManager(it).checkNetworkOrShowDialog(SearchResultPushAgreementLambda(this, pushKey))) {
                showLoading()
                viewModel.onPreownedPushAgreed(pushKey)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the login check and tracking until it is resumed while shown.
        if (isHidden) return
        // Captures the previous login flag before it is overwritten from the IS_LOGIN preference.
        val isLogin = viewModel.loginLiveData.value == true
        viewModel.loginLiveData.value = PreferenceUtils.getBooleanPreference(viewModel.appContext, "IS_LOGIN")
        // 로그인 상태가 바뀌었으면 다시 조회
        if (isLogin != (viewModel.loginLiveData.value == true)) {
            if (viewModel.loginLiveData.value != true) {
                viewModel.requestInitData(searchSharedViewModel.keyword.value, 6)
            } else {
                viewModel.requestInitData(searchSharedViewModel.keyword.value, 6)
            }
        }
        // Tracks the screen view once after initView, then disarms it.
        if (needsTrackingOnResume) {
            trackSearchResultView()
            needsTrackingOnResume = false
        }
    }

    fun requestRegisterPreownedKeyword() {
        context?.let {
            // Network failure shows a dialog that retries through
            // SearchResultRegisterKeywordLambda.
            if (NetworkManager(it).checkNetworkOrShowDialog(SearchResultRegisterKeywordLambda(this))) {
                showLoading()
                viewModel.requestPreownedKeywordRegister()
            }
        }
    }

    /** Reloads the results for the current keyword (retry, refresh, an error's after-action). */
    fun loadInitData() = requestMetaInfo()

    /**
     * Delegates to ShowRegisterSnackBarLambda with this fragment.
     */
    fun navigateToPreownedKeywordList() = ShowRegisterSnackBarLambda(this).invoke()

    /** Opens the tapped top banner's link. */
    fun onTopBannerClicked(position: Int) {
        (viewModel.bannerList.value?.getOrNull(position) as? SearchMetaInfoBannerItem)?.deepLink
            ?.let { searchSharedViewModel.deepLinkEvent.postValue(it) }
    }

    /** Searches the keyword the edit-keyword line offers. */
    fun onEditKeywordClicked() {
        // A null or empty edit keyword posts nothing.
        searchSharedViewModel.editKeyword.value?.takeIf { it.isNotEmpty() }?.let { searchSharedViewModel.openFilterEvent.postValue(it) }
    }

    /**
     * Forces the top layout to be measured again after the keyword area changes height.
     */
    fun initKeywordHeightChange() = viewDataBinding.layoutSearchResultTop.root.requestLayout()

    /**
     * Static entry points for helpers; requestPushAgreement turns a null pushKey into an empty
     * string.
     */
    companion object {
        fun requestPushAgreement(fragment: SearchResultFragment, pushKey: String?) =
            fragment.requestPreownedKeywordPushAgreement(pushKey ?: "")

        fun registerPreownedKeyword(fragment: SearchResultFragment) = fragment.requestRegisterPreownedKeyword()
    }
}

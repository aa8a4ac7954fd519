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
import com.syralor.soldout.ui.screen.search.SearchSharedViewModel
import com.syralor.soldout.ui.screen.search.searchresult.adapter.SearchResultBannerAdapter
import com.syralor.soldout.ui.screen.search.searchresult.adapter.SearchResultRelationsAdapter
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.postDelay
import com.syralor.soldout.utils.setBannerCountText
import com.syralor.soldout.utils.setExpand
import com.syralor.soldout.utils.setOnDelayedClickListener

class SearchResultFragment :
    BaseFragment<FragmentSearchResultBinding, SearchResultViewModel>(R.layout.fragment_search_result, SearchResultViewModel::class) {

    var needsTrackingOnResume = false

    val searchSharedViewModel by activityViewModels<SearchSharedViewModel>()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment reaches CREATED.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), SearchResultCallbacks(this)
    )

    lateinit var requestManager: RequestManager

    lateinit var rollingBannerManager: RollingBannerManager<*>

    override fun onInitialize() {
        // Initial load has no keyword; requestMetaInfo supplies it later.
        viewModel.loadInitData(null, null, null)
    }

    override fun initListener() {
        context?.let {
            TrackingManager(it)
                .appsFlyerLogEvent(it, AFInAppEventType.SEARCH, hashMapOf<String, Any>())
        }

        // Consumed by onResume to log the result view once.
        needsTrackingOnResume = true

        // Must be assigned before the banner adapter below receives it. Loads are tied to this
        // fragment's lifecycle.
        requestManager = Glide.with(this)

        viewDataBinding.run {
            csrlSearchResult.setOnRefreshListener(SearchResultCallbacks(this@SearchResultFragment))

            searchResultTabs.run {
                setExpanded(true)
                setStateChangedListener(SearchResultFragmentInitListener2(this@SearchResultFragment))
                // Every offset change re-evaluates refresh and the floating button, passing the
                // tabs as expanded.
                addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
                    updateRefreshEnabled(true)
                    updateFloatingButtonVisibility()
                })
            }

            topContainer.relations.run {
                setHasFixedSize(true)
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = SearchResultRelationsAdapter(SearchResultFragmentInitListener3(this@SearchResultFragment))
            }

            topContainer.stickerRolling.run {
                setHasFixedSize(true)
                itemAnimator = null
                // The rolling manager is attached before the adapter is set.
                rollingBannerManager = RollingBannerManager(this)
                rollingBannerManager.initRollingMover()
                adapter = SearchResultBannerAdapter(requestManager)
                addOnScrollListener(SearchResultFragmentInitListener4(this@SearchResultFragment))
            }

            tabLayout.addOnTabSelectedListener(SearchResultFragmentInitListener5(this@SearchResultFragment))

            moveFloatingButton.root.setOnDelayedClickListener(SearchResultFragmentInitListener6(this@SearchResultFragment))
            pageError.tvRetry.setOnDelayedClickListener(SearchResultFragmentInitListener7(this@SearchResultFragment))
            preownedDisableHide.setOnDelayedClickListener(SearchResultFragmentInitListener8(this@SearchResultFragment))
        }

        requestMetaInfo()
    }

    override fun observeData() {
        viewModel.initData.observe(this, SearchResultFragmentObserveData1(this))
        viewModel.updateTabVisibilityInitData
            .observe(this, SearchResultFragmentObserveData2(this))
        viewModel.updateFloatingButtonVisibilityInitData
            .observe(this, SearchResultFragmentObserveData3(this))
        viewModel.keyword
            .observe(this, SearchResultFragmentObserveData4(this))

        viewModel.selectedTabChanged
            .observe(this, SearchResultFragmentObserveData5(this))

        viewModel.dataChanged.observe(this, SearchResultFragmentObserveData6(this))

        searchSharedViewModel.appBarState
            .observe(this, SearchResultFragmentObserveData7(this))

        searchSharedViewModel.selectedCategoryType
            .observe(this, SearchResultFragmentObserveData8(this))

        searchSharedViewModel.selectedItemSort
            .observe(this, SearchResultFragmentObserveData9(this))

        searchSharedViewModel.scrollToSelectedFilter
            .observe(this, SearchResultFragmentObserveData10(this))

        // Observers from here on use viewLifecycleOwner and are removed when the view is
        // destroyed. Those above use the fragment and last until it is destroyed.
        searchSharedViewModel.clearMyItemResult
            .observe(viewLifecycleOwner, SearchResultFragmentObserveData11(this))

        searchSharedViewModel.uiState.observe(viewLifecycleOwner, SearchResultFragmentObserveData12(this))

        searchSharedViewModel.tabPosition.observe(viewLifecycleOwner, SearchResultFragmentObserveData13(this))

        searchSharedViewModel.pageScrollEvent
            .observe(viewLifecycleOwner, SearchResultFragmentObserveData14(this))

        searchSharedViewModel.waitingResultData
            .observe(viewLifecycleOwner, SearchResultFragmentObserveData15(this))

        LiveSharedPreferences(searchSharedViewModel.context()).isLoginFlow()
            .observe(this, SearchResultFragmentObserveData16(this))
    }

    fun requestMetaInfo() {
        context?.let {
            // Nothing is requested offline or with an empty keyword. The dialog's callback is
            // passed along to retry.
            if (NetworkManager(it).checkNetworkOrShowDialog(SearchResultFragmentRequestMetaInfo(this))) {
                if (!searchSharedViewModel.keyword.value.isNullOrEmpty()) {
                    searchSharedViewModel.loading.value = true
                    // Every section is hidden first so that exactly one is shown below. The result
                    // list is INVISIBLE rather than GONE.
                    viewDataBinding.run {
                        mostPopularContainer.visibility = View.GONE
                        scheduledDropContainer.visibility = View.GONE
                        preownedContainer.visibility = View.GONE
                        planContainer.visibility = View.GONE
                        snapContainer.visibility = View.GONE
                        postContainer.visibility = View.GONE
                        csrlSearchResult.visibility = View.INVISIBLE
                        pageError.root.visibility = View.GONE
                    }
                    // Before tabs are loaded, a keyword matching any title in the string array
                    // (case ignored) shows the preowned section directly, but only when
                    // tab-together is enabled.
                    if (viewModel.tabList.value.isNullOrEmpty()) {
                        // 검색어가 목록의 타이틀과 같으면 중고 영역을 바로 노출
                        if (searchSharedViewModel.isTabTogetherEnabled &&
                            resources.getStringArray(2130903040).any { title ->
                                searchSharedViewModel.keyword.value?.equals(title, ignoreCase = true) == true
                            }
                        ) {
                            viewDataBinding.preownedContainer.visibility = View.VISIBLE
                        } else {
                            showResultSection(searchSharedViewModel.selectedTabTitle.value)
                        }
                    } else {
                        // A saved tab title is used only if it matches a loaded tab id. Otherwise
                        // null falls through to the default list section.
                        showResultSection(
                            viewModel.tabList.value
                                ?.firstOrNull { metaInfoItem -> metaInfoItem.id == searchSharedViewModel.selectedTabTitle.value }
                                ?.id
                        )
                    }
                    // Loading and shimmer are both switched on here and turned off in stopShimmer.
                    viewDataBinding.sflSearchResult.startShimmer(true)
                    viewModel.requestInitData(searchSharedViewModel.keyword.value)
                }
            }
        }
    }

    fun trackSearchResultView() {
        context?.let {
            TrackingManager(it).logFirebase(
                "trade/search/result",
                "SearchResultFragment",
                hashMapOf(
                    Pair("keyword", TrackingManager.searchKeyword),
                    Pair("area_name", TrackingManager.areaName)
                )
            )
        }
    }

    fun updateBannerCount(position: Int) {
        // Requires bannerList to be set; a null list throws.
        viewDataBinding.topContainer.tvSearchResultBannerCount.setBannerCountText(
            resources,
            position,
            viewModel.bannerList.value!!.size,
            2131100048,
            2131100043
        )
    }

    fun showResultSection(selectedTabTitle: String?) {
        if (selectedTabTitle == "preowned") {
            viewDataBinding.preownedContainer.visibility = View.VISIBLE
        } else if (selectedTabTitle == "plan" || selectedTabTitle == "event") {
            viewDataBinding.planContainer.visibility = View.VISIBLE
        } else if (selectedTabTitle == "snap") {
            viewDataBinding.snapContainer.visibility = View.VISIBLE
        } else if (selectedTabTitle == "post") {
            viewDataBinding.postContainer.visibility = View.VISIBLE
        } else {
            // 저장된 보기 방식에 따라 노출할 목록 선택
            when (context?.let { PreferenceUtils.getSearchTabIndex(it) } ?: 3) {
                3 ->
                    viewDataBinding.scheduledDropContainer.visibility =
                        View.VISIBLE

                else -> viewDataBinding.mostPopularContainer.visibility = View.VISIBLE
            }
        }
    }

    fun updateRefreshEnabled(isTabExpanded: Boolean) {
        // Pull-to-refresh needs all of these: tabs expanded, app bar offset 0, banner strip idle,
        // scroll status NONE, and a true event. A null appBarState disables it.
        val isRefreshEnabled = isTabExpanded && viewDataBinding.searchResultTabs.appBarOffset == 0
            && viewDataBinding.topContainer.stickerRolling.scrollState == RecyclerView.SCROLL_STATE_IDLE
            && searchSharedViewModel.appBarState.value?.type == ListScrollStatus.NONE
            && searchSharedViewModel.appBarState.value?.event == true
        // Writes only on a change. Any toggle also cancels a refresh spinner that is already
        // running.
        if (viewDataBinding.csrlSearchResult.isEnabled != isRefreshEnabled) {
            viewDataBinding.csrlSearchResult.isEnabled = isRefreshEnabled
            if (viewDataBinding.csrlSearchResult.isRefreshing) viewDataBinding.csrlSearchResult.isRefreshing = false
        }
    }

    fun updateFloatingButtonVisibility() {
        val currentState = viewDataBinding.searchResultTabs.state
        // With no appBarState yet, the list counts as not scrolling and at the top. The button
        // then expands only when the tabs are collapsed or stopped in the middle.
        val scrollStatus = searchSharedViewModel.appBarState.value?.type ?: ListScrollStatus.NONE
        val isTop = (searchSharedViewModel.appBarState.value?.event ?: true) &&
            viewDataBinding.searchResultTabs.appBarOffset == 0
        context?.let {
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
        // Each top section is hidden when its list is null or empty.
        viewDataBinding.topContainer.clSearchResultTopBannerContainer.visibility =
            if (viewModel.bannerList.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewDataBinding.topContainer.clSearchResultTopRelatedContainer.visibility =
            if (viewModel.relationList.value.isNullOrEmpty()) View.GONE else View.VISIBLE

        viewDataBinding.clSearchResultTabContainer.visibility =
            if (viewModel.tabList.value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun updatePreownedKeywordContainerVisibility(isVisible: Boolean, keyword: String?) {
        // Shown only when both the flag is set and the keyword is non-empty.
        viewDataBinding.clSearchResultPreownedKeywordContainer.visibility =
            if (isVisible && !keyword.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun stopShimmer() {
        // The loading flag clears at once. Stopping the shimmer is posted with a delay and happens
        // only when it is visible.
        searchSharedViewModel.loading.value = false
        if (viewDataBinding.sflSearchResult.visibility == View.VISIBLE) {
            viewDataBinding.csrlSearchResult.postDelay {
                viewDataBinding.sflSearchResult.startShimmer(false)
            }
        }
    }

    fun requestPreownedKeywordPushAgreement(pushKey: String) {
        context?.let {
            // The pushKey is kept in the dialog callback so a retry repeats the same agreement.
            if (NetworkManager(it).checkNetworkOrShowDialog(SearchResultFragmentRequestPushAgreement(this, pushKey))) {
                showLoading()
                viewModel.requestPreownedKeywordPushAgreement(pushKey)
            }
        }
    }

    /**
     * Skips both the login recheck and view tracking while the fragment is hidden, so those run on
     * the next resume it is shown.
     */
    override fun onResume() {
        super.onResume()
        if (isHidden) return
        // The previous login flag must be read before it is overwritten from preferences. The
        // reload below runs only when the two differ, for example false to true.
        val isLogin = viewModel.isLogin.value == true
        viewModel.isLogin.value = PreferenceUtils.getBoolean(viewModel.context(), "IS_LOGIN")
        // 로그인 상태가 바뀌었으면 다시 조회
        if (isLogin != (viewModel.isLogin.value == true)) {
            // On logout the data is reloaded for the current keyword. On login the login request
            // is sent with that keyword instead.
            if (viewModel.isLogin.value != true) {
                viewModel.loadInitData(searchSharedViewModel.keyword.value, null, null)
            } else {
                viewModel.requestLogin(searchSharedViewModel.keyword.value)
            }
        }
        // Fires once each time initListener arms the flag, so a plain resume does not log the view
        // again.
        if (needsTrackingOnResume) {
            trackSearchResultView()
            needsTrackingOnResume = false
        }
    }

    fun requestRegisterPreownedKeyword() {
        context?.let {
            if (NetworkManager(it).checkNetworkOrShowDialog(SearchResultFragmentRegisterKeyword(this))) {
                showLoading()
                viewModel.requestPreownedKeywordRegister()
            }
        }
    }

    companion object
}

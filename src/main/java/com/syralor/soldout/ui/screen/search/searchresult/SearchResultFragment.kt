package com.syralor.soldout.ui.screen.search.searchresult

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentSearchResultBinding
import com.syralor.soldout.domain.model.common.SearchMetaInfoBannerItem
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.RollingBannerManager
import com.syralor.soldout.ui.screen.search.SearchSharedViewModel
import com.syralor.soldout.ui.screen.search.searchresult.adapter.SearchResultBannerAdapter
import com.syralor.soldout.ui.screen.search.searchresult.adapter.SearchResultRelationsAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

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

    /** Made on the first rebuild of the results (SearchResultFragmentObserveData3) and kept. */
    var rollingBannerManager: RollingBannerManager? = null

    /** The result tab on screen (set by the pager's page callback). */
    var selectedTabPosition = 0

    override fun onInitialize() {}

    override fun initView() {
        context?.let {
            AppsFlyerLib.getInstance().logEvent(it, AFInAppEventType.SEARCH, hashMapOf<String, Any>())
        }

        // Consumed by onResume to log the result view once.
        needsTrackingOnResume = true

        // Must be assigned before the banner adapter below receives it. Loads are tied to this
        // fragment's lifecycle.
        requestManager = Glide.with(this)

        viewDataBinding.run {
            csrlSearchResult.setOnRefreshListener(SearchResultCallbacks(this@SearchResultFragment))

            layoutSearchResultTop.rvSearchResultTopRelations.run {
                setHasFixedSize(true)
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // A related keyword is searched like a typed one.
                adapter = SearchResultRelationsAdapter { keyword ->
                    keyword?.takeIf { it.isNotEmpty() }?.let { searchSharedViewModel.openFilterEvent.postValue(it) }
                }
            }

            layoutSearchResultTop.rvSearchResultTopBanner.adapter = SearchResultBannerAdapter(requestManager)

            moveFloatingButton?.root?.setSafeOnClickListener { searchSharedViewModel.scrollToTopEvent.refresh() }
            clSearchResultPreownedKeywordContainer.setSafeOnClickListener { requestRegisterPreownedKeyword() }
        }

        requestMetaInfo()
    }

    override fun observeData() {
        viewModel.errorEvent.observe(this) { SearchResultFragmentObserveData2(this)(it) }
        viewModel.noticeMessage.observe(this) { SearchResultFragmentObserveData3(this)(it) }
        viewModel.keyword.observe(this) { SearchResultFragmentObserveData4(this)(it) }
        viewModel.pushRegisterMessage.observe(this) { SearchResultFragmentObserveData5(this)(it) }
        viewModel.pushSettingMessage.observe(this) { SearchResultFragmentObserveData5(this)(it) }
        viewModel.pushAgreementEvent.observe(this) { SearchResultFragmentObserveData6(this)(it) }
        searchSharedViewModel.listScrollEvent.observe(this) { SearchResultFragmentObserveData7(this)(it) }
        searchSharedViewModel.openSortEvent.observe(this) { SearchResultFragmentObserveData8(this)(it) }
    }

    /** Called by the search screen for each new search. */
    fun requestMetaInfo() = loadInitData()

    fun loadInitData() {
        context?.let {
            // Nothing is requested offline or with an empty keyword. The dialog's callback is
            // passed along to retry.
            if (NetworkManager(it).checkNetworkOrShowDialog(SearchResultRequestMetaInfoLambda(this))) {
                if (!searchSharedViewModel.keyword.value.isNullOrEmpty()) {
                    viewDataBinding.sflSearchResult.isVisible = true
                    viewDataBinding.sflSearchResult.startShimmer()
                    viewModel.requestInitData(searchSharedViewModel.keyword.value, 6)
                }
            }
        }
    }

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

    /** The top banners' counter, "position / count". */
    fun onBannerCountChanged(position: Int) {
        viewDataBinding.layoutSearchResultTop.tvSearchResultBannerCount.text =
            "$position / ${viewModel.bannerList.value?.size ?: 0}"
    }

    /** A tap on a top banner opens its link. */
    fun onTopBannerClicked(position: Int) {
        val banner = viewModel.bannerList.value?.getOrNull(position) as? SearchMetaInfoBannerItem ?: return
        context?.let { DeepLinkManager.handleDeepLink(it, banner.deepLink, null) }
    }

    /** A tap on the suggested keyword searches for it. */
    fun onEditKeywordClicked() {
        searchSharedViewModel.sortOption.value?.takeIf { it.isNotEmpty() }?.let {
            searchSharedViewModel.openFilterEvent.postValue(it)
        }
    }

    /** The top section's height follows the tab now shown. */
    fun initKeywordHeightChange() {
        viewDataBinding.layoutSearchResultTop.root.requestLayout()
    }

    fun updateRefreshEnabled(isTabExpanded: Boolean) {
        // Pull-to-refresh needs the tabs expanded and the list at its top.
        val isRefreshEnabled = isTabExpanded && searchSharedViewModel.listScrollEvent.value?.isTopArrived != false
        // Writes only on a change. Any toggle also cancels a refresh spinner that is already
        // running.
        if (viewDataBinding.csrlSearchResult.isEnabled != isRefreshEnabled) {
            viewDataBinding.csrlSearchResult.isEnabled = isRefreshEnabled
            if (viewDataBinding.csrlSearchResult.isRefreshing) viewDataBinding.csrlSearchResult.isRefreshing = false
        }
    }

    fun updateFloatingButtonVisibility() {
        // The to-top button shows once the list has left its top.
        viewDataBinding.moveFloatingButton?.root?.isVisible =
            searchSharedViewModel.listScrollEvent.value?.isTopArrived == false
    }

    fun updateContainerVisibility() {
        // Each top section is hidden when its list is null or empty.
        viewDataBinding.layoutSearchResultTop.clSearchResultTopBannerContainer.visibility =
            if (viewModel.bannerList.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewDataBinding.layoutSearchResultTop.clSearchResultTopRelationsContainer.visibility =
            if (viewModel.keywordList.value.isNullOrEmpty()) View.GONE else View.VISIBLE

        viewDataBinding.clSearchResultTabContainer.visibility =
            if (viewModel.searchItems.value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun updatePreownedKeywordContainer(isVisible: Boolean, keyword: String?) {
        // Shown only when both the flag is set and the keyword is non-empty.
        viewDataBinding.clSearchResultPreownedKeywordContainer.visibility =
            if (isVisible && !keyword.isNullOrEmpty()) View.VISIBLE else View.GONE
        viewDataBinding.tvSearchResultPreownedKeyword.text = keyword
    }

    fun hideShimmer() {
        // The loading flag clears at once; the shimmer fades out.
        searchSharedViewModel.isLoading.value = false
        if (viewDataBinding.sflSearchResult.visibility == View.VISIBLE) {
            StopShimmerLambda(this)()
        }
    }

    fun navigateToPreownedKeywordList() = ShowRegisterSnackBarLambda(this)()

    fun requestPreownedKeywordPushAgreement(pushKey: String?) {
        context?.let {
            // The pushKey is kept in the dialog callback so a retry repeats the same agreement.
            if (NetworkManager(it).checkNetworkOrShowDialog(SearchResultPushAgreementLambda(this, pushKey ?: ""))) {
                showLoading()
                viewModel.onPreownedPushAgreed(pushKey)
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
        val isLogin = viewModel.isLoggedIn
        viewModel.isLoggedIn = PreferenceUtils.getBooleanPreference(requireContext(), "IS_LOGIN")
        // 로그인 상태가 바뀌었으면 다시 조회
        if (isLogin != viewModel.isLoggedIn) {
            loadInitData()
        }
        // Fires once each time initView arms the flag, so a plain resume does not log the view
        // again.
        if (needsTrackingOnResume) {
            trackSearchResultView()
            needsTrackingOnResume = false
        }
    }

    fun requestRegisterPreownedKeyword() {
        context?.let {
            if (NetworkManager(it).checkNetworkOrShowDialog(SearchResultRegisterKeywordLambda(this))) {
                showLoading()
                viewModel.requestPreownedKeywordRegister()
            }
        }
    }

    companion object {
        fun requestPushAgreement(fragment: SearchResultFragment, pushKey: String?) =
            fragment.requestPreownedKeywordPushAgreement(pushKey)

        fun registerPreownedKeyword(fragment: SearchResultFragment) = fragment.requestRegisterPreownedKeyword()
    }
}

/*
 * Shows the search screen's list, which holds either the main search view or autocomplete results
 * for the typed keyword, and turns each list tap into analytics events plus a request on the
 * activity-scoped shared view model. `requestSearch` picks which list to load from the shared
 * keyword and asks `SearchingViewModel` for it. `observeData` then pushes the view model's results
 * into the adapter and turns its error events into dialogs. The view model's loading flag is also
 * fed to `handleFocusChanged`, so loading state decides when a "search" screen view is logged to
 * Amplitude. `initView` builds the adapter first and only then makes the first `requestSearch`
 * call, so results always have an adapter to land in.
 */
package com.syralor.soldout.ui.screen.search.searching

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentSearchingBinding
import com.syralor.soldout.domain.model.common.ProductResponse
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.domain.model.common.SearchingAutoCompleteCategoryInfoItem
import com.syralor.soldout.domain.model.common.SearchingAutoCompleteProductInfoItem
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.search.SearchSharedViewModel
import com.syralor.soldout.ui.screen.search.searching.adapter.SearchingAdapter
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager

/**
 * Layout id and view model class are passed to `BaseFragment`, which exposes them to this class as
 * `viewDataBinding` and `viewModel`.
 */
class SearchingFragment :
    BaseFragment<FragmentSearchingBinding, SearchingViewModel>
        (R.layout.fragment_searching,
        SearchingViewModel::class) {

    /**
     * Scoped to the host activity, so every fragment in that activity reads and posts to the same
     * instance, including keyword, call path and navigation events.
     */
    private val sharedViewModelLazy by activityViewModels<SearchSharedViewModel>()
    val sharedViewModel: SearchSharedViewModel get() = sharedViewModelLazy

    override fun onInitialize() {

    }

    /**
     * The hidden check skips both the screen-view log and the tracking call while another fragment
     * is shown over this one in the same container.
     */
    override fun onResume() {
        super.onResume()

        if (!isHidden) {
            // Passing null leaves `isSearchActive` unchanged, so this logs a "search" screen view
            // only when search is inactive and no keyword is typed.
            handleFocusChanged(null)

            context?.let {
                TrackingManager(it).trackScreenViewWithParams(
                    "trade/search",
                    "SearchingFragment",
                    hashMapOf(
                        "area_name" to
                                when (sharedViewModel.callPath) {
                                    "CalledFromCategoryPreowned" ->
                                        sharedViewModel.appContext.getString(R.string.filter_source_category_preowned)
                                    "CalledFromCategoryTrade" ->
                                        sharedViewModel.appContext.getString(R.string.filter_source_category_trade)
                                    "CalledFromSnap" ->
                                        sharedViewModel.appContext.getString(R.string.filter_source_snap)
                                    "CalledFromHome" ->
                                        sharedViewModel.appContext.getString(R.string.filter_source_home)
                                    else -> { null }
                                }
                    )
                )
            }
        }
    }

    /**
     * `isActive` true or false comes from the loading observer and null comes from `onResume`. A
     * log is due when an active search turns inactive, or on resume while inactive. Example: flag
     * true, `isActive` false with an empty keyword logs the view and sets the flag false. A later
     * `onResume` then sees false and null and logs again.
     */
    fun handleFocusChanged(isActive: Boolean?) {
        val searchingViewModel = viewModel

        if ((searchingViewModel.isSearchActive && isActive == false) ||
            (!searchingViewModel.isSearchActive && isActive == null)
            ) {
            // A null keyword counts as empty here, the same rule `requestSearch` uses to choose
            // the main list.
            val hasKeyword = !sharedViewModel.keyword.value.isNullOrEmpty()

            if (!hasKeyword) {
                val latestScreenName = ScreenNameManager.getLatestScreenName()

                AmplitudeManager.logScreenView(
                    "search",
                    beforeScreenName = latestScreenName?.screenName
                )
            }

        } else if ((searchingViewModel.isSearchActive && isActive == true)) {

        }
        // Null never overwrites the flag, so resuming cannot change the search state.
        isActive?.let { searchingViewModel.isSearchActive = it }
    }

    override fun initView() {
        with(viewDataBinding.recyclerView) {
            // Disabling the item animator lets submitted list updates appear at once, without
            // change animations.
            setHasFixedSize(true)
            setItemAnimator(null)
            layoutManager = LinearLayoutManager(context)
            adapter = SearchingAdapter(object : SearchingAdapter.ItemClickListener {
                // Uses the typed keyword instead of any tapped value, so the filter opens for the
                // current text, which may be null.
                override fun onHeaderClick(tabType: String?) {
                    val item = sharedViewModel.keyword.value
                    setTrackingReferrer(
                        getString(R.string.search_referrer_text)
                    )
                    trackSearchUsed()
                    sendSearchTrackingEvent(
                        "search_main_keyword_selected",
                        getString(R.string.search_area_text),
                        item
                    )

                    sendSearchAmplitudeEvent(
                        "text",
                        item,
                        getString(R.string.search_referrer_text)
                    )

                    sharedViewModel.openFilterEvent.postValue(item)
                }

                override fun onPopularKeywordClick(item: String) {
                    setTrackingReferrer(
                        getString(R.string.search_referrer_main_keyword)
                    )
                    trackSearchUsed()
                    sendSearchTrackingEvent(
                        "search_main_keyword_selected",
                        getString(R.string.search_area_main_keyword),
                        item
                    )
                    sendSearchAmplitudeEvent(
                        "keyword",
                        item,
                        getString(R.string.search_referrer_main_keyword),
                    )
                    sharedViewModel.openFilterEvent.postValue(item)
                }

                // Reloads with the loading indicator so the removed word disappears from the
                // recent-search list.
                override fun onRemoveWord(item: String) {
                    sharedViewModel.deleteRecentSearchItem(item)
                    requestSearch(true)
                }

                // Sends only the Firebase-style tracking event before opening the filter for the
                // chosen autocomplete keyword.
                override fun onKeywordClick(item: String) {
                    setTrackingReferrer(
                        getString(R.string.search_referrer_autocomplete_keyword)
                    )
                    trackSearchUsed()
                    sendSearchTrackingEvent(
                        "search_autofill_keyword_selected",
                        getString(R.string.search_area_autocomplete_keyword),
                        item
                    )
                    sharedViewModel.openFilterEvent.postValue(item)

                }

                // Prefers the full category name and falls back to the short name when the full
                // one is null or empty. The tap is only logged and leads nowhere.
                override fun onCategoryClick(item: SearchingAutoCompleteCategoryInfoItem?) {
                    val name = if (item?.category_fullname.isNullOrEmpty()) item?.category_name else item?.category_fullname

                    sendSearchTrackingEvent(
                        "search_autofill_keyword_selected",
                        getString(R.string.search_area_autocomplete_category),
                        name
                    )
                }

                override fun onProductItemClick(
                    position: Int,
                    item: SearchingAutoCompleteProductInfoItem?
                ) {
                    setTrackingReferrer(
                        getString(R.string.search_referrer_autocomplete_product)
                    )
                    // The Korean product name is used unless it is null or empty, in which case
                    // the English name is logged.
                    val name = if (item?.name_kor.isNullOrEmpty())
                        item?.name_eng
                    else
                        item?.name_kor

                    // The index is one-based, so adapter position 0 is sent as "1".
                    sendSearchTrackingEvent(
                        "search_autofill_keyword_selected",
                        getString(R.string.search_area_autocomplete_product),
                        categoryName = item?.category_name,
                        brandName = item?.brand_name,
                        productId = item?.id,
                        productName = name,
                        index = (position + 1).toString()
                    )

                    // Null keyword or product id are stored as empty strings, never as null.
                    SearchSharedViewModel.requestSaveSearchItem(
                        sharedViewModel.keyword.value ?: "",
                        item?.id ?: ""
                    )
                    // 상품상세로 이동 시 로컬에 선택한 상품의 키워드 저장
                }

                override fun onRecentProductClick(position: Int, item: ProductResponse) {
                    setTrackingReferrer(
                        getString(R.string.area_recently_viewed)
                    )
                    // Arguments are positional: keyword null, then category, brand, id, name and
                    // one-based index.
                    sendSearchTrackingEvent(
                        "search_main_keyword_selected",
                        getString(R.string.search_area_recent_product),
                        null,
                        item.topCategoryName,
                        item.brandName,
                        item.itemId.toString(),
                        item.itemName,
                        (position + 1).toString()
                    )
                    val productOption = item.itemOption

                    AmplitudeManager.logClickEvent(
                        hashMapOf<String, Any?>().apply {
                            put("screen_name", "search")
                            put("item", "product")
                            put("item_name", item.itemName)
                            put("brand_id", item.brandId)
                            put("brand_name", item.brandName)
                            put("product_id", item.itemId)
                            put("product_name", item.itemName)
                            put("category_name", item.topCategoryName)

                            // A missing item option passes null for all four flags, so each is
                            // formatted from null.
                            put("exclusive_price", AmplitudeManager.formatFlag(productOption?.isSpecial))
                            put("under_retail", AmplitudeManager.formatFlag(productOption?.isUnderRetail))
                            put("new_release", AmplitudeManager.formatFlag(productOption?.isUpdated))
                            put("event_price", AmplitudeManager.formatFlag(productOption?.isEventFlag))

                            put("product_type", AmplitudeManager.getProductType(item.productGrade))

                            put("area_name", getString(R.string.area_recently_viewed))
                        }
                    )
                    // A product without a deep link posts an empty string, not null.
                    sharedViewModel.deepLinkEvent.postValue(item.deepLink.orEmpty())
                }

                // The report carries the current keyword so the empty result can be tied to what
                // was searched.
                override fun onEmptyClick(reportInfo: SearchResultReportInfo?) {
                    context?.let { TrackingManager(it).logEvent(null, "search_result_item_suggest") }
                    AmplitudeManager.logSearchReport(
                        context,
                        "search_result",
                        reportInfo?.buttonTitle,
                        null,
                        sharedViewModel.keyword.value
                    )
                }

                // The context is captured before the dialog so the confirm lambda can clear the
                // stored recent-word list even though it runs later.
                override fun onHeaderClick() {
                    // With no context attached the tap is ignored and no dialog is built.
                    val validContext = this@SearchingFragment.context ?: return
                    val dialog = CommonDialog.newInstance(
                        title = getString(R.string.search_item_description),
                        positive = getString(R.string.search_confirm),
                        negative = getString(R.string.search_cancel),
                        onPositiveClick = {
                            PreferenceUtils.removePreference(
                                validContext,
                                "RECENT_SEARCH_WORD_LIST_GSON"
                            )
                            requestSearch(true)
                        }
                    )
                    if (!dialog.isAdded) {
                        dialog.show(parentFragmentManager, dialog.tag)
                    }
                }

                override fun onWordClick(item: String) {
                    setTrackingReferrer(
                        getString(R.string.search_referrer_recent_keyword)
                    )
                    // Setting the title and firing the refresh event makes other observers of the
                    // shared model run the search for this word. Here only the referrer is
                    // recorded.
                    sharedViewModel.searchTitle.value = item.orEmpty()
                    sharedViewModel.refreshEvent.refreshAsync()
                }

                // Deletion runs only after the user confirms in the dialog.
                override fun onRecentProductsMoreClick() {
                    if (this@SearchingFragment.context == null) return
                    val dialog = CommonDialog.newInstance(
                        title = getString(R.string.snap_recent_product_description),
                        positive = getString(R.string.search_confirm),
                        negative = getString(R.string.search_cancel),
                        onPositiveClick = {
                            deleteAllRecentItems()
                        }
                    )
                    if (!dialog.isAdded) {
                        dialog.show(parentFragmentManager, dialog.tag)
                    }
                }
            })
        }
        requestSearch()
    }

    /**
     * All keys are always put, even when their values are null. The button name prefers the
     * call-path title and falls back to the shared `buttonName`. Nothing is sent when the fragment
     * has no context.
     */
    private fun sendSearchTrackingEvent(
        eventName: String,
        areaName: String,
        keyword: String? = null,
        categoryName: String? = null,
        brandName: String? = null,
        productId: String? = null,
        productName: String? = null,
        index: String? = null
    ) {
        context?.let {
            TrackingManager(it).logEventWithParams(
                eventName,
                hashMapOf<String, String?>().apply {
                    put("area_name", areaName)
                    put("keyword", keyword)
                    put("item_category", categoryName)
                    put("item_brand", brandName)
                    put("item_name", productName)
                    put("item_id", productId)
                    put("item_index", index)
                    put(
                        "button_name",
                        sharedViewModel.getCallPathTitle() ?: sharedViewModel.buttonName.value
                    )
                    put("login_id", UserInfoManager.loginId)
                }
            )
        }
    }

    /**
     * Every event is tagged with screen "search". The item type tells keyword taps ("keyword")
     * apart from typed-text taps ("text").
     */
    private fun sendSearchAmplitudeEvent(
        itemType: String,
        itemName: String?,
        areaName: String?
    ) {
        AmplitudeManager.logClickEvent(
            hashMapOf<String, Any?>().apply {
                put("screen_name", "search")
                put("item", itemType)
                put("item_name", itemName)
                put("area_name", areaName)
            }
        )
    }

    private fun deleteAllRecentItems() {
        context?.let {
            // When offline, the dialog's retry callback calls this method again, so the network is
            // checked anew before deleting.
            if (!NetworkManager(it).checkNetworkOrShowDialog { deleteAllRecentItems() })
                return

            // The loader shown here is dismissed by the observers in `observeData` when the view
            // model reports back.
            showLoading()

            viewModel.deleteAllRecentItems()
        }
    }



    override fun observeData() {
        with(viewModel) {
            // Dismisses any loader first, then shows the generic network error dialog with a no-op
            // action.
            dialogEvent.observe(this@SearchingFragment) {
                dismissLoading()
                context?.let { context ->
                    NetworkManager(context).showErrorDialog {}
                }
            }
            // A null result code returns from the observer after the loader is dismissed, so no
            // handling dialog appears. The retry callback reloads without the loader.
            errorEvent.observe(this@SearchingFragment) {
                dismissLoading()
                context?.let { context ->
                    ResultCodeManager.handleResultCode(
                        code = it.first ?: return@observe,
                        data = it.second,
                        context,
                        callback = { requestSearch() }
                    )
                }
            }

            // A new list copy is submitted each time, so the adapter gets a fresh instance even
            // when the view model reuses its list.
            isLoading.observe(this@SearchingFragment) {
                ((viewDataBinding.recyclerView.adapter as? SearchingAdapter))?.submitList(resultItems.value?.toList())
                dismissLoading()
                // The loading value doubles as the active flag: true marks search active, and a
                // later false triggers the screen-view check.
                handleFocusChanged(it)
            }

            recentItemsDeletedEvent.observe(this@SearchingFragment) {
                ((viewDataBinding.recyclerView.adapter as? SearchingAdapter))?.submitList(resultItems.value?.toList()) {
                    // Scrolling waits for the submit callback, so the jump to the top happens
                    // after the shortened list is committed.
                    viewDataBinding.recyclerView.scrollToPosition(0)
                }
            }

            // A reset on the shared model reloads without the loader, using whatever keyword it
            // now holds.
            sharedViewModel.resetEvent.observe(this@SearchingFragment) {
                requestSearch()
            }
        }
    }

    /**
     * Network-check retries call this with the default false, so a retry never shows the loader.
     */
    fun requestSearch(showLoading: Boolean = false) {
        context?.let {
            // This return leaves `requestSearch` itself, not just the `let` block, so nothing is
            // requested while offline.
            if (!NetworkManager(it).checkNetworkOrShowDialog { requestSearch() }) return
            if (showLoading) showLoading()
        } ?: return

        val searchingViewModel = viewModel
        /** 최근검색어 분기 */
        val keyword = sharedViewModel.keyword.value
        // An empty or null keyword loads the main search view, and any text requests autocomplete
        // for it.
        if (keyword.isNullOrEmpty()) {
            searchingViewModel.requestSearchMain()
        } else {
            searchingViewModel.requestAutoComplete(keyword)
        }
    }

    /**
     * The static referrer is only updated while a context is attached. Its value marks which area
     * started the next search.
     */
    private fun setTrackingReferrer(referrer: String) {
        context?.let { context ->
            TrackingManager.lastScreenClass = referrer
        }
    }

    private fun trackSearchUsed() {
        // Only an explicit true counts, so a null or false history value skips storing the flow
        // flag.
        if (sharedViewModel.searchHistory.value == true) {
            TrackingManager.storePreownedFlowData("search_used", null)
        }
    }

}

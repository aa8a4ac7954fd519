/*
 * Shows one tab of recently viewed favorite items as a Compose screen and routes its view model's
 * events to the activity-scoped shared view model, analytics, deep links and a delete-all dialog.
 * The tab's type and name come from fragment arguments and are stored on the view model. The list
 * loads on resume while visible, or when the fragment is shown again and the shared keyword
 * matches its type. Each load or delete first passes a network check that can retry itself. Scroll
 * rate and hasMore are forwarded together so the parent screen sees both values.
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.main.favorite.FavoriteSharedViewModel
import com.syralor.soldout.ui.screen.main.favorite.recentitems.composeui.FavoriteRecentItemsScreen
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import kotlinx.coroutines.launch

class FavoriteRecentItemsFragment :
    BaseFragment<ViewDataBinding, FavoriteRecentItemsViewModel>(
        viewModelClass = FavoriteRecentItemsViewModel::class,
        composableContent = {
            FavoriteRecentItemsScreen(viewModel = it)
        }
    ) {

    // Scoped to the activity, so the parent favorite screen and sibling tabs share this instance.
    val sharedViewModel: FavoriteSharedViewModel by activityViewModels()

    override fun onInitialize() {
        // Either value is null when arguments are absent. sortType is later compared with the
        // shared selectedTab and keyword to decide whether this tab is the active one, and
        // nextCursor holds the tab name sent in analytics and screen names.
        viewModel.sortType = arguments?.getString("KEY_FAVORITE_TAB_TYPE")
        viewModel.nextCursor = arguments?.getString("KEY_FAVORITE_TAB_NAME")
    }

    override fun initView() {
    }

    override fun observeData() {
        // 에러 및 대화상자 이벤트
        viewModel.dialogEvent.observe(this) {
            // context is null once the fragment is detached, so events arriving then are dropped.
            context?.let { ctx ->
                NetworkManager(ctx).showErrorDialog { }
            }
        }
        // Only non-null codes are handled, passed along with the pair's second element.
        viewModel.errorEvent.observe(this) {
            context?.let { ctx ->
                it.first?.let { code -> ResultCodeManager.handleResultCode(code, it.second, ctx) }
            }
        }
        viewModel.showDeleteConfirm.observe(this) {
            sharedViewModel.resultEvent.refreshAsync()
        }
        // Each item event logs a click and then opens the item's deep link. A null itemOption
        // sends formatFlag(null) for all four flags.
        viewModel.showToast.observe(this) { item ->
            context?.let { ctx ->
                AmplitudeManager.logClickEvent(
                    mapOf(
                        Pair("screen_name", "wishlist"),
                        Pair("item", "product"),
                        Pair("item_name", item.itemName),
                        Pair("tab_name", viewModel.nextCursor),
                        Pair("brand_id", item.brandId),
                        Pair("brand_name", item.brandName),
                        Pair("product_id", item.itemId),
                        Pair("product_name", item.itemName),
                        Pair("product_type", AmplitudeManager.getProductType(item.productGrade)),
                        Pair("under_retail", AmplitudeManager.formatFlag(item.itemOption?.isUnderRetail)),
                        Pair("new_release", AmplitudeManager.formatFlag(item.itemOption?.isUpdated)),
                        Pair("exclusive_price", AmplitudeManager.formatFlag(item.itemOption?.isSpecial)),
                        Pair("event_price", AmplitudeManager.formatFlag(item.itemOption?.isEventFlag)),
                        Pair("category_name", item.topCategoryName)
                    )
                )
                ctx.let {
                    DeepLinkManager.handleDeepLink(
                        it,
                        item.deepLink,
                        null
                    )
                }
            }
        }

        viewModel.navigateBack.observe(this) {
            // Confirming runs requestDeleteAll, which deletes only after the network check passes.
            val dialog = CommonDialog.newInstance(
                title = getString(R.string.delete_all_recent_dialog_title),
                positive = getString(R.string.delete),
                negative = getString(R.string.cancel),
                onPositiveClick = {
                    requestDeleteAll()
                }
            )
            if (!dialog.isAdded) {
                dialog.show(
                    parentFragmentManager,
                    "favoriteRecentItemsDeleteAllDialog"
                )
            }
        }

        viewModel.deleteCompleted.observe(this) {
            sharedViewModel.scrollEvent.refreshAsync()
        }

        // Each collector pairs its new value with the other flow's current value, so a change in
        // either one sends both. For example, rate 0.5 with hasMore true, then hasMore turning
        // false, sends (0.5, false).
        lifecycleScope.launch {
            viewModel.scrollStatus.collect { rate ->
                sharedViewModel.updateListScroll(
                    rate,
                    viewModel.hasMore.value,
                    false
                )
            }
        }

        lifecycleScope.launch {
            viewModel.hasMore.collect { hasMore ->
                sharedViewModel.updateListScroll(
                    viewModel.scrollStatus.value,
                    hasMore,
                    false
                )
            }
        }

        sharedViewModel.selectedTab.observe(this) { item ->
            if (item == viewModel.sortType) {
                // Only the tab whose sortType equals the selected tab turns on loading.
                viewModel.mutableLoading.value = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tabs hidden with show/hide still get onResume, so only the visible one loads and logs.
        if (!isHidden) {
            requestList()
            sharedViewModel.resetScrollStatus(viewModel.hasMore.value)

            trackTabView()
        }
    }

    // Both visibility callbacks ignore the passed screenName and build one from "wishlist" and the
    // tab name.
    override fun onFragmentVisible(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentVisible(fragment, ScreenNameManager.ScreenName("wishlist", viewModel.nextCursor))
    }

    override fun onFragmentHidden(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentHidden(fragment, ScreenNameManager.ScreenName("wishlist", viewModel.nextCursor))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Handles tab switches where onResume does not run again. Reloading also requires the
        // shared keyword to match sortType, while the view is logged either way.
        if (isResumed && !hidden) {
            if (sharedViewModel.keyword.value == viewModel.sortType) {
                requestList()
            }
            trackTabView()
        }
    }

    fun trackTabView() {
        // When no screen is recorded, the before fields are sent as null.
        val previousScreen = ScreenNameManager.getLatestScreenName()
        AmplitudeManager.logScreenView(
            "wishlist",
            previousScreen?.screenName,
            mapOf("tab_name" to viewModel.nextCursor, "before_tab_name" to previousScreen?.tabName)
        )
    }

    fun requestList() {
        context?.let { ctx ->
            NetworkManager(ctx).checkNetworkOrShowDialog {
                requestList()
            }.takeIf { it }?.let {
                // An empty list gets a first fetch; otherwise the existing content is refreshed.
                if (viewModel.items.value.isEmpty()) viewModel.fetchList() else viewModel.onRefresh()
            }
        }
    }

    private fun requestDeleteAll() {
        context?.let { ctx ->
            NetworkManager(ctx).checkNetworkOrShowDialog {
                // Uses the same retry pattern as requestList, re-entering this method from the
                // network dialog.
                requestDeleteAll()
            }.takeIf { it }?.let {
                viewModel.deleteAllProducts()
            }
        }
    }

}

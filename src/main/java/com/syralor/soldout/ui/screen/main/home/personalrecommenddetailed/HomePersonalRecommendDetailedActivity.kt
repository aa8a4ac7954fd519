/*
 * Displays a detailed list of personal recommendations and connects user actions on it to the view
 * model. Intent extras seed the view model's state, onCreated loads the list, and onDataReady
 * subscribes to the view model's events, the login preference and favorite broadcasts. A favorite
 * tap arrives as refreshEvent and is resolved into a size sheet, a direct favorite request or the
 * sign-in screen. Each of the three request methods first checks the network. suppressMessage is
 * shared between the size sheet's visibility callback and push-setting results, so it controls
 * whether another sheet may open.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.common.SizeOptionItem
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.preference.LiveSharedPreferences
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.main.modal.push.MainOSNotificationSettingSheet
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager

class HomePersonalRecommendDetailedActivity :
    BaseActivity<ViewDataBinding, HomePersonalRecommendDetailedViewModel>(
        viewModelClass = HomePersonalRecommendDetailedViewModel::class,
        composeContent = personalRecommendDetailedActivityLambda
    ) {

    companion object {
        /**
         * Used as the threshold DEFAULT_INT + 1, so a favorite list with more than one entry opens
         * the size sheet.
         */
        private const val DEFAULT_INT = 0
    }

    private fun requestPushSetting() {
        // When the check returns false this method returns without calling the view model; the
        // lambda calls the same method again, so a later retry repeats the same request.
        if (!NetworkManager(this).checkNetworkOrShowDialog {
                requestPushSetting()
            }) return

        viewModel.changePushSetting()
    }

    private fun showOSNotificationSettingSheetIfNeeded() {

        // The sheet is only offered when notifications are disabled at the OS level, and its
        // action opens the system notification settings.
        if (DeviceInfo(this).areNotificationsEnabled().not()) {
            val sheet = MainOSNotificationSettingSheet.newInstance {
                CommonUtils.openNotificationSettings(this)
            }
            if (sheet.isAdded.not()) {
                sheet.show(supportFragmentManager, "HomePersonalRecommendDetailedOSNotificationSheet")
            }
        }
    }

    /**
     * idList holds the chosen size option ids, and the refresh observer passes an empty list when
     * the item is already marked favorite.
     */
    fun requestFavoriteSizeAdded(
        position: Int,
        item: HomePersonalRecommendListItem?,
        idList: ArrayList<Int?>
    ) {
        if (!NetworkManager(this).checkNetworkOrShowDialog {
                requestFavoriteSizeAdded(position, item, idList)
            }) return

        viewModel.updateFavoriteStatus(position, item, idList)
    }

    fun requestList() {
        if (NetworkManager(this).checkNetworkOrShowDialog {
                requestList()
            }.not()) return

        viewModel.fetchList()
    }

    /**
     * Copies intent extras into view model state; an absent string extra becomes null, and an
     * absent KEY_IS_VIEWED becomes false.
     */
    override fun onPreCreateView() {
        viewModel.areaNameState.value = intent.getStringExtra("KEY_TOOLBAR_FULL_TITLE")
        viewModel.titleState.value = intent.getStringExtra("KEY_TOOLBAR_TITLE")
        viewModel.selectedTitle = intent.getStringExtra("KEY_ITEM_ID")
        viewModel.isRefreshing = intent.getBooleanExtra("KEY_IS_VIEWED", false)
    }

    override fun onCreated() {
        requestList()
    }

    /**
     * A screen view is logged on every resume, not just on first display, with the current area
     * name as the screen title.
     */
    override fun onResume() {
        super.onResume()

        val screenName = ScreenNameManager.getLatestScreenName()

        AmplitudeManager.logScreenView(
            "exhibition",
            screenName?.screenName,
            mapOf(
                "screen_title" to viewModel.areaName.value
            )
        )
    }

    override fun onDataReady() {
        // Any dialog event shows the generic network error dialog, whose callback does nothing.
        viewModel.dialogEvent.observe(this) {
            NetworkManager(this).apply {
                NetworkManager.showErrorDialog(this) {
                }
            }
        }

        viewModel.errorEvent.observe(this) {
            // Errors that carry no result code are ignored; otherwise the code and the second
            // value are handed to ResultCodeManager.
            it.first?.let { resultCode ->
                ResultCodeManager.handleResultCode(resultCode, it.second, this)
            }
        }

        viewModel.showDialogEvent.observe(this) {
            forceLogout()
        }

        // Logs the product click and then opens the item's deep link; each badge flag counts as
        // set only when it equals 1, so a null badge logs every flag as unset.
        viewModel.navigateEvent.observe(this) { clickedItem ->

            AmplitudeManager.logClickEvent(
                mapOf(
                    "screen_name" to "exhibition",
                    "item" to "product",
                    "item_name" to clickedItem.name,
                    "area_name" to viewModel.areaName.value,
                    "brand_id" to clickedItem.brandId,
                    "brand_name" to clickedItem.brandName,
                    "product_id" to clickedItem.id,
                    "product_name" to clickedItem.name,
                    "product_type" to AmplitudeManager.getProductType(clickedItem.productGrade),
                    "under_retail" to AmplitudeManager.formatFlag(clickedItem.badge?.isUnderRetailBadge == 1),
                    "new_release" to AmplitudeManager.formatFlag(clickedItem.badge?.isUpdatedBadge == 1),
                    "exclusive_price" to AmplitudeManager.formatFlag(clickedItem.badge?.isSpecialBadge == 1),
                    "event_price" to AmplitudeManager.formatFlag(clickedItem.badge?.isEventFlag == 1),
                    "category_name" to clickedItem.topCategoryName
                )
            )

            DeepLinkManager.handleDeepLink(this, clickedItem.deepLink)
        }

        // The event carries (position, item). A logged-out user is sent to sign-in. For a
        // logged-in user, a list of 3 sizes opens the sheet with only the entries that have a
        // sizeOptionId. With a single entry, an item already marked favorite sends an empty id
        // list. Otherwise a first entry with id 42 sends [42]. An empty or null list does nothing.
        viewModel.refreshEvent.observe(this) { item ->
            val position = item.first
            val poj = item.second
            if (PreferenceUtils.getBooleanPreference(this, "IS_LOGIN")) {
                if (poj.favoriteList.isNullOrEmpty().not()) {
                    if ((poj.favoriteList?.size ?: 0) > DEFAULT_INT + 1) {
                        // suppressMessage is true while a size sheet is added, which keeps a
                        // second sheet from opening on top of it.
                        if (!viewModel.suppressMessage.value) {
                            val sizeSheet = SearchResultGoodsSizeSheet.newInstance(
                                poj.favoriteList!!.filter { it.sizeOptionId != null } as ArrayList<SizeOptionItem>,
                                { list ->
                                    requestFavoriteSizeAdded(
                                        position,
                                        poj,
                                        ArrayList(list)
                                    )
                                },
                                {
                                    // The sheet's second callback turns the push setting on
                                    // through the network-checked request.
                                    requestPushSetting()
                                }
                            )
                            if (sizeSheet.isAdded.not()) {
                                sizeSheet.show(
                                    supportFragmentManager,
                                    "HomePersonalRecommendDetailedSizeSheet"
                                )
                                // After the sheet is shown, its visibility changes are reported
                                // back so suppressMessage follows whether the sheet is on screen.
                                sizeSheet.visibilityCallback = ::isSizeSheetStateChanged
                            }
                        }
                    } else if (poj.badge?.isFavorite == 1) {
                        requestFavoriteSizeAdded(
                            position = position,
                            item = poj,
                            idList = ArrayList()
                        )
                    } else if (poj.favoriteList?.firstOrNull()?.sizeOptionId != null) {
                        requestFavoriteSizeAdded(
                            position = position,
                            item = poj,
                            idList = arrayListOf(poj.favoriteList?.firstOrNull()?.sizeOptionId!!)
                        )
                    }
                }
            } else {
                Intent(this, SignInActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this)
                }
            }
        }

        // A non-empty message means the push setting changed, while null or empty leads to the
        // check on whether OS notifications are enabled.
        viewModel.pushSettingChangedEvent.observe(this) {
            if (it.isNullOrEmpty().not()) {
                // The toast appears only inside a size sheet that is currently visible; otherwise
                // the message is not shown.
                if (supportFragmentManager.findFragmentByTag("HomePersonalRecommendDetailedSizeSheet")?.isVisible == true) {
                    (supportFragmentManager.findFragmentByTag("HomePersonalRecommendDetailedSizeSheet") as? SearchResultGoodsSizeSheet)?.showToast(
                        it
                    )
                }
                // One second after a push-setting message, suppressMessage is cleared on the main
                // thread, so a sheet can open again.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.suppressMessage.value = false
                }, 1000L)
            } else {
                showOSNotificationSettingSheetIfNeeded()
            }
        }

        // Reload the list when the login state changes
        LiveSharedPreferences(viewModel.preferences).createLoginPreference().observe(this) { isLogin ->
            if (viewModel.isLoggedIn != isLogin) {
                // The new state is stored before reloading, so repeated emissions of the same
                // login value do not reload the list again.
                viewModel.isLoggedIn = isLogin!!
                requestList()

                // The list is scrolled back to the top after a login change, because the reloaded
                // content may differ.
                viewModel.eventScrollTop()
            }
        }

        // Broadcast item ids are compared as strings, so itemId 105 matches an item whose id is
        // "105"; an id with no match is ignored.
        FavoriteUpdateManager.observeFavoriteUpdate(lifecycle, this) { favoriteBroadcastData ->
            val index = viewModel.items.value.indexOfFirst { it.id == favoriteBroadcastData.itemId.toString() }

            if (index != -1) {
                viewModel.updateItemFavorite(favoriteBroadcastData.favoriteItems, index)
            }
        }
    }

    /**
     * Reports the sheet as visible only while a fragment with the sheet tag exists and is added,
     * and stores that result in suppressMessage.
     */
    private fun isSizeSheetStateChanged() {
        val fragment =
            supportFragmentManager.findFragmentByTag("HomePersonalRecommendDetailedSizeSheet")
        val isVisible = fragment != null && fragment.isAdded

        viewModel.suppressMessage.value = isVisible
    }
}

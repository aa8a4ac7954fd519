/*
 * Handles a click on the floating recent-item button. It first logs an Amplitude click event that
 * describes the current tab and the view model's recent item, then opens the recently viewed
 * items. On the favorite tab it switches the favorite keyword in place. On other tabs it shows the
 * recently viewed screen to logged-in users and sends everyone else to sign-in.
 */
package com.syralor.soldout.ui.screen.main

import android.content.Intent
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

internal class MainActivityRecentItemClickAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // Any tag not listed here, including the home tab, is logged as home_main.
        val screenName = when (activity.selectedTag) {
            "KEY_FRAGMENT_TAG_TRADE" -> "category_new"
            "KEY_FRAGMENT_TAG_PREOWNED" -> "category_secondhand"
            "KEY_FRAGMENT_TAG_FAVORITE" -> "wishlist"
            "KEY_FRAGMENT_TAG_MY_PAGE" -> "mypage"
            else -> "home_main"
        }

        val recentItem = activity.viewModel.recentItem.value
        val itemOption = recentItem?.itemOption

        // With no recent item, every item field is null, and the flag fields pass a possibly null
        // value to AmplitudeManager.formatFlag.
        mapOf(
            "screen_name" to screenName,
            "item" to "floating_button",
            "brand_id" to recentItem?.brandId,
            "brand_name" to recentItem?.brandName,
            "product_id" to recentItem?.itemId,
            "product_name" to recentItem?.itemName,
            "product_type" to recentItem?.productGrade?.let { AmplitudeManager.getProductType(it) },
            "under_retail" to AmplitudeManager.formatFlag(itemOption?.isUnderRetail),
            "new_release" to AmplitudeManager.formatFlag(itemOption?.isUpdated),
            "exclusive_price" to AmplitudeManager.formatFlag(itemOption?.isSpecial),
            "event_price" to AmplitudeManager.formatFlag(itemOption?.isEventFlag),
            "category_name" to recentItem?.topCategoryName
        ).also {
            AmplitudeManager.logClickEvent(it)
        }

        // On the favorite tab, isScrollDownState is set to false, and the keyword changes only
        // when it is not already recently_viewed.
        if (activity.selectedTag == "KEY_FRAGMENT_TAG_FAVORITE") {
            activity.viewModel.isScrollDownState.value = false
            if (activity.favoriteSharedViewModel.keyword.value != "recently_viewed") {
                activity.favoriteSharedViewModel.updateKeyword("recently_viewed")
            }
        } else if (PreferenceUtils.getBooleanPreference(activity, "IS_LOGIN")) {
            activity.showRecentlyViewed()
        } else {
            val signInActivity = Intent(activity, SignInActivity::class.java)
            signInActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.secondaryActivityLauncher.launch(signInActivity)
        }
    }
}

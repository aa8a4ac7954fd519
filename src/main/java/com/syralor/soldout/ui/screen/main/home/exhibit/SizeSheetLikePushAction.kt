/*
 * When invoked, logs the click_like_push_noti event through a new TrackingManager and then
 * requests the push setting status, in that order.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import android.content.Context
import com.syralor.soldout.utils.TrackingManager

internal class SizeSheetLikePushAction(
    private val context: Context,
    private val fragment: HomeGnbExhibitFragment
) : () -> Unit {
    override fun invoke() {
        TrackingManager(context).logEvent(null, "click_like_push_noti")
        HomeGnbExhibitFragment.requestPushSettingStatus(fragment)
    }
}

/*
 * Logs a like-push click event, then asks the fragment for its push setting.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.utils.TrackingManager

class SizeSheetLikePushAction(
    private val fragment: TradeItemsFragment
) : Function0<Unit> {
    override fun invoke() {
        // When the fragment has no context, logging is skipped but the push request still runs.
        fragment.context?.let { ctx ->
            TrackingManager(ctx).logEvent(null, "click_like_push_noti")
        }
        fragment.requestPushSetting()
    }
}

/*
 * Handles the sell button: logs the start of a sale to both trackers, then hands navigation to
 * DeepLinkManager.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.os.Bundle
import com.syralor.soldout.R
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

internal class PreownedSellClickHandler(
    private val fragment: PreownedListFragment
) : () -> Unit {
    override fun invoke() {
        // All three steps need a context, so when the fragment has none, the tap does nothing at
        // all, not even navigation.
        fragment.context?.let {
            val trackingManager = TrackingManager(it)
            val params = Bundle().apply {
                putString(
                    "area_name",
                    fragment.getString(R.string.tracking_prm_area_name)
                )
            }

            trackingManager.logEvent(params, "trade_used_sell_begin")

            AmplitudeManager.trackEvent("click",
                hashMapOf(
                    "screen_name" to "category_secondhand",
                    "item" to "button",
                    "item_type" to "sell",
                    "item_name" to fragment.getString(R.string.preowned_sell)
                )
            )

            // The selected tab name goes in as the second argument and null as the third;
            // DeepLinkManager decides the destination.
            DeepLinkManager.handleDeepLink(
                it,
                fragment.sharedViewModel.selectedTabName,
                null
            )
        }
    }
}

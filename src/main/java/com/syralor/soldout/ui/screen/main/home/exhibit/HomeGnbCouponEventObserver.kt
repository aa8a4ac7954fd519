/*
 * Handles a coupon banner result: ends loading, shows the message in a one-button dialog when
 * there is one, and logs the banner click to Amplitude.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.R
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

internal class HomeGnbCouponEventObserver(
    private val fragment: HomeGnbExhibitFragment
) : Function1<Pair<String?, String?>, Unit> {
    /**
     * The pair holds the dialog message first and the logged item name second.
     */
    override fun invoke(pair: Pair<String?, String?>) {
        // with(fragment) makes dismissLoading, getString, parentFragmentManager and viewModel
        // resolve on the fragment.
        with(fragment) {
            // Loading is dismissed first, whatever the pair holds.
            dismissLoading()
            // A null or empty message shows no dialog.
            pair.first?.takeUnless { it.isNullOrEmpty() }?.let { message ->
                CommonDialog.newInstance(
                    description = message,
                    positive = getString(R.string.sds_common_ok)
                ).takeUnless { it.isAdded }?.let { dialog ->
                    dialog.show(parentFragmentManager, dialog.tag)
                }
            }
            // The click is logged even when no dialog is shown. item_name may be null.
            AmplitudeManager.logClickEvent(
                mapOf(
                    "screen_name" to "home_main",
                    "tab_name" to viewModel.tabNameLive.value,
                    "item" to "banner",
                    "item_type" to "coupon_banner",
                    "item_name" to pair.second
                )
            )
        }
    }
}

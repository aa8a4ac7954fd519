/*
 * Wraps the activity's price-metadata request as a no-argument callback.
 */
package com.syralor.soldout.ui.screen.changeprice.change

internal class PriceMetadataAction(
    private val activity: ChangePriceActivity
) : () -> Unit {

    override operator fun invoke() {
        val requester = activity
        requester.requestPriceMetadata()
    }
}

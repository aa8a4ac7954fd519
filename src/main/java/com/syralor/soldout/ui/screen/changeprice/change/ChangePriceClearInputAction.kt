/*
 * Forwards an input-clear request to the activity's clearPriceInput.
 */
package com.syralor.soldout.ui.screen.changeprice.change

class ChangePriceClearInputAction(private val activity: ChangePriceActivity) : () -> Unit {

    override fun invoke() {
        activity.clearPriceInput()
    }

}

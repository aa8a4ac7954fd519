/*
 * Forwards a press of the clear button to the activity's clearPriceInput.
 */
package com.syralor.soldout.ui.screen.changeprice.change

class ChangePriceClearButtonAction(private val activity: ChangePriceActivity) : () -> Unit {

    override fun invoke() {
        activity.clearPriceInput()
    }

}

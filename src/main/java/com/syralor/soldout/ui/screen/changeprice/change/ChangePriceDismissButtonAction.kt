/*
 * Runs the same cancel-then-forceLogout sequence as the dismiss action, for the dismiss button.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.app.Activity

class ChangePriceDismissButtonAction(private val activity: ChangePriceActivity) : () -> Unit {

    override fun invoke() {
        activity.setResult(Activity.RESULT_CANCELED)

        activity.forceLogout()
    }
}

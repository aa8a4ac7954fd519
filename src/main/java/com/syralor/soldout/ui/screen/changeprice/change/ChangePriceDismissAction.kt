/*
 * Sets the result to RESULT_CANCELED first, then calls forceLogout on the activity.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.app.Activity

class ChangePriceDismissAction(private val activity: ChangePriceActivity) : () -> Unit {

    override fun invoke() {
        activity.setResult(Activity.RESULT_CANCELED)

        activity.forceLogout()
    }
}

/*
 * Only an upward swipe cancels the result and forces logout, and every other direction is ignored.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.app.Activity
import com.syralor.soldout.utils.customviews.OnSwipeListener

class ChangePriceSwipeListener(
    private val activity: ChangePriceActivity
) : OnSwipeListener() {

    override fun onSwipe(direction: Direction): Boolean {
        when (direction) {
            Direction.UP -> {
                activity.setResult(Activity.RESULT_CANCELED)

                activity.forceLogout()
            }

            else -> {}
        }

        // Returns true for every direction, including the ones it ignores.
        return true
    }
}

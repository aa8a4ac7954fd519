/*
 * Keeps the activity's bottom-sheet lock set while the show animation runs and clears it when the
 * animation ends.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.view.animation.Animation

class ShowBottomSheetAnimationListener(
    private val activity: ChangePriceActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        activity.isBottomSheetLocked = true
    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.isBottomSheetLocked = false
    }

    /**
     * Repeats leave the lock unchanged.
     */
    override fun onAnimationRepeat(animation: Animation?) = Unit
}

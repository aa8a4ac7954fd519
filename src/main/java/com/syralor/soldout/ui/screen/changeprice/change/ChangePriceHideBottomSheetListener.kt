/*
 * Keeps the bottom sheet locked while its animation runs. When the animation ends, it either
 * starts the given intent through the launcher or finishes the activity.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.content.Intent
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher

class ChangePriceHideBottomSheetListener(
    private val activity: ChangePriceActivity,
    private val launcher: ActivityResultLauncher<Intent>?,
    private val intent: Intent?
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        // The lock stays set from animation start until onAnimationEnd clears it.
        activity.isBottomSheetLocked = true
    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.isBottomSheetLocked = false
        launcher?.apply {
            // If either the launcher or the intent is null, the activity finishes instead of
            // launching anything.
            intent?.let { launch(it) } ?: activity.finish()
        } ?: activity.finish()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}

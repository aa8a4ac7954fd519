/*
 * Shows the sub-type review sheet on the given FragmentManager. It skips a null, destroyed or
 * state-saved manager, because showing a fragment then would fail. The sheet type, completion
 * handler and flag are set on MainReviewSheet's companion around show, and the visibility callback
 * is attached to the new instance afterwards.
 */
package com.syralor.soldout.ui.screen.main

import androidx.fragment.app.FragmentManager
import com.syralor.soldout.ui.screen.main.modal.review.MainReviewSheet

internal class MainActivityOpenSubReviewCallback(
    private val activity: MainActivity
) : (FragmentManager?, Boolean?) -> Unit {
    override fun invoke(manager: FragmentManager?, isMain: Boolean?) {
        manager ?: return
        if (manager.isDestroyed || manager.isStateSaved) return

        MainReviewSheet.sheetType = MainReviewSheet.Type.Sub
        // Completion sets isBackPressPending, so the next back press in MainActivityBackPressAction
        // calls handleBackPress directly.
        val onComplete: (FragmentManager?, Boolean?) -> Unit = { _, _ ->
            activity.isBackPressPending = true
        }
        MainReviewSheet.onComplete = onComplete
        MainReviewSheet().apply {
            MainReviewSheet.flag = isMain
            show(manager, "mainReviewSubPopup")
            visibilityCallback = MainActivityReviewSheetVisibilityCallback(this@MainActivityOpenSubReviewCallback.activity)
        }
    }
}

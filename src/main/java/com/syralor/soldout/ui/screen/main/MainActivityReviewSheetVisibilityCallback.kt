/*
 * Gives the sub review sheet opened by MainActivityOpenSubReviewCallback a visibilityCallback that
 * is bound to the activity that opened it.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.updateSheetState

internal class MainActivityReviewSheetVisibilityCallback(
    private val receiver: MainActivity
) : () -> Unit {
    override fun invoke() {
        // Forwards sheet visibility changes to MainActivity.updateSheetState.
        receiver.updateSheetState()
    }
}

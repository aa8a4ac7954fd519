package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.updateSheetState

/**
 * Callback that delegates straight to the activity's updateSheetState.
 */
internal class MainActivityPushSheetVisibilityCallback(private val receiver: MainActivity) : Function0<Unit> {
    override fun invoke(): Unit = receiver.updateSheetState()
}

package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.updateSheetState

/**
 * Callback that only refreshes the activity's sheet state and returns nothing.
 */
internal class MainActivityOSNotificationSheetVisibilityCallback(private val receiver: MainActivity) : Function0<Unit> {
    override fun invoke(): Unit = receiver.updateSheetState()
}

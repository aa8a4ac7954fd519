package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.updateSheetState

/**
 * No-argument callback; it only calls updateSheetState on the activity.
 */
internal class MainActivityPush30DaysSheetVisibilityCallback(private val receiver: MainActivity) : Function0<Unit> {
    override fun invoke(): Unit = receiver.updateSheetState()
}

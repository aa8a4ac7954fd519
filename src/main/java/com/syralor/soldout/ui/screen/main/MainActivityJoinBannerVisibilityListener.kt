package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.updateSheetState

/**
 * No-argument callback that hands off to the activity's updateSheetState.
 */
internal class MainActivityJoinBannerVisibilityListener(private val receiver: MainActivity) : Function0<Unit> {
    override fun invoke(): Unit = receiver.updateSheetState()
}

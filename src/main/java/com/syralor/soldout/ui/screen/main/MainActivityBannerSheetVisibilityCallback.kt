package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.updateSheetState

/**
 * No-argument callback that asks the activity to update its sheet state.
 */
internal class MainActivityBannerSheetVisibilityCallback(private val receiver: MainActivity) : Function0<Unit> {
    override fun invoke(): Unit = receiver.updateSheetState()
}

package com.syralor.soldout.ui.screen.main

/**
 * Callback that only refreshes the activity's overlay state and returns nothing.
 */
internal class MainActivityShowOSNotificationSettingSheet1(private val receiver: MainActivity) : Function0<Unit> {
    override fun invoke(): Unit = receiver.updateOverlayState()
}

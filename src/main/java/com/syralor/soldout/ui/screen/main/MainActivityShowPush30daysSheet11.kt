package com.syralor.soldout.ui.screen.main

/**
 * No-argument callback; it only calls updateOverlayState on the activity.
 */
internal class MainActivityShowPush30daysSheet11(private val receiver: MainActivity) : Function0<Unit> {
    override fun invoke(): Unit = receiver.updateOverlayState()
}

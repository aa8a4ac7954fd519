/*
 * Shows the push-setting result message as a custom toast and ignores null or empty messages.
 */
package com.syralor.soldout.ui.screen.main

internal class MainActivityPushSettingResultObserver(
    private val activity: MainActivity
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (message.isNullOrEmpty()) return
        activity.showCustomToast(message)
    }
}

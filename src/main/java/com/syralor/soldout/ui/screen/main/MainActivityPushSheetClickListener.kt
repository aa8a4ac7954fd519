/*
 * Sends the push sheet's answer to the view model with false as second argument, then shows the OS
 * notification setting sheet.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.showOSNotificationSettingSheet

internal class MainActivityPushSheetClickListener(private val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(agreed: Boolean): Unit = run {
        activity.viewModel.requestPushSetting(agreed, false)
        // Runs whatever the answer.
        activity.showOSNotificationSettingSheet()
    }
}

/*
 * Passes the 30-day push sheet's answer to the view model, then shows the OS notification setting
 * sheet.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.showOSNotificationSettingSheet

internal class MainActivityPush30DaysSheetClickListener(private val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(agreed: Boolean): Unit = run {
        // True as second argument here, where the plain push sheet listener passes false.
        activity.viewModel.requestPushSetting(agreed, true)
        activity.showOSNotificationSettingSheet()
    }
}

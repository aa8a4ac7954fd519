package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.showOSNotificationSettingSheet

internal class MainActivityShowPushSheetSheet1(private val activity: MainActivity) : Function1<Boolean, Unit> {
    /**
     * Saves the choice with flag false, then always shows the OS notification sheet.
     */
    override fun invoke(value: Boolean): Unit = run {
        (activity.viewModel as MainViewModel).requestPushSetting(value, false)
        activity.showOSNotificationSettingSheet()
    }
}

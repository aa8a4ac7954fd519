package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.showOSNotificationSettingSheet

internal class MainActivityShowPush30daysSheetSheet1(private val activity: MainActivity) : Function1<Boolean, Unit> {
    /**
     * Flag true here where the plain push sheet sends false; then OS settings.
     */
    override fun invoke(value: Boolean): Unit = run {
        (activity.viewModel as MainViewModel).requestPushSetting(value, true)
        activity.showOSNotificationSettingSheet()
    }
}

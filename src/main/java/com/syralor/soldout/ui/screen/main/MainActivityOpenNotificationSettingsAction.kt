/*
 * No-argument action that hands the activity to CommonUtils.openNotificationSettings.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.utils.CommonUtils

internal class MainActivityOpenNotificationSettingsAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke(): Unit = CommonUtils.openNotificationSettings(activity)
}

/*
 * When notifications are disabled for the app, shows a sheet tagged TrendReportOSNotificationSheet
 * whose action opens the system notification settings. When notifications are enabled, it does
 * nothing.
 */
package com.syralor.soldout.ui.screen.trendreport

import com.syralor.soldout.ui.screen.main.modal.push.MainOSNotificationSettingSheet
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeviceInfo

internal class TrendReportOsSettingRunnable(private val activity: TrendReportActivity) : Runnable {
    override fun run() {
        if (!DeviceInfo(activity).areNotificationsEnabled()) {
            val sheet = MainOSNotificationSettingSheet.newInstance { CommonUtils.openNotificationSettings(activity) }
            if (!sheet.isAdded) {
                sheet.show(activity.supportFragmentManager, "TrendReportOSNotificationSheet")
            }
        }
    }
}

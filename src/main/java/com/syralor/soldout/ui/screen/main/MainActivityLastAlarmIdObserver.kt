/*
 * Turns on the notification badge, first in preferences and then on the activity, unless the alarm
 * number is 0 or equals the last read one.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.utils.PreferenceUtils

internal class MainActivityLastAlarmIdObserver(
    private val activity: MainActivity
) : (Int?) -> Unit {
    override fun invoke(alarmNo: Int?) {
        if (alarmNo == 0 || alarmNo == PreferenceUtils.getIntPreference(activity, "LAST_READ_ALARM_NO")) return

        PreferenceUtils.putBooleanPreference(activity, "IS_NOTIFICATION_BADGE_ENABLED", true)
        activity.setNotificationBadge(true)
    }
}

/*
 * Marks the device as already launched in preferences, then opens the banner sheet only when the
 * passed flag is true.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.showBannerSheet
import com.syralor.soldout.utils.PreferenceUtils

internal class MainActivityJoinBannerResultListener(private val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(linkEmpty: Boolean): Unit = run {
        PreferenceUtils.putBooleanPreference(activity, "IS_DEVICE_ALREADY_LAUNCHED", true)
        // A false flag still records the launch but shows no sheet.
        if (linkEmpty) activity.showBannerSheet()
    }
}

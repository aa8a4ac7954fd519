/*
 * Reacts to a finished logout by clearing login state in CommonUtils, Braze and Amplitude, then
 * reopening the main screen's home tab and closing this WebView.
 */
package com.syralor.soldout.ui.screen.webview

import android.content.Intent
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class LogoutResultObserver(private val activity: WebViewActivity) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        CommonUtils.logout(activity, true)
        BrazeUtils.clearLoginStatus(activity)
        AmplitudeManager.resetUser()
        activity.startActivity(Intent().setClassName(activity, "com.syralor.soldout.ui.screen.main.MainActivity").apply {
            // CLEAR_TOP plus SINGLE_TOP reuses an existing MainActivity and removes the screens
            // above it.
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("KEY_MAIN_BOTTOM_POSITION_TAG", "KEY_BOTTOM_TAG_HOME")
        })
        activity.finish()
    }
}

/*
 * An action that, when invoked, opens the notification settings screen from the held activity.
 */
package com.syralor.soldout.ui.screen.webview

import com.syralor.soldout.utils.CommonUtils

// kotlin.jvm.functions.Function0
internal class OsNotificationSheetAction(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() {
        CommonUtils.openNotificationSettings(this.activity)
    }
}

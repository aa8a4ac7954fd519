/*
 * Stores a Context and, when invoked, passes it to CommonUtils.openNotificationSettings.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import android.content.Context
import com.syralor.soldout.utils.CommonUtils

internal class OpenNotificationSettingsAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        CommonUtils.openNotificationSettings(context)
    }
}

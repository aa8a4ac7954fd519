/*
 * Opens the system notification settings for the stored context when invoked, through CommonUtils.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import android.content.Context

import com.syralor.soldout.utils.CommonUtils

class OpenNotificationSettingsAction(
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        CommonUtils.openNotificationSettings(context)
    }
}

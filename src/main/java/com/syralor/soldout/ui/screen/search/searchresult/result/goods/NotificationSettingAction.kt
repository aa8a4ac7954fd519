package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import android.content.Context
import com.syralor.soldout.utils.CommonUtils

/**
 * OS 알림 설정 바텀시트의 action item (알림 설정 화면 열기)
 */
private class NotificationSettingAction(private val context: Context) : () -> Unit {
    /**
     * Uses the Context given at construction, not one looked up when invoked.
     */
    override operator fun invoke() {
        // 푸시 알림 설정 페이지 오픈
        CommonUtils.openNotificationSettings(context)
    }
}

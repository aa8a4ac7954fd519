package com.syralor.soldout.ui.screen.setting.list.pushsetting.data

/**
 * 푸시 서버 메세지 key
 * 마케팅 푸시 및 야간 푸시 설정
 */
enum class PushSettingMsgKey(key: String) {
    /**
     * Each string is a push server message key and must match it exactly.
     */
    MARKETING_MSG("accept_marketing_msg"),
    NIGHT_MARKETING_MSG("accept_marketing_msg_night")
}

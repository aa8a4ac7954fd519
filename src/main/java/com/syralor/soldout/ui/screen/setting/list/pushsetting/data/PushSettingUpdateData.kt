package com.syralor.soldout.ui.screen.setting.list.pushsetting.data

/**
 * updatedVal is the new on/off value for the setting named by updatedKey, which may be null.
 */
data class PushSettingUpdateData(
    val updatedKey: String?,    // 업데이트 된 값의 key
    val updatedVal: Boolean,
    val isApiRequired: Boolean  // api call 필요 여부
)

package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

/**
 * 중고 키워드 등록 푸시 설정
 * @property key String? 설정 키
 * @property value Boolean 푸시 수신 on/off
 */
data class PreownedKeywordRegisterPushSetting(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: Boolean
)

package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

/**
 * 중고 키워드 등록 요청 응답
 * @property pushSetting PreownedKeywordRegisterPushSetting? 푸시 설정
 * @property id Int 키워드 고유값
 * @property keyword String? 등록한 키워드명
 */
data class PreownedKeywordRegisterResponse(
    @SerializedName("push_setting") val pushSetting: PreownedKeywordRegisterPushSetting?,
    @SerializedName("id") val id: Int,
    @SerializedName("keyword") val keyword: String?
)
